/*
 * Turns each SmsPackage into a grid cell showing title, price and volume, reusing inflated rows
 * through a ViewHolder kept in each row's tag.
 */
package app.packages.mobilink.sms;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class SmsPackageAdapter extends ArrayAdapter<SmsPackage> {

    public Context context;
    public int layoutResourceId;
    public ArrayList<SmsPackage> items = new ArrayList<SmsPackage>();


    public SmsPackageAdapter(Context context, int layoutResourceId, ArrayList<SmsPackage> items) {
        super(context, layoutResourceId, items);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The context is cast to Activity to get its inflater, so any context that is not an
            // Activity throws ClassCastException here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.title = row.findViewById(R.id.pkg_title);
            holder.price = row.findViewById(R.id.price);
            holder.volume = row.findViewById(R.id.volume);


            // Tagging the holder lets a recycled row skip the findViewById lookups and take the
            // else branch below.
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // Reads from the list passed to the constructor; the grid asks only for positions below
        // the adapter's count, which is that list's size.
        SmsPackage item = items.get(position);

        holder.title.setText(item.title);
        holder.price.setText(item.charges);
        holder.volume.setText(item.volume);

        // The price view ends up with this formatted text, so charges "20 (Incl. tax)" shows as
        // "Rs. 20 (Incl. tax)/-".
        holder.price.setText(new StringBuilder("Rs. ").append(item.charges).append("/-").toString());
        return row;
    }

    public static class ViewHolder {
        public TextView title;

        public TextView price;
        public TextView volume;
    }
}
