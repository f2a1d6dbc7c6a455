/*
 * Builds the call-package screen: it inflates a grid layout, fills a fixed in-memory list of
 * CallPackage entries and binds them through a CallPackageAdapter. Tapping a cell copies that
 * entry's six fields into an Intent as string extras, starts CallDetailActivity, then calls the
 * host's showInterstitial. The list is rebuilt on every onCreateView, and its insertion order is
 * both the grid order and the position the click handler reads back.
 */
package app.bridavex.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.zenrotor.pakistan.ExpandableHeightGridView;
import com.zenrotor.pakistan.R;
import com.zenrotor.pakistan.Bridavex.Call.CallDetailActivity;
import com.zenrotor.pakistan.Bridavex.Bridavex;

import java.util.ArrayList;

/**
 * Every public field here is assigned only inside onCreateView, so each one is null until the view
 * has been created once.
 */
public class CallFragment extends Fragment {
    public GridView gridView;
    public Bridavex activity;
    public Intent intent;
    public CallPackageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be a Bridavex activity, or this cast throws ClassCastException.
        activity = (Bridavex) getActivity();

        // The layout's gridViewCall view must be an ExpandableHeightGridView, because the
        // following line casts it to that type.
        gridView = rootView.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);

        // An entry's index in this list is its grid position: the first add is position 0, so
        // tapping the first cell opens the first entry.
        ArrayList<CallPackage> data = new ArrayList<>();


        // Arguments follow the constructor order title, detail, charges, volume, validity, code,
        // which is not the field order; for this entry charges is "0" and code is "*5000#".
        data.add(new CallPackage("Sim Lagao Offer", "Call Set Up Charges will be 15 paisa/ Call", "0", "6000 Min, SMS: 6000 & Internet : 6000 MB", "30 Days", "*5000#"));
        data.add(new CallPackage("Super Sasta Package", "ll any network within Pakistan for just Rs. 2.4+tax with no daily charges.", "1.20", "Rs.1.20+tax/30 sec, SMS local : Rs. 2.03+tax, Internet : Rs. 2.50+tax per MB", "24 Hours", "*5678#"));
        data.add(new CallPackage("UWon", "Additional charges of 15 paisa per call will be charged.Ucircle is not available with this offer", "2.4", "Rs. 2.4+tax / Minute, SMS local : Rs. 2.03+tax, Internet : Rs. 2.50+tax per MB", "Unlimited", "*444*1#"));
        data.add(new CallPackage("Uth Student Offer", "Additional charges of 15 paisa per call will be charged.Ucircle is not available with this offer", "3", "Bridavex to Bridavex Rs.0.75/Hour", "24 Hours", "*202#"));
        data.add(new CallPackage("PrimeCall 1500(On net)", "All charges mentioned are without taxes.", "200", "1500 Min On net", "1 Month", "*2525#"));
        data.add(new CallPackage("PrimeCall Unlimited (On net)", "All charges mentioned are without taxes.", "500", "Unlimited On net", "1 Month", "*2500#"));
        data.add(new CallPackage("PrimeCall 250(Off net)", "All charges mentioned are without taxes.", "250", "250 Off net", "1 Month", "*4848#"));
        data.add(new CallPackage("PrimeTalk 500(Off net)", "All charges mentioned are without taxes.", "500", "500 Off net", "1 Month", "*5656#"));
        data.add(new CallPackage("Daily Pakistan Offer", "Additional charges of 15 paisa per call will be charged.", "18", "Unlimited on-net minutes+Unlimited MBs", "24 Hours", "*888#"));
        // Charges are free text shown as written, trailing space included, so "50 " is displayed
        // by the adapter as "Rs. 50 /-".
        data.add(new CallPackage("Super Recharge Offer", "This offer is only for prepaid customers", "50 ", "Bridavex, PTCL and Vfone:300 min, Offnet:10 min, SMS & Mb's:300", "2 Days", "300"));
        data.add(new CallPackage("Power Pack (Asli Chapphar Phar Offer)", "Additional charges of 15 paisa per call will be charged.", "120", "100 on-net mins+100 SMS+1000 MBs", "7 Days", "*5050#"));
        data.add(new CallPackage("Weekly Pakistan Offer", "Additional charges of 15 paisa per call will be charged.", "100", "Unlimited on-net minutes+100 MBs", "7 Days", "*8888#"));
        data.add(new CallPackage("Bridavex Super Minutes Package", "You can go to any retailer and load Rs. 100 for Super Minutes Package", "130", "100 Offnet Min", "7 Days", "*210#"));
        data.add(new CallPackage("Mini Super Card", "To Find out Remaining Minutes , SMS and Internet MBs , dial *706#", "330 ", "U-U & PTCL Minutes:500 min, Offnet:75 min, SMS: 3500 & Mb's:600", "15 Days", "*230#"));
        data.add(new CallPackage("Super Card", "To Find out Remaining Minutes , SMS and Internet MBs , dial *706#", "550 ", "U-U & PTCL Minutes:1000 min, Offnet:150 min, SMS: 4000 & Mb's:1200", "30 Days", "*240#"));
        data.add(new CallPackage("Super Card Plus", "To Find out Remaining Minutes , SMS and Internet MBs , dial *706#", "599 ", "U-U & PTCL Minutes:1200 min, Offnet:180 min, SMS: 4200 & Mb's:2000", "30 Days", "*250#"));
        // Charges need not be a bare number: "1560 (load)" is displayed as "Rs. 1560 (load)/-".
        data.add(new CallPackage("MONTHLY MAX", "Exceeding limit,charging will be according to default tarif", "1560 (load)", "10 GB + 2GB(WhatsApp, Facebook, Twitter, lINE)", "30 Days", "*5100#"));
        data.add(new CallPackage("Postpay Super Load", "Additional charges of 15 paisa per call will be charged.", "999", "2000 on-net min+2000 SMS+2000 MBs+300 off-net mins", "3 Hours from Subscription", "*6699#"));

        // These four entries use "N/A" as the code, and it reaches the detail screen like any
        // other code string.
        data.add(new CallPackage("Prime 300", "Additional charges of 15 paisa per call will be charged.", "300", " On Net: 1000,Off Net: 150,SMS:1000 ,Data: 500 MB", "1 month", "N/A"));
        data.add(new CallPackage("Prime 600", "Additional charges of 15 paisa per call will be charged.", "600", " On Net: 2000,Off Net: 300,SMS:2000 ,Data: 1000 MB", "1 month", "N/A"));
        data.add(new CallPackage("Prime 1000", "Additional charges of 15 paisa per call will be charged.", "1000", " On Net: 5000,Off Net: 500,SMS:5000 ,Data: 2000 MB", "1 month", "N/A"));
        data.add(new CallPackage("Prime 1500", "Additional charges of 15 paisa per call will be charged.", "1500", " On Net: 7000,Off Net: 750,SMS:7000 ,Data: 8000 MB", "1 month", "N/A"));


        // The activity is passed as context because the adapter casts it to Activity to get an
        // inflater; u_adapter must contain pkg_title, price and volume views.
        adapter = new CallPackageAdapter(activity, R.layout.u_adapter, data);
        gridView.setAdapter(adapter);
        activity.animateScale(gridView);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int pos, long id) {

                // The position comes from the adapter built above, which holds only CallPackage
                // objects, so this cast holds.
                CallPackage item = (CallPackage) av.getItemAtPosition(pos);

                // The intent field is replaced on every tap, so it refers only to the most recent
                // launch.
                intent = new Intent(activity,
                        CallDetailActivity.class);
                // Each extra is a String under a literal key equal to the field name, and a
                // receiver must read it with exactly these keys.
                intent.putExtra("detail",item.detail);
                intent.putExtra("validity",item.validity);
                intent.putExtra("volume",item.volume);
                intent.putExtra("charges",item.charges);
                intent.putExtra("code",item.code);
                intent.putExtra("title",item.title);
                // The detail screen is started first, and showInterstitial is called on the host
                // afterwards.
                startActivity(intent);
                activity.showInterstitial();
            }
        });



        return rootView;
    }
}
