/*
 * Maps InternetPackage objects to grid cells showing title, formatted price and volume. A row is
 * inflated and its TextViews are cached in a ViewHolder on the tag only when no recycled row is
 * offered; otherwise the cached holder is reused.
 */
package app.bridavex.internet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class InternetPackageAdapter extends ArrayAdapter<InternetPackage> {

    public ArrayList<InternetPackage> items = new ArrayList<InternetPackage>();
    public Context context;
    public int layoutResId;

    /**
     * The list passed here goes both to the superclass and to items, so getView reads the same
     * entries the superclass counts.
     */
    public InternetPackageAdapter(Context context, int layoutResourceId, ArrayList<InternetPackage> items) {
        super(context, layoutResourceId, items);

        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        InternetPackageAdapter.ViewHolder holder = null;

        if (row == null) {
            // The context has to be an Activity, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new InternetPackageAdapter.ViewHolder();

            holder.title = row.findViewById(R.id.pkg_title);
            holder.price = row.findViewById(R.id.price);
            holder.volume =  row.findViewById(R.id.volume);

            // Storing the holder on the tag lets later recycled rows skip the findViewById
            // lookups.
            row.setTag(holder);
        } else {
            holder = (InternetPackageAdapter.ViewHolder) row.getTag();
        }

        // The position runs from 0 to size minus 1 and follows the order the fragment built.
        InternetPackage item = items.get(position);

        holder.title.setText(item.title);
        holder.price.setText(item.charges);
        holder.volume.setText(item.volume);

        // The price view ends up showing "Rs. " plus charges plus "/-", so "6" becomes "Rs. 6/-"
        // and "390 (load)" becomes "Rs. 390 (load)/-".
        holder.price.setText(new StringBuilder("Rs. ").append(item.charges).append("/-").toString());

        return row;
    }

    public static class ViewHolder {
        public TextView title;
        public TextView price;
        public TextView volume;
    }
}
