/*
 * Binds a list of Plan objects to grid cells by inflating one layout per cell and filling three
 * text views with a plan's title, volume and formatted price. The fragment creates it with its
 * hosting activity as context, so the cast to Activity inside getView holds. Inflated cells are
 * reused: the ViewHolder stored as the view's tag saves repeated findViewById lookups.
 */
package app.plans;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class PlanAdapter extends ArrayAdapter<Plan> {

    public Context context;
    public int layoutResId;
    public ArrayList<Plan> plans = new ArrayList<>();

    public PlanAdapter(Context context, int resource,  ArrayList<Plan> objects) {
        super(context, resource, objects);
        layoutResId = resource;
        this.context = context;
        // Keeps the caller's list itself, so getView's plans.get(position) reads the same items
        // the base ArrayAdapter counts.
        plans = objects;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (convertView == null) {
            // Requires the context to be an Activity; any other Context type throws
            // ClassCastException here.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            convertView = inflater.inflate(layoutResId, viewGroup, false);
            vh = new ViewHolder();
            vh.titleView = convertView.findViewById(R.id.pkg_title);
            vh.priceView = convertView.findViewById(R.id.price);
            vh.volumeView = convertView.findViewById(R.id.volume);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder)convertView.getTag();
        }

        Plan plan = plans.get(position);
        vh.titleView.setText(plan.title);

        vh.priceView.setText(plan.charges);
        vh.volumeView.setText(plan.volume);
        // The final price text wraps the raw charges string, for example "38,47" becomes "Rs.
        // 38,47/-" and "100+Tax" becomes "Rs. 100+Tax/-".
        vh.priceView.setText(new StringBuilder("Rs. ").append(plan.charges).append("/-").toString());
        return convertView;
    }


    /**
     * Holds a cell's three text views, attached to the cell with setTag so a recycled convertView
     * can be refilled without searching its layout again.
     */
    public static class ViewHolder{
        public TextView titleView;
        public TextView priceView;
        public TextView volumeView;
    }
}
