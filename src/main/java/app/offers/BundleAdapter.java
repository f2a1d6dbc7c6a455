/*
 * Binds a list of BundleOffer objects to grid cells. getView inflates the given layout only for
 * cells with no recycled view, caches its three TextViews in a ViewHolder stored as the view's
 * tag, then fills title, volume and a formatted price from the item at the requested position.
 */
package app.offers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class BundleAdapter extends ArrayAdapter<BundleOffer> {

    /**
     * Must be an Activity, because getView casts it to obtain a LayoutInflater.
     */
    public Context context;
    public int layoutId;

    public BundleAdapter(Context context, int layoutResourceId, ArrayList<BundleOffer> data) {
        super(context, layoutResourceId, data);
        this.layoutId = layoutResourceId;
        this.context = context;
        // Field initializers run before this line, so this replaces the empty list from the
        // declaration below; the same list also backs the superclass, keeping positions aligned.
        items = data;
    }

    public ArrayList<BundleOffer> items = new ArrayList<>();

    public static class ViewHolder{
        public TextView title, price,volume;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        View vi = v;
        // A recycled view already carries its holder as a tag, so findViewById runs only when a
        // cell is first inflated.
        if (vi == null) {
            LayoutInflater inflater =
                    ((Activity)context).getLayoutInflater();
            vi = inflater.inflate(layoutId, parent, false);

            holder = new ViewHolder();
            holder.title = vi.findViewById(R.id.pkg_title);
            holder.price = vi.findViewById(R.id.price);
            holder.volume = vi.findViewById(R.id.volume);

            vi.setTag(holder);
        }else {
            holder = (ViewHolder) vi.getTag();
        }
        BundleOffer item = items.get(position);
        holder.title.setText(item.title);
        holder.price.setText(item.charges);
        holder.volume.setText(item.volume);
        // The shown price wraps charges verbatim, e.g. "5+Tax" becomes "Rs. 5+Tax/-".
        holder.price.setText(new StringBuilder("Rs. ").append(item.charges).append("/-").toString());

        return vi;
    }

}
