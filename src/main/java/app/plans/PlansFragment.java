/*
 * Shows a fixed catalogue of bundles in a grid and opens a detail screen for the one tapped.
 * onCreateView inflates the layout, takes the hosting activity as a Telenor, builds the Plan list
 * in display order and hands it to a PlanAdapter. Grid position therefore equals list index, and
 * the click listener gets the Plan back from that position. All six Plan fields are then copied
 * into an Intent as string extras, the detail activity is started and the host is asked to show an
 * interstitial. The fields adapter, gridView, telenor and detailIntent are only set inside
 * onCreateView and its listener.
 */
package app.plans;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrotor.pakistan.ExpandableHeightGridView;
import com.zenrotor.pakistan.R;
import com.zenrotor.pakistan.Telenor.GInternet.GDetailActivity;
import com.zenrotor.pakistan.Telenor.Telenor;

import java.util.ArrayList;

public class PlansFragment extends Fragment {

    public Intent detailIntent;
    public PlanAdapter adapter;
    public GridView gridView;
    public Telenor telenor;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process restart.
     */
    public PlansFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The hosting activity must be a Telenor; inside another activity this cast throws
        // ClassCastException, and later calls to animateScale and showInterstitial depend on it.
        telenor = (Telenor)getActivity();

        // The local variable shadows the field, so it is stored in the field as well to keep the
        // grid reachable outside this method.
        ExpandableHeightGridView gridView = view.findViewById(R.id.gridViewCall);
        this.gridView = gridView;
        gridView.setExpanded(true);


        // The list is rebuilt each time the view is created, and its insertion order sets both the
        // grid order and the position the click handler receives.
        ArrayList<Plan> plans = new ArrayList<>();
        plans.add(new Plan("Monthly Facebook & WhatsApp Offer", "Telenor brings you the best-in-class 4G with better speed and affordable rates with the Monthly Facebook & WhatsApp Offer.", "38,47", "Facebook & WhatsApp 3000 MB, Internet 100 MB", "30 days", "*911#"));
        // Charges of "0" still pass through the adapter's formatting and show as "Rs. 0/-".
        plans.add(new Plan("4G free Trial", "All Talkshawk and Djuice customers are eligible for this offer.", "0", "100MB", "Daily", "N/A"));
        plans.add(new Plan("TELENOR VIDEO BUNDLE", "All Telenor customers can subscribe this offer ", "10", "500 Mb", "1 Hour", "*60#"));
        plans.add(new Plan("4G Daily Lite Bundle", "All TalkShawk ans Dhuice customer can subscribe this offer ", "14.28", " 50 MB", "Daily", "*12#"));
        plans.add(new Plan("Internet Hourly Bundle", "All TalkShawk ans Dhuice customer can subscribe this offer ", "12", " 500 MB", "60 Minutes", "*345*981#"));
        plans.add(new Plan("4G Daily Unlimited Internet Offer", "TalkShawk customer can subscribe this offer ", "16", " Volume: 350 MB (1AM - 7PM)", "Daily", "*10#"));
        plans.add(new Plan("RAAT DIN OFFER", "All Talkshawk  customers are eligible for this offer.", "18", "1.5 Gb", "12 Hours(12AA-12PM)", "*150#"));
        plans.add(new Plan("4G Daily Bundle", "All TalkShawk customer can subscribe this offer ", "18", " 100 MB", "Daily", "*345*131#"));
        plans.add(new Plan("4G Daily Plus Bundle", "All TalkShawk customer can subscribe this offer ", "30", " 150 MB", "Daily", "*345*132#"));
        plans.add(new Plan("4G 3 Day Bundle", "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G 3 Day Bundle", "49", "200MB + Free 200MB for Facebook", "3 Days", "32#"));
        plans.add(new Plan("MONTHLY SOCIAL PACK", "Telenor brings you the best-in-class 4G with better speed and affordable rates with the Monthly Social Pack", "35", "100 MB + 1,500 MB (Facebook & WhatsApp)", "30 Days", "*911#"));
        plans.add(new Plan("ALL IN ONE OFFER", "All Talkshawk and Djuice customers are eligible for this offer.", "54.89", "500 MB 4G, Rs 75 Balance for All Network Calls & SMS", "3 Days", "*2*20#"));
        plans.add(new Plan("4G Weekly Bundle", "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G Weekly Bundle ", "89.63", "750 MB", "Weekly", "*72#"));
        plans.add(new Plan("4G Weekly Daytime Bundle ", "All TalkShawk customer can subscribe this offer ", "85", " 2000 MB(500 Mb Promotional)", "7days (1AM to 7PM).", "*71#"));
        plans.add(new Plan("4G WEEKLY UNLIMITED INTERNET BUNDLE", "All Talkshawk and Djuice customers are eligible for this offer.", "101.58", "2500 Mb(1AM-7PM) ", "3 Days", "*345*144#"));
        plans.add(new Plan("2000 MB", "Telenor customer can subscribe this offer ", "100", "2000 MB", "7 Days", "*288#"));
        plans.add(new Plan("WEEKLY ALL IN ONE OFFER", "Get 1,500 MB 4G Internet for the week and Rs. 100 for ALL NETWORK calls and SMS. ", "120", "1,500 MB 4G", "7 Days", "*345*75#"));
        plans.add(new Plan("Postpaid Social Bundle", "All Telenor Postpaid customers are eligible for this offer.", "100", "Unlimited Facebook, Whatapp and Twitter", "30 Days", "*345*486#"));
        // Charges are kept as free text and displayed unchanged, so the leading space here appears
        // inside the price, as "Rs.  120/-".
        plans.add(new Plan("4G WEEKLY SUPER", "Telenor brings you the best-in-class 4G with high volumes and affordable rates with the 4G Weekly Super bundle.", " 120", "2,000 MB + 500 MB (WhatApp/Goonj/GameBox)", "7 Days", "*288#"));
        plans.add(new Plan("4G Weekly Plus Bundle", "TalkShawk customer can subscribe this offer ", "120", "1500 MB", "7 Days", "*345*164#"));
        plans.add(new Plan("MEHRAN INTERNET OFFER", "TalkShawk customer can subscribe this offer ", "120", "3000 MB", "7 Days", "*620#"));
        plans.add(new Plan("WEEKLY PLUS BUNDLE", "All Talkshawk and Djuice customers are eligible for this offer.", "120", "1500 Mb ", "7 Days", "*73#"));
        plans.add(new Plan("4G WEEKLY ULTRA", "Telenor brings you the best-in-class 4G with high volumes and affordable rates with the 4G Weekly Ultra bundle.", "170", "Internet 12 GB + 1 GB Goonj", "7 Days", "*336#"));
        plans.add(new Plan("WEEKLY INTERNET ALL IN ONE PLUS OFFER", "Get 4,000 MB Internet for the week, 150 Telenor minutes and Rs. 50 for ALL NETWORK calls and SMS. ", "190", "4000 MB (4G + 3G + 2G), 150 Telenor minutes and Rs.50 for all network calls and SMS", "7 Days", "*345*88#"));
        plans.add(new Plan("4G Monthly Lite", "All TalkShawk and Djuice customer can subscribe this offer ", "200", " 2000 MB + 1000 MB WhatsApp/Goonj/GameBox", "30 Days", "*301#"));
        plans.add(new Plan("TSDJ_Monthly Unlimited", "All TalkShawk customer can subscribe this offer ", "250", "8GB. In total (4GB for full day, 4GB for 1 AM to 7AM).", "30 Days", "*302#"));
        plans.add(new Plan("4G WEEKLY ULTRA PLUS", "Telenor brings you the best-in-class 4G with high volumes and affordable rates with the 4G Weekly Ultra bundle.", "265.00", "10 GB + 2 GB on Goonj App", "7 Days", "*225#"));
        plans.add(new Plan("4G Monthly Starter Bundle", "TalkShalk customer can subscribe this offer ", "300", "4,000 MB + 4,000 MB (1 AM - 7 AM)", "Monthly", "*302#"));
        plans.add(new Plan("4G Monthly Bundle", "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G Monthly Bundle", "597.50 ", "9000 MB", "Monthly", "*303#"));
        plans.add(new Plan("4G Monthly Plus Bundle", "All TalkShawk and Djuice customer can subscribe this offer ", "750", "10,000 MB", "30 Days", "*345*136#"));
        // Plans without a dial code carry the literal "N/A", which is passed on to the detail
        // screen like any other code.
        plans.add(new Plan("EasyCard Weekly", "All TalkShawk customers can subscribe this offer ", "150", "600 Telenor + PTCL mins, 40 Other Network mins, 600 SMS, 600 MB", "7 Days", "N/A"));
        plans.add(new Plan("Monthly Easy Card 450", "All TalkShawk customers can subscribe this offer ", "450", "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's", "30 Days", "N/A"));
        plans.add(new Plan("Monthly Easy Card 800", "All TalkShawk customers can subscribe this offer ", "800", "Onnet 3000 Telenor & PTCL minutes,Offnet 250 other network minutes,SMS 3000 ,Internet 3000 MBs", "30 Days", "N/A"));
        //Postpaid Internet
        plans.add(new Plan("Internet 100", "All Telenor Postpaid customers are eligible for this offer. ", "100+Tax", "150 MB,Rs. 1.024/MB", "Daily", "*345*481#"));
        // The postpaid entries put "+Tax" inside the charges string, so the grid shows them as
        // "Rs. 200+Tax/-".
        plans.add(new Plan("Internet 200", "All Telenor Postpaid customers are eligible for this offer. ", "200+Tax", "300 MB,Rs. 1.024/MB", "30 Days", "*345*482#"));
        plans.add(new Plan("Internet 350", "All Telenor Postpaid customers are eligible for this offer.", "350+Tax", "600 MB,Rs. 1.024/MB", "30 Days", "*345*483#"));
        plans.add(new Plan("Internet 600", "All Telenor Postpaid customers are eligible for this offer.", "600+Tax", "4000 MB,Rs. 1.024/MB", "30 Days", "*345*484#"));
        plans.add(new Plan("Internet 1000", "All Telenor Postpaid customers are eligible for this offer.", "1000+Tax", "8000 MB,Rs. 1.024/MB", "30 Days", "*345*485#"));



        // Passing the activity as the adapter's context satisfies the adapter's cast to Activity
        // when it inflates cells.
        adapter = new PlanAdapter(telenor, R.layout.call_adapter_mob, plans);
        gridView.setAdapter(adapter);
        // Called only after the adapter is set, so the call receives a grid that already has its
        // items.
        telenor.animateScale(gridView);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item for this index, which is the Plan
                // at the same index in the list built above.
                Plan plan = (Plan) parent.getItemAtPosition(position);
                detailIntent = new Intent(telenor, GDetailActivity.class);
                // Every Plan field is sent under a key equal to its field name; a screen reading
                // these extras must use the same six keys.
                detailIntent.putExtra("detail", plan.detail)
                        .putExtra("validity", plan.validity)
                        .putExtra("volume", plan.volume)
                        .putExtra("charges", plan.charges)
                        .putExtra("code", plan.code)
                        .putExtra("title", plan.title);
                // The detail activity is started before showInterstitial runs, so both calls
                // happen on the same tap.
                startActivity(detailIntent);
                telenor.showInterstitial();

            }
        });
        // The returned view is the inflated root that holds the grid set up above.
        return view;
    }
}
