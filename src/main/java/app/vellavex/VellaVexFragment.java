/*
 * Builds a fixed, in-memory list of 23 offer entries when its view is created and shows them in a
 * grid through OfferAdapter, using the m_adapter cell layout. The host activity is cast once and
 * reused as the adapter's context, for the scale animation on the grid and for the call made after
 * each tap. Tapping a cell copies all six fields of that entry into an Intent and opens
 * CallDetailActivity, then calls the host's showInterstitial.
 */
package app.vellavex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.zenrotor.pakistan.ExpandableHeightGridView;
import com.zenrotor.pakistan.Mobilink.Call.CallDetailActivity;
import com.zenrotor.pakistan.Mobilink.Mobilink;
import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class VellaVexFragment extends Fragment {
    public GridView gridView;
    public OfferAdapter adapter;
    public Mobilink activity;
    public Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be of this activity type or the cast throws; the reference is needed
        // before the adapter is built below.
        activity = (Mobilink) getActivity();
        // The grid in fragment_call_mob must actually be an ExpandableHeightGridView, or the cast
        // on the next line throws ClassCastException.
        gridView = view.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);
        // One variable is reassigned for every entry; each add stores the new object, so earlier
        // entries are unaffected.
        OfferItem offerItem;
        ArrayList<OfferItem> offersList=new ArrayList<>();
        // Arguments run title, detail, charges, volume, validity, code; only title, charges and
        // volume appear in the grid cell, while detail and validity are seen only on the detail
        // screen.
        offerItem=new OfferItem("Lambi Baat offer", "Call Setup fee of R.0.12 will be charged on the first + for each call", "0",
                        "On-net free after 3 minutes", "Lifetime", "*326#");
                offersList.add(offerItem);

                // Charges go through the adapter's price format, e.g. "17.93 (Incl. tax)" shows as
                // "Rs. 17.93 (Incl. tax)/-", while the detail screen gets the text unformatted.
                offerItem=new OfferItem("Jazz Easy", "To change package to Jazz Easy, you would need to dial *305#.", "17.93 (Incl. tax)",
                        "On-net: Rs. 3.20/60Sec, Off-net: Rs. 3.20/30Sec, SMS:   2.45/SMS, Internet:   Rs. 5/MB", "LifeTime", "*305#");
                offersList.add(offerItem);
                offerItem=new OfferItem("Jazz Budget", "Call set up fee is applicable", "17.93 (Incl. tax)", "On-net: Rs. 3.10/60Sec, Off-net: Rs. 3.10/60Sec, FNF Numbers: 20, SMS:   2.45/SMS, FNF Call Rates:   0.72/30Sec, Internet:   Rs. 5/MB", "Lifetime", "*301#");
                offersList.add(offerItem);
                offerItem=new OfferItem("Jazz Champion", "o get Free End-Of-Call-Notification service on Jazz Champion, please dial *336#.",
                        "17.93 (Incl. tax)", "On-net: Rs. 1.49/30Sec, Off-net: Rs. 1.49/30Sec, Internet:   Rs. 4.3/MB, SMS:   2.15/SMS", "Lifetime", "*337#");
                offersList.add(offerItem);
                // Charges are free text, not numbers, so "3.6" here is shown as "Rs. 3.6/-" with
                // no rounding or currency handling.
                offerItem=new OfferItem("Student Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "3.6", "Unlimited Minutes", "All Day except 6PM to 9Pm", "*3000#");
                offersList.add(offerItem);
                offerItem=new OfferItem("Super Daily Offer", "Un-Subscription: *212*4#,Info String: *212*3#", "17 (Incl. tax)", "On-net: 150 MB, 300 On-net mins", "1 Day", "*212#");
                offersList.add(offerItem);
                // The grid shows entries in insertion order, so this one sits at position 6
                // counting from zero; the tap handler looks it up by that position.
                offerItem=new OfferItem("Weekly Hybrid", "Recharge Required Rs. 130, Un-Subscription: *407*4#, Status String: *407*2#, Info String: *407*3#", "115 (Incl. tax)", "On-net: 1000 Mins, Off-net: 20 Mins, Internet: 500 MB, Un-Subscription: *407*4#, SMS: 1000", "7 Days", "*407#");
                offersList.add(offerItem);
                offerItem=new OfferItem("J999", "Postpaid Package , Get Bill/Incentive details:Dial *1111#", "999 (Excl. Tax)", "Unlimited* Jazz + Warid Minutes,Offnet: 500 Min , 2000 MB, SMS:1000", "30 Days", "*443#");
                offersList.add(offerItem);
                offerItem=new OfferItem("4G SIM offer", "Status Inquiry: *117*89*2#, Info String:*117*89*3#, Un-Subscribe:*117*89*4#", "0", "4GB + 400 Jazz/ Warid Mins & 4000 SMS", "7 Days", "*443*30#");
                offersList.add(offerItem);
                offerItem=new OfferItem("Weekly All Network Offer", "Recharge Required Rs. 175, Info String: *700*3#, Un-Subscription: *700*4# & Status String: *700*2#", "155 (Incl. tax)", "On-net: 1000 Jazz + Warid Minutes, Off-net: 50Mins, SMS: 1000, Internet: 1 GB", "7 Days", "*700#");
                offersList.add(offerItem);
                offerItem=new OfferItem("Weekly Social", "Recharge Required Rs. 60, Status string: *660*2#", "70 (Incl. tax)", "Incentives: 5 GBs (24 Hours) for IMO, WhatsApp & Facebook", "7 Days", "*660#");
                offersList.add(offerItem);
                offerItem=new OfferItem("Weekly Super Duper", "Bundle Information: Recharge Required Rs. 224,*770*3# & Status: *770*2#.", "199 (Incl. tax)", "1500 Min & SMS,50 offnet, 3 Gb Internet", "7 Days", "*770#");
                offersList.add(offerItem);


                offerItem=new OfferItem("Mega Super Duper Weekly", "Recharge Required Rs. 337, Status String: *505*2#", "299 (Incl. tax)", "On-net: 5000 Jazz+ Warid Minutes, Off-net: 50 Minutes, Internet: 10 GB (5 GB between 2AM-2PM), 5000 SMS", "7 Days", "*505#");
                offersList.add(offerItem);

                offerItem=new OfferItem("Monthly Hybrid Bunble", "Recharge Required Rs.500, Un-Subscription: *430*4#, Status String: *430*2#, Info String: *430*3#", "444 (Incl. tax)", "10000 Jazz & Warid Minutes(daily 333 minutes) ,1000 MB, SMS:10000", "30 Days", "*430#");
                offersList.add(offerItem);
                offerItem=new OfferItem("Monthly Super Duper", "Balance RequiredRs. 600, All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 30th calander day.", "577 (Incl. tax)", "Jazz+Warid:3000 Mins, Off-net:100 Mins , 3 GB + 3000 SMS", "30 Days", "*706#");
                offersList.add(offerItem);
                offerItem=new OfferItem("Super Duper Card", "Find the Jazz Super Duper Card at your nearest Retailer, Jazz Point or Experience Center OR dial *601#", "600 (Incl. tax) ", "150 Offnet min,2000 SMS, 2000  Onnet Minutes, 2 Gb Internet", "30 Days", "*601#");
                offersList.add(offerItem);
                offerItem=new OfferItem("Monthly All Rounder Package", "With the Monthly Data All Rounder Offer you can make All-net calls, send SMS and surf the internet for 30 days. All of this in just Rs. 596 per month!", "596 (Incl. tax) ", "All Network: 200 Minutes, Internet: 5 GB, SMS: 1,500", "x+29 days", "*2000#");
                offersList.add(offerItem);

                offerItem=new OfferItem("Monthly Super Duper Plus", "Balance Required Rs. 1000,Subscription: *707#, Un-Subscription: *707*4#, Status String: *707*2#, Info String: *707*3#.", "977 (Incl. tax)", "Internet: 8GB, Jazz Warid: 4000 Minutes, Other Network: 200 Minutes, SMS: 4000", "30 Days", "*707#");
                offersList.add(offerItem);
                // The detail text is a concatenation of string literals, which is a constant
                // expression, so it costs nothing at run time.
                offerItem=new OfferItem("LBC KPK", "Available in only: Peshawar, " +
                        "Bajaur Agency, Kurram Agency, Khyber Agency," +
                        " Charsada, Chakwal, Talagang, Mardan, Jhelum," +
                        " Mehmand Agency, Taxila, Attock, Mansehra and other areas.", "10", "Unlimited Jazz + Warid Minutes,SMS:1500 100 Mb", "1 Day", "*291#");
                offersList.add(offerItem);
                // Charges " 300" keeps its leading space, so the cell shows "Rs.  300/-" with two
                // spaces.
                offerItem=new OfferItem("J 300", "For Postpaid Customers only: F&F Call Rates: Rs. 0.75 /min, Local Call Rates: Rs. 1.50 /min, Local SMS Rates: Rs. 0.75 / SMS", " 300", "On-net: 1000 Jazz + Warid Minutes, Off-net: 150 Other Network Minutes, Internet: 500 MB, SMS: 150 SMS", "1 Month", "*777#");
                offersList.add(offerItem);
                offerItem=new OfferItem("J 600", "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rates:   Rs. 1.50 /min, Local SMS Rates:    Rs. 0.75 / SMS, CTA:   Dial 777", "600", "On-net: 2000 Jazz + Warid Minutes, Off-net: 300 Other Network Minutes, Internet: 1000 MBs, SMS: 300", "1 Month", "Get Bill/Incentive details, Dial *1111#");
                offersList.add(offerItem);
                offerItem=new OfferItem("J 999", "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rate:   Rs. 1.50/Min, Local SMS Rates:   Rs. 0.75/SMS, CTA:   Dial 777", "999", "On-net: Unlimited* Jazz + Warid Minutes, Off-net: 500 Other Network Minutes, Internet: 2000 MBs, SMS: 1000", "1 Month", "Get Bill/Incentive details, Dial *1111#");
                offersList.add(offerItem);
                offerItem=new OfferItem("J 1500", "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rate:   Rs. 1.50/Min, Local SMS Rates:   Rs. 0.75/SMS, CTA:   Dial 777", "1500", "On-net: Unlimited** Jazz + Warid Minutes, Off-net: 500 Other Network Minutes, F&F Rate: Rs.0.75/min, Internet: 7000 MB & Free 1 GB Facebook + Whatsapp, SMS: 7000, Free SMS: 7000, Off-Net: Rs.1.5/min", "1 Month", "Get Bill/Incentive details, Dial *1111#");
        // This last add brings the list to 23 entries, positions 0 to 22.
        offersList.add(offerItem);
        // The host activity serves as context, satisfying the adapter's need to cast it to
        // Activity; the adapter keeps this list as its data.
        adapter = new OfferAdapter(activity, R.layout.m_adapter, offersList);
        gridView.setAdapter(adapter);
        // Runs after the adapter is set, so the grid passed to it already holds its items.
        activity.animateScale(gridView);
        // Each tap builds a fresh Intent; the intent field only ever holds the one from the latest
        // tap.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's entry for that position, the same object
                // the cell was bound from, so the cast to OfferItem holds.
                OfferItem item = (OfferItem) parent.getItemAtPosition(position);
                intent = new Intent(activity, CallDetailActivity.class);
                // The detail activity gets each field under a key equal to its name, with charges
                // in raw form without the "Rs." formatting the grid cell adds.
                intent.putExtra("detail", item.detail);
                intent.putExtra("validity", item.validity);
                intent.putExtra("volume", item.volume);
                intent.putExtra("charges", item.charges);
                intent.putExtra("code", item.code);
                intent.putExtra("title", item.title);
                // The detail activity is started before showInterstitial is called on the host, so
                // both happen in the same tap.
                startActivity(intent);
                activity.showInterstitial();
            }
        });
        // Returns the inflated root, not the grid, so the whole layout becomes the fragment's
        // view.
        return view;
    }

}
