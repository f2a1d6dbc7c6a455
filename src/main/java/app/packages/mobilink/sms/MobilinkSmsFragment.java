/*
 * Builds a fixed list of SMS-type packages when the fragment's view is created, shows them in a
 * grid through SmsPackageAdapter, and opens a detail screen for the tapped package. The list
 * exists only inside onCreateView, so it is rebuilt each time the view is recreated, and a grid
 * position maps directly to a list index. A tap reads the package back from the adapter, copies
 * its six fields into Intent extras, starts the detail activity, then calls the host activity's
 * showInterstitial.
 */
package app.packages.mobilink.sms;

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
import com.zenrotor.pakistan.Mobilink.SMS.SmsDetailActivity;
import com.zenrotor.pakistan.R;

import java.util.ArrayList;

public class MobilinkSmsFragment extends Fragment {
    public GridView gridView;
    /**
     * Set in onCreateView by casting getActivity(), so the fragment must be attached to that
     * activity class or the cast throws ClassCastException.
     */
    public Mobilink activity;
    public Intent intent;
    public SmsPackageAdapter adapter;

    public MobilinkSmsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        activity = (Mobilink) getActivity();
        // The layout must give this id a view of the ExpandableHeightGridView type, because the
        // next line casts to it.
        gridView = view.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView)gridView).setExpanded(true);


        ArrayList<SmsPackage> list = new ArrayList<SmsPackage>();

        // Arguments follow the constructor order title, detail, charges, volume, validity, code,
        // so here "7.2 (Incl. tax)" is the charge and "*334#" is the code.
        list.add(new SmsPackage("Jazz Daily SMS + WhatsApp Package",
                "Recharge Required Rs. 8, Unsubscribe: *334*4#, Status String:   *334*2#",
                        "7.2 (Incl. tax)",
                "SMS: 1800, 10 MB", "1 Day",
                "*334#"));

        list.add(new SmsPackage("Weekly WhatsApp Bundle",
                "Recharge Required Rs. 23, Status String: *101*2*07#, Info String: *101*3*07#, Unsubscribe: *101*4*07#",
                "20 (Incl. tax)", "SMS: 1,500, Whatsapp: 25 MB", "7 Days",   "*101*1*07#"));

        list.add(new SmsPackage("Monthly WhatsApp Bundle",
                "Recharge Required Rs. 79, Status String:   *101*2*02#,Info String:   *101*3*02#,Unsubscribe:   *101*4*02#",
                " 70.0 (The Price Is Not Confirmed)", " SMS: 12000,WhatsApp: 5000 MB FUP", "30 Days",   "*101*1*02#"));

        list.add(new SmsPackage("Monthly All Rounder Package",
                "With the Monthly Data All Rounder Offer you can make All-net calls, send SMS and surf the internet for 30 days. All of this in just Rs. 596 per month!",
                "596 (The Price Is Not Confirmed)", "All Network: 200 Minutes, Internet: 5 GB, SMS: 1,500", "x+29 days", "*2000#"));

        list.add(new SmsPackage("4G SIM offer",
                "Status Inquiry: *117*89*2#, Info String:*117*89*3#, Un-Subscribe:*117*89*4#",
                        "0",
                "4GB + 400 Jazz/ Warid Mins & 4000 SMS"
                , "7 Days", "*443*30#"));


        // The m_adapter row layout must contain the pkg_title, price and volume ids that the
        // adapter looks up.
        adapter = new SmsPackageAdapter(activity, R.layout.m_adapter, list);


        gridView.setAdapter(adapter);
        activity.animateScale(gridView);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                SmsPackage item = (SmsPackage) parent.getItemAtPosition(position);

                // The extra keys below must match the ones SmsDetailActivity reads, and each value
                // is copied from the item at the tapped position.
                intent=new Intent(activity, SmsDetailActivity.class);

                intent.putExtra("detail", item.detail);
                intent.putExtra("validity", item.validity);
                intent.putExtra("volume", item.volume);
                intent.putExtra("charges", item.charges);
                intent.putExtra("code", item.code);
                intent.putExtra("title", item.title);

                startActivity(intent);

                activity.showInterstitial();
            }
        });
        return view;
    }
}
