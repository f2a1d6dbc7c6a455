/*
 * Turns each PackageItem of a list into a row view, inflating the given layout and filling its
 * title, price and volume text views. A view is inflated only when the widget passes no recycled
 * view. Otherwise the ViewHolder cached in the view's tag is reused, so the lookups by id run once
 * per row view.
 */
package app.internet.packages;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class PackageListAdapter extends ArrayAdapter<PackageItem> {

    public int layoutResId;
    public Context context;
    public ArrayList<PackageItem> items = new ArrayList<>();

    public PackageListAdapter(Context context, int layoutResourceId, ArrayList<PackageItem> items) {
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
        PackageItem mItem = items.get(position);
        viewHolder.titleView.setText(mItem.title);
        viewHolder.priceView.setText(mItem.charges);
        viewHolder.volumeView.setText(mItem.volume);
        // The price label wraps the raw charges text, so "20.32 (Incl. tax)" shows as "Rs. 20.32
        // (Incl. tax)/-".
        viewHolder.priceView.setText(new StringBuilder("Rs. ").append(mItem.charges).append("/-").toString());
        return convertView;
    }
}
