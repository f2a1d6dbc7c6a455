/*
 * Renders each InternetPack as one grid cell, filling a title, a price and a volume text view.
 * getView reuses a recycled row whenever the grid passes one in. The three view lookups are kept
 * in a ViewHolder stored as the row's tag, so they run only when a row is first inflated.
 */
package app.internet.packs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class InternetPackAdapter extends ArrayAdapter<InternetPack> {
    public Context context;
    public int layoutResourceId;
    public ArrayList<InternetPack> items = new ArrayList<>();

    public InternetPackAdapter(Context context, int layoutResourceId, ArrayList<InternetPack> items) {
        super(context, layoutResourceId, items);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final ViewHolder holder;
        if (row == null) {
            // The context must be an Activity, or this cast throws ClassCastException. The
            // fragment passes its host activity here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // attachToRoot is false because the grid adds the returned row itself.
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.packTitle = row.findViewById(R.id.pkg_title);
            holder.price = row.findViewById(R.id.price);
            holder.volume = row.findViewById(R.id.volume);
            row.setTag(holder);
        } else {
            // A recycled row always carries the ViewHolder set when it was inflated, so this cast
            // matches.
            holder = (ViewHolder) row.getTag();
        }
        InternetPack item = items.get(position);
        holder.packTitle.setText(item.title);
        holder.price.setText(item.charges);
        holder.volume.setText(item.volume);
        // The price is built as "Rs. " + charges + "/-". For example, "50+tax" displays as "Rs.
        // 50+tax/-".
        holder.price.setText(new StringBuilder("Rs. ").append(item.charges).append("/-").toString());
        return row;
    }

    public static class ViewHolder {
        public TextView packTitle, price, volume;
    }
}
