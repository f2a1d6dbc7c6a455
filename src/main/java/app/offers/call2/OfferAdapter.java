/*
 * Turns a list of Offer objects into grid cells. getView inflates the given layout only when no
 * recycled view is offered, caches its title, price and volume views in a ViewHolder stored as the
 * view tag, and fills them for the requested position. The context must be an Activity, because
 * inflation goes through its layout inflater.
 */
package app.offers.call2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<Offer> {

    public int layoutResId;
    public Context context;
    public ArrayList<Offer> items = new ArrayList<>();

    /**
     * items refers to the same list handed to ArrayAdapter, so a grid position indexes it
     * directly.
     */
    public OfferAdapter(Context context, int layoutResourceId, ArrayList<Offer> data){
        super(context, layoutResourceId, data);
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View v = convertView;
        ViewHolder holder;
        if (v == null) {
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            v = inflater.inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.title = v.findViewById(R.id.pkg_title);
            holder.price = v.findViewById(R.id.price);
            holder.volume = v.findViewById(R.id.volume);
            v.setTag(holder);
        }
        else {
            holder = (ViewHolder) v.getTag();
        }

        Offer item = items.get(position);

        holder.title.setText(item.title);
        holder.price.setText(item.charges);
        holder.volume.setText(item.volume);
        // The price view ends as "Rs. " + charges + "/-", so charges "4.99" shows "Rs. 4.99/-".
        holder.price.setText(new StringBuilder("Rs. ").append(item.charges).append("/-").toString());

        return v;
    }

    public static class ViewHolder {
        public TextView price;
        public TextView title;
        public TextView volume;
    }
}
