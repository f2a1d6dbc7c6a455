/*
 * Binds a list of SMS offers to grid rows, each row showing title, charges and volume. getView
 * inflates a row only when no recycled view is given, keeps the row's three text views in a
 * ViewHolder set as the row's tag, and fetches that holder back on reuse so lookups happen once
 * per inflated row.
 */
package app.offers.sms;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class SmsOfferAdapter extends ArrayAdapter<SmsOfferItem> {
    public int layoutId;
    public Context context;
    /**
     * Same list object as the one passed to the superclass, so position indexes agree between the
     * grid and items.get.
     */
    public ArrayList<SmsOfferItem> items = new ArrayList<SmsOfferItem>();

    public SmsOfferAdapter(Context context, int layoutId, ArrayList<SmsOfferItem> items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        this.context = context;
        this.items = items;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if(row == null) {
            // Requires the context to be an Activity; a plain Context throws ClassCastException
            // when the first row is inflated.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);

            holder = new ViewHolder();
            holder.title = row.findViewById(R.id.pkg_title);
            holder.price = row.findViewById(R.id.price);
            holder.volume = row.findViewById(R.id.volume);

            row.setTag(holder);
        }
        else {
            // A recycled row is expected to carry the ViewHolder tag set when it was inflated from
            // this layout.
            holder = (ViewHolder)row.getTag();
        }

        SmsOfferItem item = items.get(position);
        holder.title.setText(item.title);
        holder.price.setText(item.charges);
        holder.volume.setText(item.volume);
        // Replaces the raw charges text with the formatted form, e.g. charges "11.95" is shown as
        // "Rs. 11.95/-".
        holder.price.setText(new StringBuilder("Rs. ").append(item.charges).append("/-").toString());
        return row;
    }

    public static class ViewHolder {
        public TextView title;
        public TextView price;
        public TextView volume;
    }
}
