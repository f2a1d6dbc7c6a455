/*
 * Binds offer entries to cells of an adapter view, showing each entry's title, price and volume.
 * getView inflates the layout only when no recycled view is given, caches the three text views in
 * a ViewHolder kept as the view's tag, then refills them from the entry at that position.
 */
package app.vellavex;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<OfferItem>{
    public int layoutResource;
    public Context context;
    public ArrayList<OfferItem> offers=new ArrayList<>();
    /**
     * The context must be an Activity, because getView casts it to obtain an inflater.
     */
    public OfferAdapter(Context context, int layoutResource, ArrayList<OfferItem> offers) {
        super(context, layoutResource, offers);
        this.layoutResource = layoutResource;
        this.context = context;
        this.offers = offers;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        if (view == null) {
            final LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            view = layoutInflater.inflate(layoutResource, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title = view.findViewById(R.id.pkg_title);
            viewHolder.price = view.findViewById(R.id.price);
            viewHolder.volume = view.findViewById(R.id.volume);
            view.setTag(viewHolder);
        } else {
            // Recycled views already carry their holder, so the id lookups run once per inflated
            // view.
            viewHolder = (ViewHolder) view.getTag();
        }
        OfferItem offerItem = offers.get(position);
        viewHolder.title.setText(offerItem.title);
        viewHolder.price.setText(offerItem.charges);
        viewHolder.volume.setText(offerItem.volume);

        // Overwrites the price set above with a formatted form, e.g. charges "0" shows as "Rs.
        // 0/-".
        viewHolder.price.setText(new StringBuilder("Rs. ").append(offerItem.charges).append("/-").toString());

      return view;
    }
    public static class ViewHolder {
        public TextView title, price, volume;
    }
}
