/*
 * Builds a fixed catalogue of offers in code, shows it in a grid through BundleAdapter, and opens
 * CallDetailActivity when a cell is tapped. onCreateView inflates the layout, fills the list in
 * display order, attaches the adapter, then registers a click listener that copies the tapped
 * offer's six fields into Intent extras. The host activity must be a Zong, since it is cast once
 * and then used as the Context for the adapter and Intent, for animateScale and for
 * showInterstitial.
 */
package app.offers;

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
import com.zenrotor.pakistan.Zong.Call.CallDetailActivity;
import com.zenrotor.pakistan.Zong.Zong;

import java.util.ArrayList;

public class CallBundleFragment extends Fragment {
    public GridView gridView;
    public BundleAdapter adapter;
    public Intent intent;
    /**
     * Set in onCreateView and read later by the click listener, so it refers to the activity the
     * fragment was attached to when its view was created.
     */
    public Zong activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // getActivity() must return a Zong here or this cast throws ClassCastException.
        activity = (Zong) getActivity();
        // The view with id gridViewCall in this layout must be an ExpandableHeightGridView,
        // because the next line casts it unchecked.
        gridView = view.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);

        // The list is rebuilt on every onCreateView, and its insertion order is the grid order, so
        // position 0 is the first offer added below.
        ArrayList<BundleOffer> data = new ArrayList<>();

        // Arguments follow the constructor order: title, detail, charges, volume, validity, code.
        data.add(new BundleOffer("Student Bundle", "Auto-Resubscription : No", "5+Tax", "Onnet Min:120",
                "2 Hours (except 6p.m to 10p.m)", "*3000#"));
        data.add(new BundleOffer("Super Student Bundle", "For deactivation SMS unsub SSB to 7402", "5+Tax",
                "Onnet Min:Unlimited, MBs:30", "2 Hours", "*5555#"));
        data.add(new BundleOffer("Full Gup Offer", "The offer will be auto-recursive. For deactivation SMS unsub to 1181.",
                "5+Tax", "Onnet Min:75,SMS:100, 30 MB Whatsapp", "Midnight same day", "118*1#"));
        data.add(new BundleOffer("Sixer Plus", "For deactivation SMS unsub to 666111", "8+Tax",
                "Onnet Min:Unlimited,SMS:500, 1 MB", "Midnight same day", "*666#"));
        data.add(new BundleOffer("Kashmir Offer", "To subscribe Zong Kashmir Offer Write SMS 'AJK' and send it to 522 ",
                "10+Tax", "Get Unlimited call to Zong No. from Kashmir & 1Mb internet.", "1 Day", "SMS 'AJK' send to 522"));

        // Charges are free text rather than numbers, so values like "14+Tax" reach the adapter
        // unchanged and appear as "Rs. 14+Tax/-".
        data.add(new BundleOffer("SHANDAAR DAILY OFFER", "The offer will not be auto-recursive and will expire at midnight",
                "14+Tax", "Onnet Min:Unlimited,SMS:800,MBs:50", "1 Day", "*999#"));
        data.add(new BundleOffer("SHANDAAR HAFTAWAAR OFFER", "The offer will not be auto-recursive and will expire at midnight",
                "120+Tax", "Zong to Zong Minutes 500,Other Operator Minutes 40,SMS 500,Mobile Internet (MBs)500",
                "7 Days", "*7#"));

        data.add(new BundleOffer("Flutter Daily Bundle", "For deactivation send unsub to 369.", "12+Tax",
                "Onnet Min:120,SMS:120, 50 MB", "1 Day", "*369#"));

        data.add(new BundleOffer("Non Stop Offer", "For deactivation SMS unsub to 7141", "10+Tax",
                "Onnet Min:Unlimited (except 7pm-10pm)", "Midnight same day", "*777#"));
        data.add(new BundleOffer("Perfect package", "The offer will be auto-recursive.", "12+tax",
                "Onnet Min:Unlimited, SMS:500,MBs:40", "Midnight same day", "*118*2#"));
        // Embedded "\n" sequences are real newlines in volume, so this entry's volume text spans
        // four lines wherever it is shown.
        data.add(new BundleOffer("APNA KARACHI OFFER", "Customers of Karachi city.", "250+Tax", "5GB Internet (Out of Bundle rate till validity = Rs 1 + tax per MB ) \n75 Minutes on Other Networks\n5000 Zong Mins\n5000 SMS", "7 Days", "*54#"));
        data.add(new BundleOffer("APNA SHEHR PUNJAB OFFER", "Apna Shehr Punjab Offer is expanded to entire central Region.", "220+Tax", "6GB Internet\n150 Mins on all networks", "7 Days", "*2222#"));
        data.add(new BundleOffer("APNA SINDH OFFER", "For Customers in Sindh.", "250+Tax",
                "5GB Internet\n75 Minutes on Other Networks\n5,000 Zong Mins\n5,000 SMS", "7 Days", "*54#"));
        // Here charges holds a sentence instead of an amount, and the adapter still wraps it with
        // the "Rs. " prefix and "/-" suffix.
        data.add(new BundleOffer("Haftawar Load Offer", "For deactivation SMS 'unsub weekly250' to 6464", "Recharge Required Rs. 250",
                "2500 Onnet Min, 80 Offnet Min,SMS:2500,MBs:2500 + 4096 MB WhatsApp", "7 Days", "*70#"));
        data.add(new BundleOffer("Combo Pack", "With Combo Pack, meet both your data and voice calling.",
                "200+tax", "Get 3,000 MB and 50 All-network minutes for 15 days.", "15 Days", "*15#"));
        // Some entries omit "+Tax", e.g. "1000", which the adapter shows as "Rs. 1000/-".
        data.add(new BundleOffer("Supreme Offer", "For deactivation SMS 'Unsub 750' to 6464", "1000",
                "5000 Onnet Min, 300 Offnet Min,SMS:5000,MBs:5,120 + 4 GB WhatsApp", "30 Days", "*3030#"));
        data.add(new BundleOffer("Supreme Plus Offer", "For deactivation SMS 'Unsub spo' to 6464", "1732",
                "10000 Onnet Min, 600 Offnet Min,SMS:10000,MBs:10000 + 4 GB WhatsApp", "30 Days", "*1500#"));
        // Several offers share a code, such as "*522#" for the daily, weekly and monthly entries,
        // so code alone does not identify an entry.
        data.add(new BundleOffer("ZONG UNLIMITED OFFER DAILY", "For deactivation SMS 'ubsub to 522', Daily Offer subs will get 1 MB mobile internet", "13+Tax",
                "Zong to Zong Unlimited Calls + 1 MB internet", "Midnight same day", "*522#"));

        data.add(new BundleOffer("Zong Unlimited Weekly", "For deactivation SMS ubsub to 522", "63+Tax",
                "Zong to Zong Unlimited Calls +150/Day", "7 Days", "*522#"));
        data.add(new BundleOffer("Zong Unlimited Monthly", "For deactivation SMS unsub to 522", "255+Tax",
                "Zong to Zong Unlimited Calls + 500 SMS/Day", "30 Days", "*522#"));

        // The three Hello entries also share "*2200*1#", and only title, charges, volume and
        // validity tell them apart.
        data.add(new BundleOffer("Hello 1 Din", "For deactivation dial *2200# and select 5", "13+Tax",
                "Onnet Min: 150,SMS:150, 50 MBs Data", "Midnight same day", "*2200*1#"));

        data.add(new BundleOffer("Hello 7 Day Bundle", "For deactivation dial *2200# and select 5.", "45+Tax",
                "Zong to Zong 100 Min Daily +100/Day +1 Mb/Day", "7 Days", "*2200*1#"));

        data.add(new BundleOffer("Hello Monthly Bundle", "For deactivation dial *2200# and select 5", "170+Tax",
                "Onnet Min + SMS: 100 daily , 1 MB/ Day", "30 Days", "*2200*1#"));

        data.add(new BundleOffer("Daily Mehran", "Recharge Required Rs 20, Dial *2345# and choose the offer of your choice", "25+Tax",
                "Unlimited Calls, SMS:500,MBS:25", "1 day (Till 12:00 night)", "*2345#"));

        data.add(new BundleOffer("Weekly Mehran", "Recharge Required Rs 150, Dial *2345# and choose the offer of your choice",
                "150+Tax", "Unlimited Calls, SMS:1000/Day, MBS:500", "7 Days ", "*2345#"));
        data.add(new BundleOffer("Monthly Mehran", "Recharge Required Rs 500, Dial *2345# and choose the offer of your choice",
                "500+Tax", "Unlimited Calls, SMS:1000/Day, MBS:1500", "30 Days ", "*2345#"));
        // The detail text is passed on as the "detail" extra exactly as written.
        data.add(new BundleOffer("All-in-1 Weekly", "For deactivation Unsub weekly150", "Recharge Required Rs. 200", "Onnet Min:1000 + Offnet min:40, SMS+MBs:1000", "7 Days", "*6464#"));
        data.add(new BundleOffer("All-in-1 Bundles", "Simply dial *6464# , reply with 4 for All-in-One Bundles", "250", "Onnet Min:1500 + Offnet min:75, SMS + MBs:1500", "7 Days", "*70#"));
        data.add(new BundleOffer("Zong Super Card", "Dial *6464# , reply with 4 for All-in-One Bundles , press 3 and then press 2", "650", "Onnet Min:2500 + Offnet min:150,2500 SMS + MBs:2500, Whatsapp: 2 GB", "30 Days", "*50#"));


        // The code string is stored exactly as written, including the "Dial" text inside it.
        data.add(new BundleOffer("Voice Bundle 100", "For deactivation call 310 helpline", "100", "80 Min any network & 100 SMS", "15 Days", "*Dial 912#"));
        data.add(new BundleOffer("Voice Bundle 500", "For deactivation call 310 helpline", "500", "425 Min any network & 500 SMS", "30 Days", "*Dial 912#"));
        data.add(new BundleOffer("Voice Bundle 1000", "For deactivation call 310 helpline", "1000", "900 Min any network & 1000 SMS", "30 Days", "*Dial 912#"));
        // Postpaid entries use "N/A" as their code, and it is forwarded through the Intent like
        // any other code.
        data.add(new BundleOffer("Z300", "Postpaid package, Minimum Security Deposit Rs.1000", "300+Tax", "Onnet Min:500, SMS:500,Offnet Min:100, MBs:1000", "Monthly", "N/A"));
        data.add(new BundleOffer("Z500", "Postpaid package, Minimum Security Deposit Rs.1000", "365+Tax", "Onnet Min:1500,Offnet Min:250, MBs:2000,SMS:1000", "Monthly", "N/A"));
        data.add(new BundleOffer("Z900", "Postpaid package, Minimum Security Deposit Rs.2000", "657+Tax", "Onnet Min:Unlimited,Offnet Min:500, MBs:4000,SMS:2000", "Monthly", "N/A"));
        data.add(new BundleOffer("Z1500", "Postpaid package, Minimum Security Deposit Rs.3000", "1095+Tax", "Onnet Min:Unlimited,Offnet Min:800, MB's:8000,SMS:4000", "Monthly", "N/A"));
        data.add(new BundleOffer("Z3000", "Postpaid package, Minimum Security Deposit Rs.5000", "2190+Tax", "Onnet Min:Unlimited,Offnet Min:1200, MB's:25600,SMS:5000", "Monthly", "N/A"));


        // The activity is the adapter's Context, which meets the adapter's requirement that its
        // Context be an Activity.
        adapter = new BundleAdapter(activity, R.layout.z_adapter, data);
        gridView.setAdapter(adapter);
        // Called after setAdapter, so the grid already has its adapter when it is passed to
        // animateScale.
        activity.animateScale(gridView);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item at that index, which is the
                // BundleOffer added at the same position in data.
                BundleOffer item = (BundleOffer) parent.getItemAtPosition(position);

                // A new Intent is created on each tap and stored in the field, replacing the
                // previous one.
                intent = new Intent(activity, CallDetailActivity.class);
                // Each field is sent under a key equal to its field name, and whatever reads this
                // Intent must look up these same key strings.
                intent.putExtra("detail", item.detail);
                intent.putExtra("validity", item.validity);
                intent.putExtra("volume", item.volume);
                intent.putExtra("charges", item.charges);
                intent.putExtra("code", item.code);
                intent.putExtra("title", item.title);

                // The detail screen is launched before showInterstitial is called, so the two
                // calls happen in that order on each tap.
                startActivity(intent);
                activity.showInterstitial();
            }
        });

        // The listener and adapter are attached to this view, so they apply only to this inflation
        // of the layout.
        return view;
    }

}
