/*
 * Builds a fixed, hard-coded catalogue of internet packs and shows it as a grid. onCreateView
 * inflates the layout, fills a list of InternetPack objects in display order, and hands that list
 * to an InternetPackAdapter that draws each cell. It then installs a click listener. A click reads
 * the pack at the tapped position back through the grid, copies all six of its strings into an
 * Intent for the detail activity and starts that activity. The public fields are assigned only
 * inside onCreateView, so they are null until the view has been created.
 */
package app.internet.packs;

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
import com.zenrotor.pakistan.Zong.GInternet.GDetailActivity;
import com.zenrotor.pakistan.Zong.Zong;

import java.util.ArrayList;

public class InternetFragment extends Fragment {
    public GridView gridView;
    /**
     * Rebuilt on every click, so it only ever holds the most recent launch request.
     */
    public Intent intent;
    /**
     * Host activity. It serves as the adapter's context and receives the animation and
     * interstitial calls. The adapter casts this context to Activity when it inflates rows.
     */
    public Zong zongActivity;
    public InternetPackAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself. Attaching it here as well would give the view a second parent.
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // Throws ClassCastException unless the fragment is hosted by an activity of exactly this
        // type.
        zongActivity = (Zong) getActivity();
        // The layout's gridViewCall must be an ExpandableHeightGridView, since the next line casts
        // it to one. A plain GridView would throw ClassCastException.
        gridView = view.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);

        //adding adapter to grid view for packs
        ArrayList<InternetPack> internetPacks = new ArrayList<>();
        //initializing and adding packs
        String detailUnsubs = "For deactivation SMS unsub ";
        // These detail texts are shared by several packs. detailUnsubs, declared just above, is a
        // prefix that gets a keyword appended: detailUnsubs + "IMO to 6464" gives "For
        // deactivation SMS unsub IMO to 6464".
        String detailGNO = "For deactivation SMS unsub gno to 6464.";
        String detailDTO = "For deactivation SMS unsub DTO to 6464.";
        String detailDP = "For deactivation SMS unsub dp to 6464.";
        String detailW = "For deactivation SMS unsub W to 6464";
        String detailSwp = "For deactivation SMS unsub swp to 6464.";
        String detailM500 = "For deactivation SMS m500mb db to 6464";

        // List order is grid order, because the adapter and the click handler both index this list
        // by position. The 32 entries therefore fill positions 0 to 31. Arguments are title,
        // detail, charges, volume, validity and code, in that order.
        internetPacks.add(new InternetPack("Whatsapp Offer", "Dial *102# ,Charges 10 Paisa per inquiry, For deactivation SMS 'unsubsm' to 6464", "50+tax", "4 GB WhatsApp Data", "30 Days", "*247#"));

        internetPacks.add(new InternetPack("IMO Offer", detailUnsubs + "IMO to 6464", "50+tax", "2 GB", "30 Day", "*466#"));

        internetPacks.add(new InternetPack("Facebook Daily", "For deactivation SMS 'unsub fb daily' to 6464", "5+tax", "50 MB Data", "1 Day", "*6464#"));

        internetPacks.add(new InternetPack("WEEKLY YOUTUBE OFFER", "Now enjoy your favorite videos on YouTube on Pakistan’s No.1 Data Network. Stream 8GB YouTube for the whole week.", "135+tax", "8 GB Data", "7 Days", "*570#"));

        internetPacks.add(new InternetPack("MONTHLY FACEBOOK OFFER", "Now Zong subscribers can enjoy all features of Facebook, for an entire month, in just Rs. 70+Tax (Rs. 95 load).", "100+tax", "6 GB Data", "7 Days", "*250#"));

        // charges is free text, not a number, and is never parsed. "0" is simply shown as "Rs.
        // 0/-".
        internetPacks.add(new InternetPack("Zong New SIM Offer", "New Zong Prepaid SIMs activated and MNP only", "0", "2000 Mb", "3 Days", "*10#"));

        internetPacks.add(new InternetPack("Classified Pack", detailUnsubs + "CFD to 6464", "5+tax", "50 MB", "1 Day", "*6464#"));

        internetPacks.add(new InternetPack("Social Pack 100 MB", "For Facebook, WhatsApps and Twitter, For deactivation SMS unsub Social to 6464", "10+tax", "100 MB", "1 Day", "*6464#"));

        // code need not be a dial string. Here it is an SMS instruction, and it is passed on
        // unchanged as the "code" extra.
        internetPacks.add(new InternetPack("Good Night Offer", detailGNO, "16+tax", "2.5 GB of Free Internet Data Valid between: 1AM - 9AM", "1 Day", "just SMS 'gno' to 6464"));

        internetPacks.add(new InternetPack("Daily Basic", detailUnsubs + "db to 6464", "17+tax", "100 MB", "1 Day", "*6464#"));

        internetPacks.add(new InternetPack("Zong DayTime Offer", detailDTO, "16+tax", "1.2 GB of Free Internet Data Valid between: 4AM - 7PM", "1 Day", "*47#"));

        internetPacks.add(new InternetPack("Daily Data Max", detailDP, "38+tax", "500 MB", "1 Day", "*6464#"));

        internetPacks.add(new InternetPack("Zong Monthly Mini 150", "Out of bundle rate is Re. 1/MB & will be charged as per the bundle expiry", "50+tax", "150 MB ", "30 Days", "*6464#"));

        internetPacks.add(new InternetPack("Super Weekly", detailW, "165+tax", "2.5 GB data", "7 Days", "*102#"));

        internetPacks.add(new InternetPack("Monthly Basic 500", detailM500, "150+tax", "500 MB", "30 Days", "*6464#"));

        // detailSwp is shared by this pack and the next one, so editing it changes both.
        internetPacks.add(new InternetPack("Super Weekly Plus ", detailSwp, "240+tax", "7 GB Internet Data", "7 Days", "*20#"));

        internetPacks.add(new InternetPack("Super Weekly Max", detailSwp, "299+tax", "25 GB [10 GB + 5GB (4am – 4pm) + 10 GB Data for YouTube] for 7 days", "7 Days", "*220#"));

        internetPacks.add(new InternetPack("Monthly Premium 5GB", "For deactivation SMS m2gb to 6464", "500+tax", "5 GB", "30 Days", "*6464#"));

        internetPacks.add(new InternetPack("Monthly Premium 30 GB", "Out of bundle rate is Re. 1/MB & will be charged as per the bundle expiry", "1000+tax", "15 GB Flat + 15 GB (YouTube and TikTok)", "30 Days", "*6464#"));

        internetPacks.add(new InternetPack("All-in-1 Monthly 500", "For deactivation SMS 'Unsub monthly500' to 6464", "500+tax", "Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps", "30 Days", "*6464#"));

        internetPacks.add(new InternetPack("Data Share 5 GB", "Dial *6464*5# &Create Group,Subscribe to a bundle, Add member(s) & start sharing!", "500", "5 GB", "30 Days", "*6464*5#"));

        internetPacks.add(new InternetPack("Data Share 10 GB", "Dial *6464*5# &Create Group,Subscribe to a bundle, Add member(s) & start sharing!", "900", "10 Gb", "30 Days", "*6464*5#"));

        internetPacks.add(new InternetPack("Supreme Plus Offer", "Out of bundle rate is Rs. 1+Tax/MB & will be charged as per the bundle expiry", "1732", "10000 Onnet Min, 600 Offnet Min,SMS:10000,MBs:10000 + 4000 MB WhatsApp", "30 Days", "*1500#"));

        internetPacks.add(new InternetPack("Monthly Premium 5 GB", "Send SMS: m10gb to 6464", "500", "5 GB", "30 Days", "*6464#"));

        // Device-only packs carry "N/A" as their code. A click still passes it through as the
        // "code" extra.
        internetPacks.add(new InternetPack("Zong Monthly MBB – 30 GB ", "Device Only Package", "1500", "30 GB", "30 Days", "N/A"));

        internetPacks.add(new InternetPack("Zong Monthly MBB – 50 GB ", "Device Only Package", "2000", "50 GB", "30 Days", "N/A"));

        internetPacks.add(new InternetPack("Zong Monthly MBB – 75 GB ", "Device Only Package", "2500", "75 GB", "30 Days", "N/A"));

        internetPacks.add(new InternetPack("Zong Monthly MBB – 100 GB ", "Device Only Package", "3250", "100GB + 75GB Free Nights", "30 Days", "N/A"));

        internetPacks.add(new InternetPack("150GB MBB Exclusive Offer", "Device Only Package", "3500", "150 GB", "30 Days", "N/A"));

        internetPacks.add(new InternetPack("Prepaid MBB 3 Months", "Device Only Package", "5500", "50GB / Month for 3 Months", "90 Days", "N/A"));

        internetPacks.add(new InternetPack("Prepaid MBB 6 Months", "Device Only Package", "12000", "75GB / Month for 6 Months", "6 Months", "N/A"));

        internetPacks.add(new InternetPack("Prepaid MBB 12 Months", "Device Only Package", "22000", "75GB / Month for 12 Months", "12 Months", "N/A"));

        // The adapter keeps this same list and reads rows from it by position. Changing the list
        // later without notifying the adapter would leave the grid out of step with it.
        adapter = new InternetPackAdapter(zongActivity, R.layout.z_adapter, internetPacks);
        gridView.setAdapter(adapter);
        zongActivity.animateScale(gridView);

        //adding onItemClick listener to grid
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItemAtPosition returns the adapter's element at that index, which is one of
                // the InternetPack objects added above. The cast therefore holds for this adapter.
                InternetPack item = (InternetPack) parent.getItemAtPosition(position);
                intent = new Intent(zongActivity, GDetailActivity.class);
                // Each field goes out as a String extra under a fixed key. A receiver must look up
                // these exact key names to read the values back.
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
