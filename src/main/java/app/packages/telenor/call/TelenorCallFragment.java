/*
 * Builds a hard-coded list of call packages whenever the fragment's view is created, passes it to
 * CallPackageAdapter for a grid, and on a tap sends the chosen package's fields to
 * CallDetailActivity. The host activity is read once in onCreateView and used as the adapter's
 * context and for the animateScale and showInterstitial calls, so it must be set before any of
 * them run. List order is display order, and the grid position of a tap indexes straight back into
 * the same list.
 */
package app.packages.telenor.call;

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
import com.zenrotor.pakistan.Telenor.Call.CallDetailActivity;
import com.zenrotor.pakistan.Telenor.Telenor;

import java.util.ArrayList;

public class TelenorCallFragment extends Fragment {
    /**
     * Assigned in onCreateView from the inflated layout, so it is null before that call.
     */
    public GridView gridView;
    public CallPackageAdapter adapter;
    /**
     * Rebuilt on every tap, so it holds only the intent for the latest selection.
     */
    public Intent intent;
    /**
     * Obtained by casting getActivity(), so this fragment must be attached to that activity class
     * or onCreateView throws ClassCastException.
     */
    public Telenor activity;

    public TelenorCallFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        activity = (Telenor) getActivity();
        // The view behind this id must be an ExpandableHeightGridView, or the cast on the next
        // line fails.
        gridView = view.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView)gridView).setExpanded(true);


        // Built fresh on each onCreateView call, so changes to these entries take effect the next
        // time the view is created.
        ArrayList<CallPackage> list = new ArrayList<CallPackage>();
        // Each entry passes title, detail, charges, volume, validity and code in that order. Here
        // "0.60" is the charge shown as "Rs. 0.60/-" and "20 All Network min" is the volume shown
        // in the cell, while "1 Day" and the code reach only the detail screen.
        list.add(new CallPackage("TELENOR SUPERLOAD OFFER",
                "All TalkShawk customer can subscribe this offer",
                        "0.60",
                "20 All Network min", "1 Day",
                "*5*100#"));

        list.add(new CallPackage("SOCIAL PACK",
                "Get access to Facebook, Twitter & WhatsApp for the whole day", "1",
                "50 MB", "Daily", "*311#"));

        // The volume field holds free text, not a number, so a rate such as "Rs. 0.02/Sec (incl.
        // Tax)" appears in the cell unchanged.
        list.add(new CallPackage("TELENOR 2 PAISA DAILY OFFER",
                "All TalkShawk customer can subscribe this offer", "1.20",
                "Rs. 0.02/Sec (incl. Tax)", "1 Day", "*020#"));

        list.add(new CallPackage("TELENOR 2 PAISA WEEKLY OFFER",
                "All TalkShawk customer can subscribe this offer", "4.78",
                "2paisa/sec for all network", "7 Days", "*345*227#"));

        // Detail text reaches only the detail screen, because the grid cell shows just title,
        // charges and volume.
        list.add(new CallPackage("Prime Time Offer",
                "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)",
                "5", "Free Onnet FNF Calls 9PM - 9AM",
                "1 Day", "*345*929#"));

        list.add(new CallPackage("Djuice Team Offer",
                "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)",
                "6",
                "Free djuice and FNF calls,Free Facebook, WhatsApp, Twitter, line, Instagram",
                "1 Day", "*345*11#"));

        list.add(new CallPackage("TELENOR GOOD TIME OFFER",
                "All TalkShawk customers can subscribe this offer ", "7.00",
                "2 hours free calls (except 6p.m - 9p.m),200 MB + 50 MB Facebook",
                "Daily", "*345*20#"));

        // Validity is free text, so a time window such as "1 Days(12AM-7PM)" is passed to the
        // detail screen exactly as written.
        list.add(new CallPackage("Telenor Din Bhar Package",
                "All Prepaid customres are eligible for this offer",
                        "8",
                "10000 Onnet Minutes, 20 Mb's", "1 Days(12AM-7PM)", "*5*727#"));

        list.add(new CallPackage("Full Day Offer",
                "All Prepaid customres are eligible for this offer", "15.50",
                "Unlimited Telenor Calls,75 MB", "1 Day", "*5*250#"));

        list.add(new CallPackage("Daily Hybrid Bundle",
                "All Djuice customer can subscribe this offer", "10", "50 Telenor Minutes,10 MB", "1 Day", "*345*700#"));

        // Codes need not be unique: this entry carries the same code string as an earlier one, and
        // each still gets its own cell.
        list.add(new CallPackage("Saat Se Saat Offer",
                "TalkShawk customers can subscribe this offer ", "10", "Unlimited on-net 12AM-7PM", "1 Day", "*5*727#"));

        list.add(new CallPackage("Hatrick Offer",
                "All Prepaid customres are eligible for this offer", "13.50",
                "100 Onnet Min&Sms, free cric info", "1 Day",
                "*345*55#"));

        list.add(new CallPackage("Talkshawk Superhit Offer",
                "TalkShawk customers can subscribe this offer ", "15",
                "Free Calls except 7pm-10pm", "1 Day", "*345*011#"));

        list.add(new CallPackage("50 Minutes Mini Budget Offer",
                "All Telenor subscribers are eligible for this offer.", "15",
                "50 Onnet Min & 300Sms, 4 Mb's", "1 Day", "*240#"));

        list.add(new CallPackage("100 Minutes Mini Budget Offer",
                "All Telenor subscribers are eligible for this offer.", "18",
                "100 Onnet Min & 300Sms, 4 Mb's", "1 Day", "*050#"));

        list.add(new CallPackage("24 hr Poora Pakistan Offer",
                "All TalkShawk customer can subscribe this offer", "16.73",
                "75 Minutes", "1 Day", "*345*24#"));
        list.add(new CallPackage("Telenor 3 Day Din Bhar Package",
                "All Postpaid customres are eligible for this offer",
                        "24.50",
                "6 AM to 6 PM free calls", "3 Days(6AM-6PM)",
                "*345*626#"));

        // Titles are not trimmed, so the leading space in this one is shown in the cell.
        list.add(new CallPackage(" 3 DAYS ALL-IN-ONE OFFER",
                "All Postpaid customres are eligible for this offer",
                        "35.85",
                "15 Other Network,SMS: 150,150 MB", "3 Days",
                "*345*210#"));

        list.add(new CallPackage("Telenor 3 Day Super Hit Package",
                "All Prepaid customres are eligible for this offer", "34",
                "Free calls except", "7 Days(Except 7PM-10PM)",
                "*345*299#"));

        list.add(new CallPackage("3 Day Onnet Offer",
                "250 Telenor Minutes,SMS:500 SMS,15 MB (3G)", "36",
                "Onnet 250 Minutes, SMS 500, Internet 15 MB ", "3 Days",
                "*730#"));

        list.add(new CallPackage("TELENOR 3/3 OFFER",
                "All Prepaid customres are eligible for this offer",
                        "50",
                "600 on-net minutes,SMS: 300,50 MB (2G, 3G & 4G)",
                "3 Days", "*345*243#"));

        list.add(new CallPackage("3 Day Sahulat Offer",
                "All TalkShawk customer can subscribe this offer",
                        "52",
                "25 Offnet Minutes,250 Minutes,SMS:250,50MB Internet along with 100MB for WhatsApp, Twitter & Facebook",
                "3 Days", "*5*3#"));

        list.add(new CallPackage("Haftawaar Chappar Phaar Offer",
                "TalkShawk customersare can subscribe this offer ",
                "90", "2000 Onnet Mins,70 MB", "7 Days", "*5*700#"));

        // The same title and code appear again later with validity "Monthly"; nothing removes
        // duplicates, so both show as separate cells.
        list.add(new CallPackage("Any Network Voice Bundle 50",
                "All Postpaid customres are eligible for this offer",
                "50", "40 Minutes", "N/A",
                "*345*821#"));

        list.add(new CallPackage("7 Day Mini Budget Offer",
                "All Telenor customres are eligible for this offer",
                "86", "500 Minutes", "7 days", "*345*247#"));

        list.add(new CallPackage("Haftawar Sahulat Offer",
                "All TalkShawk customer can subscribe this offer", "115",
                "Offnet: 70 Min,Onnet:1000 Min,SMS:700,100MB internet along with 350MB Social Pack",
                "7 Days", "*5*7#"));

        // Entries whose code is "N/A" pass that text as the "code" extra, like any other value.
        list.add(new CallPackage("EasyCard Weekly",
                "All TalkShawk customers can subscribe this offer ", "150",
                "600 Telenor & Ptcl Min,50 Off-net Min, 600 SMS& 600 MB's", "7 Days", "N/A"));

        list.add(new CallPackage("Monthly Easy Card 450",
                "All TalkShawk customers can subscribe this offer ",
                "450", "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's",
                "30 Days", "N/A"));
        list.add(new CallPackage("Monthly Easy Card 800",
                "All TalkShawk customers can subscribe this offer ",
                        "800",
                "Onnet 3000 Telenor & PTCL minutes,Offnet 250 other network minutes,SMS 3000 ,Internet 3000 MBs",
                "30 Days", "N/A"));

        list.add(new CallPackage("On Net Bundle 250",
                "All Postpaid customres are eligible for this offer",
                "250", "800 On-Net Minutes", "Monthly",
                "*345*832#"));

        list.add(new CallPackage("On Net Bundle 100",
                "All Postpaid customres are eligible for this offer",
                "100", "200 On-Net Minutes", "Monthly",
                "*345*831#"));

        list.add(new CallPackage("Any Network Voice Bundle 50",
                "All Postpaid customres are eligible for this offer", "50",
                "40 Minutes", "Monthly", "*345*821#"));

        list.add(new CallPackage("Any Network Voice Bundle 250",
                "All Postpaid customres are eligible for this offer", "250",
                "200 Minutes", "Monthly", "*345*822#"));

        list.add(new CallPackage("Telenor Mahana Rakhwala Package",
                "All Telenor subscribers are eligible for this offer.", "418",
                "3000 Onnet Min&Sms, 300 Mb's", "1 Month", "*345*30#"));

        list.add(new CallPackage("Any Network Voice Bundle 550",
                "All Postpaid customres are eligible for this offer", "550",
                "550 Minutes", "Monthly", "*345*823#"));

        list.add(new CallPackage("On Net Bundle 550",
                "All Postpaid customres are eligible for this offer", "550",
                "2500 Onnet Minutes", "Monthly", "*345*833#"));

        // Uses the call_adapter_mob row layout, which must contain the pkg_title, price and volume
        // ids that the adapter looks up. The adapter receives the host activity as its context and
        // later casts it to Activity to inflate rows.
        adapter = new CallPackageAdapter(activity, R.layout.call_adapter_mob, list);


        gridView.setAdapter(adapter);
        // Runs after setAdapter, so the grid handed to the host activity already holds its data.
        activity.animateScale(gridView);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The item comes back through the adapter, so position indexes the list built
                // above, and the cast holds because that list contains only CallPackage entries.
                CallPackage item = (CallPackage) parent.getItemAtPosition(position);

                // CallDetailActivity must read these same six keys; renaming a key here leaves
                // that extra missing on the detail side.
                intent=new Intent(activity, CallDetailActivity.class);

                intent.putExtra("detail", item.detail);
                intent.putExtra("validity", item.validity);
                intent.putExtra("volume", item.volume);
                intent.putExtra("charges", item.charges);
                intent.putExtra("code", item.code);
                intent.putExtra("title", item.title);

                // startActivity is called before showInterstitial, so the detail launch is
                // requested first.
                startActivity(intent);

                activity.showInterstitial();
            }
        });
        // Returns the inflated root rather than the grid, so the fragment owns the whole layout.
        return view;
    }
}
