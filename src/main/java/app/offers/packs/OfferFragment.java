/*
 * Builds a fixed, hard-coded list of call, SMS and data offers and shows it as a grid, in the same
 * way as the internet pack screen. onCreateView inflates the shared grid layout and fills a list
 * of OfferPack objects in display order. It hands that list to an OfferPackAdapter for rendering
 * and installs a click listener. A click copies the tapped offer's six strings into an Intent for
 * the offer detail activity and starts it. The public fields stay null until onCreateView has run.
 */
package app.offers.packs;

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
import com.zenrotor.pakistan.Zong.Offers.OfferDetailActivity;
import com.zenrotor.pakistan.Zong.Zong;

import java.util.ArrayList;

public class OfferFragment extends Fragment {
    public GridView gridView;
    /**
     * Rebuilt on every click, so it only holds the latest launch request.
     */
    public Intent intent;
    /**
     * Host activity. It is the adapter's context, which the adapter casts to Activity, and it
     * receives the animation and interstitial calls.
     */
    public Zong zongActivity;
    public OfferPackAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the same layout resource as the internet screen. attachToRoot is false because
        // the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // Throws ClassCastException unless the host activity is of exactly this type.
        zongActivity = (Zong) getActivity();
        // gridViewCall must be an ExpandableHeightGridView for the cast on the next line to
        // succeed.
        gridView = view.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);

        //adding adapter to grid view for packs
        ArrayList<OfferPack> offerPacks = new ArrayList<>();
        //initializing and adding packs
        String detailDTO = "For deactivation SMS unsub DTO to 6464.";
        // These detail texts are shared by several offers. detailPkg is reused by five Batooni
        // Flight entries, so one edit changes all five.
        String detailGNO = "For deactivation SMS unsub gno to 6464.";
        String detailZong2 = "For deactivation SMS unsub to 7141";
        String detailPkg = "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia";
        String detailraab = "Afghanistan,Iran,Iraq in Rs.2.49/15 Sec and Saudia Arabia,Oman,QatarYemen,Bahrain,QatarSri Lanka,UAE 2.22/15 Sec.";
        String detailSaudia = "Call KSA in just Rs.5/min";
        String detailOneRup = "Valid for Uk, Denmark,France, Germany,Spain, USA, Canada and Italy for landline";
        String detailShandar = "The offer will not be auto-recursive and will expire at midnight";

        // Order here is grid order: 22 entries at positions 0 to 21, each given as title, detail,
        // charges, volume, validity and code. charges is free text, so "25/Month" displays as "Rs.
        // 25/Month/-".
        offerPacks.add(new OfferPack("Zong SIM Lagao Offer", "Customers will receive 50 Zong FREE Minutes / 50 SMS / 5MB Daily internet upto 2 Months", "Recharge and dial *2244#", "6000 Min + 6000 SMS and 4000 MB", "60 Days Days", "*2244#"));

        offerPacks.add(new OfferPack("Zong New SIM Offer", "New Zong Prepaid SIMs activated and MNP only", "0", "2000 Mb", "3 Days", "*10#"));

        offerPacks.add(new OfferPack("Zong DayTime Offer", detailDTO, "16+tax", "1.2 GB of Free Internet Data Valid between: 4AM - 7PM", "1 Day", "*47#"));

        offerPacks.add(new OfferPack("Good Night Offer", detailGNO, "16+tax", "2.5 GB of Free Internet Data Valid between: 1AM - 9AM", "1 Day", "just SMS 'gno' to 6464"));

        offerPacks.add(new OfferPack("MONTHLY FACEBOOK OFFER", "Now Zong subscribers can enjoy all features of Facebook, for an entire month, in just Rs. 100+Tax (Rs. 110 load).", "100+tax", "6 GB Data", "30 Days", "*250#"));

        offerPacks.add(new OfferPack("WEEKLY YOUTUBE OFFER", "Now enjoy your favorite videos on YouTube on Pakistan’s No.1 Data Network. Stream 8GB YouTube for the whole week.", "135+tax", "8 GB Data", "7 Days", "*570#"));

        // "2.22" stays a string. Nothing here does arithmetic on charges.
        offerPacks.add(new OfferPack("International Raabta Ticket", detailraab, "2.22", "2.22+tax/15 Sec.", "1 Day", "*747#"));

        offerPacks.add(new OfferPack("Saudia Arabia Per Min Offer", detailSaudia, "25/Month", "Rs.5+tax/min", "30 Days", "*3626#"));

        offerPacks.add(new OfferPack("One Rupee Offer", detailOneRup, "1", "1/Minute", "Daily", "*1111#"));

        offerPacks.add(new OfferPack("Saudia Arabia Bundle 1", "Get 15 Min in Rs.100 for 7 days", "100", "15 Minutes", "7 Days", "*6966#"));

        offerPacks.add(new OfferPack("Saudia Arabia Bundle 2", "Get 30 Min in Rs.200 for 15 days", "200", "30 Minutes", "15 Days", "*6966#"));

        offerPacks.add(new OfferPack("Saudia Arabia Bundle 3", "Get 75 Min in Rs.500 for 1 Month", "500", "75 Minutes", "30 Days", "*6966#"));

        offerPacks.add(new OfferPack("Saudia Arabia Bundle 4", "Get 150 Min in Rs.1000 for 1 Month", "1000", "150 Minutes", "30 Days", "*6966#"));

        offerPacks.add(new OfferPack("Batooni Flight Daily", detailPkg, "10", "12 Minutes", "1 Day", "*138#"));

        offerPacks.add(new OfferPack("Batooni Flight Weekely", detailPkg, "50", "60 Minutes", "7 Days", "*138#"));

        offerPacks.add(new OfferPack("Batooni Flight 15 Days", detailPkg, "100", "120 Minutes", "15 Days", "*138#"));

        offerPacks.add(new OfferPack("Shandaar Offer", detailShandar, "10", "Onnet Min:Unlimited,SMS:800,MBs:50", "1 Day", "*999#"));

        // validity is also free text. It reaches the "validity" extra without any parsing.
        offerPacks.add(new OfferPack("Non Stop Offer", detailZong2, "10", "Onnet Min:Unlimited (except 7pm-10pm)", "Midnight same day", "*777#"));

        offerPacks.add(new OfferPack("Batooni Flight Monthly 1", detailPkg, "500", "600 Minutes", "30 Days", "*138#"));

        offerPacks.add(new OfferPack("Batooni Flight Monthly 2", detailPkg, "1000", "1200 Minutes", "30 Days", "*138#"));

        offerPacks.add(new OfferPack("Whatsapp Offer", "Dial *102# ,Charges 10 Paisa per inquiry, For deactivation SMS 'unsubsm' to 6464", "30+tax", "4 GB WhatsApp Data", "30 Days", "*247#"));

        offerPacks.add(new OfferPack("IMO Offer", "For deactivation SMS unsub IMO to 6464", "30+tax", "2 GB", "30 Day", "*466#"));

        // The adapter reads rows from this same list by position. Any later change to the list
        // needs the adapter notified so the grid stays in step.
        adapter = new OfferPackAdapter(zongActivity, R.layout.z_adapter, offerPacks);
        gridView.setAdapter(adapter);
        zongActivity.animateScale(gridView);

        //adding onItemClick listener to grid
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Returns the adapter's OfferPack at that index, so the cast matches this adapter.
                OfferPack item = (OfferPack) parent.getItemAtPosition(position);
                intent = new Intent(zongActivity, OfferDetailActivity.class);
                // Each value goes out as a String extra under a fixed key name, which the
                // receiving activity must use to read it back.
                intent.putExtra("detail", item.detail);
                intent.putExtra("validity", item.validity);
                intent.putExtra("volume", item.volume);
                intent.putExtra("charges", item.charges);
                intent.putExtra("code", item.code);
                intent.putExtra("title", item.title);
                startActivity(intent);
                // Runs on every click, right after the launch has been requested.
                zongActivity.showInterstitial();
            }
        });

        return view;
    }
}
