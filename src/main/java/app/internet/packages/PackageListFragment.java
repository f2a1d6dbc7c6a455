/*
 * Shows a fixed catalogue of internet packages in a grid and opens a detail screen for the tapped
 * one. onCreateView inflates the layout, builds the list with getPackageList and binds it through
 * a PackageListAdapter. It also sets a click listener that copies the chosen item's six fields
 * into intent extras. The host activity serves as the adapter's context and also runs the scale
 * animation and the interstitial after each tap, so it must be a Mobilink.
 */
package app.internet.packages;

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
import com.zenrotor.pakistan.Mobilink.GInternet.GDetailActivity;
import com.zenrotor.pakistan.Mobilink.Mobilink;
import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class PackageListFragment extends Fragment {

    public GridView gridView;
    /**
     * Set in onCreateView; a new Intent replaces this one on every tap.
     */
    public Intent intent;
    public PackageListAdapter adapter;

    public Mobilink mobilink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain a view with id gridViewCall that is an ExpandableHeightGridView,
        // or the cast that follows throws ClassCastException.
        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // getActivity() is cast without a check, so hosting this fragment in any other activity
        // fails here with ClassCastException.
        mobilink = (Mobilink) getActivity();
        gridView = rootView.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);
        // The list is rebuilt on every onCreateView, so recreating the view gives a fresh list
        // with the same entries in the same order.
        ArrayList<PackageItem> mList = getPackageList(mobilink);
        // m_adapter must hold text views with ids pkg_title, price and volume, which the adapter
        // looks up.
        adapter = new PackageListAdapter(mobilink, R.layout.m_adapter, mList);
        gridView.setAdapter(adapter);
        mobilink.animateScale(gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // This adapter holds only PackageItem values, so the item at any tapped position
                // can be cast to PackageItem.
                PackageItem item = (PackageItem) parent.getItemAtPosition(position);
                intent = new Intent(mobilink, GDetailActivity.class);
                // These six string extras are the whole payload for GDetailActivity. Each field is
                // passed unformatted, so charges goes as plain text like "11.95 (Incl. tax)",
                // without the "Rs." prefix the grid adds.
                intent.putExtra("detail", item.detail);
                intent.putExtra("validity", item.validity);
                intent.putExtra("volume", item.volume);
                intent.putExtra("charges", item.charges);
                intent.putExtra("code", item.code);
                intent.putExtra("title", item.title);
                // The detail activity is started before showInterstitial is called on the host.
                startActivity(intent);
                mobilink.showInterstitial();
            }
        });
        return rootView;
    }

    /**
     * Returns a new list whose order is the grid order. Each constructor call passes title,
     * detail, charges, volume, validity and code by position, so swapping two arguments shows text
     * under the wrong label without any error.
     */
    protected ArrayList<PackageItem> getPackageList(Activity activity) {
        ArrayList<PackageItem> mList = new ArrayList<>();
        // Charges hold only the amount text because the adapter adds "Rs. " and "/-". A leading
        // space, as in the third entry's " 24 (Incl. tax)", stays after the prefix.
        mList.add(new PackageItem("Internet Hourly Extreme", "Status Code: *117*24*2#, Not auto-subscribed.", "20.32 (Incl. tax)", "2000 MB", "Next 2 Hours", "*846#"));
        mList.add(new PackageItem("Daily Browser", "Status Code: *117*11*2#, Not auto-subscribe.", "11.95 (Incl. tax)", " 50 MB", "1 Day", "*117#"));
        mList.add(new PackageItem("Daily Data Bundle", "Status code: *117*4*2#", " 24 (Incl. tax)", "100 MB (24 Hrs), 1100 MB in Off Peak (2 am-2 pm)", "1 Day", "*117*4#"));
        mList.add(new PackageItem("Daily Social Recursive", "Bundle will be re-subscribed at subscription fee of Rs.8 (Incl. Tax) automatically after 24 hours from subscription", "8 (Incl. Tax)", "200 MBs for Facebook & Whatsapp", "24 Hourly Recursive", "*455#"));
        mList.add(new PackageItem("Daily Social", "Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.", "5.98 (Incl. tax)", "Volume: 200 MB for Facebook & WhatsApp", "1 Day", "*114*5#"));
        mList.add(new PackageItem("Jazz Daily SMS + WhatsApp Package", "Recharge Required Rs. 8, Unsubscribe: *334*4#, Status String:   *334*2#", "7.2 (Incl. tax)", "SMS: 1800, 10 MB", "1 Day", "*334#"));
        mList.add(new PackageItem("Weekly WhatsApp Bundle", "Recharge Required Rs. 23, Status String: *101*2*07#, Info String: *101*3*07#, Unsubscribe: *101*4*07#", "20 (Incl. tax)", "SMS: 1,500, Whatsapp: 25 MB", "7 Days", "*101*1*07#"));
        // Volume and validity are free text that nothing parses, so mixed units such as MB, Mb and
        // GB appear exactly as written.
        mList.add(new PackageItem("LBC KPK", "Available in only: Peshawar, Bajaur Agency, Kurram Agency, Khyber Agency, Charsada, Chakwal, Talagang, Mardan, Jhelum, Mehmand Agency, Taxila, Attock, Mansehra and other areas.", "10", "Unlimited Jazz + Warid Minutes,SMS:1500 100 Mb", "1 Day", "*291#"));
        mList.add(new PackageItem("3 Day Extreme", "Status Code:   *114*14*2#", "17.9 (Incl. tax)", " 500 MB ", "3 days (2AM – 2PM)", "*114*14#"));
        mList.add(new PackageItem("Weekly Extreme", "Status Code: *117*14*2#, Not auto-subscribed.", "71.7 (Incl. tax)", " 2500 MB (2:00am-2:00pm)", "7 Days", "*117*14#"));
        mList.add(new PackageItem("Monthly Bundle", "Recharge Required Rs. 79, Status String:   *101*2*02#,Info String:   *101*3*02#,Unsubscribe:   *101*4*02#", " 70.0 (Incl. tax)", " SMS: 12000,WhatsApp: 5000 MB FUP", "30 Days", "*101*1*02#"));
        mList.add(new PackageItem("Weekly Social", "Recharge Required Rs. 60, Status string: *660*2#", "70 (Incl. tax)", "Incentives: 5 GBs (24 Hours) for IMO, WhatsApp & Facebook", "7 Days", "*660#"));
        mList.add(new PackageItem("Weekly Streamer", "Recharge Required Rs. 107, Status Code: *117*7*2#", "95 (Incl. tax)", "1 GB", "7 Days", "*117*7#"));
        mList.add(new PackageItem("Weekly Premium", "Status code: *117*47*2#, Not auto-subscribe, Recharge Required: Rs. 158 (due to implementation of govt taxes)", "147 (Incl. tax)", " 3 GB", "7 Days", "*117*47#"));
        mList.add(new PackageItem("Weekly Mega", "Recharge Required Rs. 220, Status Code: *159*2#", "210 (Incl. tax)", " 5 GB", "7 Days", "*159#"));
        mList.add(new PackageItem("Weekly Mega Plus", "Recharge Required Rs. 290, Status Code:   *453*2# ", "267 (Incl. tax)", "Volume: 20 GB (use 10GB from 2AM – 2PM Only)", "7 Days", "*453#"));
        mList.add(new PackageItem("Monthly Browser", "Recharge Required: Rs. 242. Status Code: *117*77*2#, Not auto-subscribed.", "215 (Incl. tax)", " 4 GB (2 GB 2 AM – 2 PM)", "30 Days", "*117*77#"));
        mList.add(new PackageItem("Monthly Mega", "Recharge Required Rs. 422, Status Code: *117*31*2#, Not auto-subscribed.", "375 (Incl. tax)", "8 GB (4 GB 2 AM – 2 PM)", "30 Days", "*117*31#"));
        mList.add(new PackageItem("Internet Monthly Extreme", "Status Code: *117*34*2#, Not auto-subscribed.", "120 (Incl. tax)", "5000 MB", "30 days (2AM-2PM)", "*117*34#"));
        // Validity strings are shown verbatim, so "x+29 days" reaches the detail screen unchanged.
        mList.add(new PackageItem("Monthly All Rounder Package", "With the Monthly Data All Rounder Offer you can make All-net calls, send SMS and surf the internet for 30 days. All of this in just Rs. 596 per month!", "596 (Incl. tax) ", "All Network: 200 Minutes, Internet: 5 GB, SMS: 1,500", "x+29 days", "*2000#"));
        mList.add(new PackageItem("Monthly Mega Plus", "Recharge Req. Rs. 675, Status Code: *117*30*2#, Not auto-subscribed.", "600 (Incl. tax)", "12 GB ( 6 GB 2 AM – 2 PM)", "30 Days", "*117*30#"));
        mList.add(new PackageItem("Monthly Supreme", "Recharge Req. Rs. 996, Status Code: *117*32*2#, Not auto-subscribed.", "885 (Incl. tax)", " 20 GB ( 10 GB 2 AM – 2 PM)", "30 Days", "*117*32#"));
        // Suffixes such as ":Device Only" are part of the title text and appear in the grid label.
        mList.add(new PackageItem("Jazz Monthly Internet Basic:Device Only", "Un-Subscription: *117*71*4#", "999", "30 GB", "30 Days", "*117*71#"));
        mList.add(new PackageItem("Monthly Internet Regular:Device Only", "Un-Subscription: *117*73*4#", "1500", "60 GB", "30 Days", "*117*73#"));
        mList.add(new PackageItem("Mega 100 GB:Device Only", "Call 310, UnSubscribe Code: Auto Expire after one month.", "2000", "100 Gb", "30 Days", "*117*36#"));
        mList.add(new PackageItem("Monthly Internet Heavy:Device Only", "Status Code: *117*74*2#", "2500", "150 GB", "30 Days", "*117*74#"));
        mList.add(new PackageItem("3 Months Bundle", "Status Code: *117*17*2#", "4000", "36 GB/Month", "90 Days", "*117*15#"));
        mList.add(new PackageItem("6 Months Bundle", "Status Code: *117*18*2#", "10000", "75 GB/Month", "180 Days", "*117*16#"));
        // This entry repeats, field for field, the second entry of the list in OfferListFragment,
        // so an edit to one list does not reach the other.
        mList.add(new PackageItem("SIM Lagao Offer", "This SIM Lagao offer will not be available on Chand Rat and Eid Holidays.", "0.06", "3000Mins (Jazz+Warid) 50 mins /day 1500 MB, SMS:3000", "60 Days", "*551#"));
        return mList;
    }

}
