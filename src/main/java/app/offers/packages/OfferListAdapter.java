/*
 * Turns each OfferItem of a list into a row view with title, price and volume text. Rows are
 * inflated from the given layout only when no recycled view is passed. A recycled view supplies
 * its cached ViewHolder through its tag, so findViewById runs once per row view.
 */
package app.offers.packages;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class OfferListAdapter extends ArrayAdapter<OfferItem> {

    public int layoutResId;
    public Context context;
    public ArrayList<OfferItem> items = new ArrayList<>();

    public OfferListAdapter(Context context, int layoutResourceId, ArrayList<OfferItem> items) {
        super(context, layoutResourceId, items);
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    public static class ViewHolder {

        public TextView titleView, priceView, volumeView;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.titleView = convertView.findViewById(R.id.pkg_title);
            viewHolder.priceView = convertView.findViewById(R.id.price);
            viewHolder.volumeView = convertView.findViewById(R.id.volume);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The position comes from the adapter built over this same list, so it lies within the
        // list's range.
        OfferItem mItem = items.get(position);
        viewHolder.titleView.setText(mItem.title);
        viewHolder.priceView.setText(mItem.charges);
        viewHolder.volumeView.setText(mItem.volume);
        // The charges text is wrapped as-is, so "160 (Incl. tax)" shows as "Rs. 160 (Incl.
        // tax)/-".
        viewHolder.priceView.setText(new StringBuilder("Rs. ").append(mItem.charges).append("/-").toString());
        return convertView;
    }
}
