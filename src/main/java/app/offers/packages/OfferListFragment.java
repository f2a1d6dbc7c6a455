/*
 * Lists a fixed set of offers in a grid and opens OfferDetailActivity for the tapped one.
 * onCreateView builds the list with getOfferList, binds it through an OfferListAdapter on the
 * m_adapter layout and sets a click listener. The listener copies the item's six fields into
 * string extras, starts the detail activity and then asks the host to show an interstitial. The
 * host activity is cast to Mobilink and also runs the grid's scale animation.
 */
package app.offers.packages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.zenrotor.pakistan.ExpandableHeightGridView;
import com.zenrotor.pakistan.Mobilink.Mobilink;
import com.zenrotor.pakistan.Mobilink.Offers.OfferDetailActivity;
import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class OfferListFragment extends Fragment {

    public GridView gridView;
    public Intent intent;
    public OfferListAdapter adapter;

    public Mobilink mobilink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // This unchecked cast throws ClassCastException if the fragment sits in any other
        // activity.
        mobilink = (Mobilink) getActivity();
        gridView = rootView.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);
        // A fresh list is built on every onCreateView, in the order written in getOfferList.
        ArrayList<OfferItem> mList = getOfferList(mobilink);
        adapter = new OfferListAdapter(mobilink, R.layout.m_adapter, mList);
        gridView.setAdapter(adapter);
        mobilink.animateScale(gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // This adapter holds only OfferItem values, so the item at any tapped position can
                // be cast to OfferItem.
                OfferItem item = (OfferItem) parent.getItemAtPosition(position);
                intent = new Intent(mobilink, OfferDetailActivity.class);
                // The extra keys are plain strings shared with the receiving activity, so renaming
                // one changes what it gets under that key.
                intent.putExtra("detail", item.detail);
                intent.putExtra("validity", item.validity);
                intent.putExtra("volume", item.volume);
                intent.putExtra("charges", item.charges);
                intent.putExtra("code", item.code);
                intent.putExtra("title", item.title);
                startActivity(intent);
                mobilink.showInterstitial();
            }
        });
        return rootView;
    }

    /**
     * Each call passes title, detail, charges, volume, validity and code in that order. The list
     * order is the grid order.
     */
    protected ArrayList<OfferItem> getOfferList(Activity activity) {
        ArrayList<OfferItem> mList = new ArrayList<>();
        mList.add(new OfferItem("4G SIM offer", "Status Inquiry: *117*89*2#, Info String:*117*89*3#, Un-Subscribe:*117*89*4#", "0", "4GB + 400 Jazz/ Warid Mins & 4000 SMS", "7 Days", "*443*30#"));
        // This entry matches the last entry of PackageListFragment's list field for field.
        mList.add(new OfferItem("SIM Lagao Offer", "This SIM Lagao offer will not be available on Chand Rat and Eid Holidays.", "0.06", "3000Mins (Jazz+Warid) 50 mins /day 1500 MB, SMS:3000", "60 Days", "*551#"));
        mList.add(new OfferItem("Full Control Offer", "Dial *444# now and select the offer that best suits your requirements!", "N/A", "N/A", "N/A", "*444#"));
        mList.add(new OfferItem("Weekly All Network Offer", "Recharge Required Rs. 180, Info String: *700*3#, Un-Subscription: *700*4# & Status String: *700*2#", "160 (Incl. tax)", "On-net: 1000 Jazz + Warid Minutes, Off-net: 50Mins, SMS: 1000, Internet: 1 GB", "7 Days", "*700#"));
        mList.add(new OfferItem("Jazz Locator", "Jazz Locator enables you to find your location and friends in close proximity along with the best restaurants in vicinity.", "2.99/ Week", "Provide location", "7 Days", "*5558#"));
        mList.add(new OfferItem("Jazz Notify Me", "Un-subscription : Dial *6528*1#", "Rs.1+Tax for all prepaid packages", "Provide notification", "48 Hours Record", "*6528#"));
        mList.add(new OfferItem("Saudi Arabia & UAE Offer", "Pakistan’s favorite cellular network presents a special IDD offer for the Kingdom of Saudia Arabia & UAE!", "0", "KSA Rates: Rs. 2.38/15Sec,UAE Rates: Rs. 3.57/15Sec", "Life Time", "*452#"));
        // The code field here is the literal text "N/A", and that text is sent as the code extra.
        mList.add(new OfferItem("456 Offer (USA/Canada/UK)", "Add 456 before number", "5.98", "Rs.5.98/15 Min", "Life Time", "N/A"));
        return mList;
    }

}
