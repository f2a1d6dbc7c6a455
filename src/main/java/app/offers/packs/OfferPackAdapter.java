/*
 * Renders each OfferPack as a grid cell with a title, a price and a volume text view. getView
 * reuses a recycled row when the grid supplies one. The three view lookups are cached in a
 * ViewHolder kept as the row's tag, so they run only when a row is first inflated.
 */
package app.offers.packs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class OfferPackAdapter extends ArrayAdapter<OfferPack> {
    public Context context;
    public int layoutResourceId;
    public ArrayList<OfferPack> items = new ArrayList<>();

    public OfferPackAdapter(Context context, int layoutResourceId, ArrayList<OfferPack> items) {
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
            // fragment passes its host activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // attachToRoot is false since the grid adds the returned row itself.
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.packTitle =  row.findViewById(R.id.pkg_title);
            holder.price =  row.findViewById(R.id.price);
            holder.volume = row.findViewById(R.id.volume);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        OfferPack item = items.get(position);
        holder.packTitle.setText(item.title);
        holder.price.setText(item.charges);
        holder.volume.setText(item.volume);
        // The price is shown as "Rs. " + charges + "/-". For example, "100+tax" becomes "Rs.
        // 100+tax/-".
        holder.price.setText(new StringBuilder("Rs. ").append(item.charges).append("/-").toString());
        return row;
    }

    public static class ViewHolder {
        public TextView packTitle, price, volume;
    }
}
