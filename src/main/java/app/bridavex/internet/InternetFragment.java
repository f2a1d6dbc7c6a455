/*
 * Builds the internet-package screen in the same way as the call screen: a fixed list of
 * InternetPackage entries is bound to a grid through InternetPackageAdapter. Tapping a cell sends
 * that entry's six fields as string extras to GDetailActivity and then calls the host's
 * showInterstitial. Grid order is the insertion order below, and the click handler looks each
 * entry up by position, not by title.
 */
package app.bridavex.internet;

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
import com.zenrotor.pakistan.Bridavex.GInternet.GDetailActivity;
import com.zenrotor.pakistan.Bridavex.Bridavex;

import java.util.ArrayList;

/**
 * The public fields stay null until onCreateView has run.
 */
public class InternetFragment extends Fragment {
    public GridView gridView;
    public Bridavex activity;
    public Intent intent;
    public InternetPackageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This reuses the call screen's layout and its gridViewCall grid, so both screens depend
        // on that layout keeping the view id and its ExpandableHeightGridView type.
        View rootView = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be a Bridavex activity, or this cast throws ClassCastException.
        activity = (Bridavex) getActivity();

        gridView = rootView.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);

        // The list is created again on each onCreateView, and position 0 is the first entry added.
        ArrayList<InternetPackage> data = new ArrayList<>();

        // Arguments are title, detail, charges, volume, validity, code; here charges is "6" and
        // validity holds a time window rather than a duration.
        data.add(new InternetPackage("Special Daily", "To Unsubscribe UNSUB to 7810", "6", "50 MB+ 500 MB(WhatsApp, Facebook, Twitter, lINE)", "01 AM-09 PM", "*3461#"));
        data.add(new InternetPackage("Social Daily Bucket", "Dial *3# from your internet enabled handset and choose your desired Mobile Internet Buckets", "6","100 MB Free usage on Facebook, WhatsApp & Twitter.", "1 Day", "*4422#"));
        data.add(new InternetPackage("DAILY CHAT", "Dial *3# from your internet enabled handset and choose your desired Mobile Internet Buckets", "6", "500 MB for WhatsApp & 10,000 SMS.", "1 Day", "*3465#"));
        data.add(new InternetPackage("STREAMING OFFER", "To Unsubscribe UNSUB to 5444", "10", "500 MB for Youtube & Dailymotion.", "1 Hour", "*78#"));
        data.add(new InternetPackage("Bridavex Power Hour", "This Offer is available on all prepaid packages", "6","60 Min, SMS & MB", "1 Hours", "*99#"));
        data.add(new InternetPackage("Daily Light Bucket", "to Unsubscribe UNSUB to 8804", "12", "40 MB +500 MB(WhatsApp, Facebook, Twitter, lINE) ", "24 Hours", "*2256#"));
        data.add(new InternetPackage("Daily Heavy Bucket", "to Unsubscribe dial *4804#", "18", "75 MB +500 MB(WhatsApp, Facebook, Twitter, lINE)", "24 Hours", "*2258#"));
        data.add(new InternetPackage("3 Day Bucket", "Exceeding limit,charging will be according to default tarif", "30", "100 MB + 500 MB(WhatsApp, Facebook, Twitter, lINE)", "3 Days", "*3350#"));
        data.add(new InternetPackage("Social Monthly Bucket", "Free usage on Facebook, WhatsApp &Twitter.", "60", "Free usage on Facebook, WhatsApp &Twitter.", "30 Days", "*5858#"));
        data.add(new InternetPackage("Mega Internet Offer", "To Unsubscribe dial *5501#", "15", "2 GB", "1 AM - 8 AM", "*550#"));
        // Two entries share the title "SUPER INTERNET" but differ in charges and code; because
        // clicks resolve by position, each cell still opens its own data.
        data.add(new InternetPackage("SUPER INTERNET", "Dial *3# from your internet enabled handset and choose your desired Mobile Internet Buckets", "130 (Load)", "1.2 GB", "7 Days", "*220#"));
        data.add(new InternetPackage("SUPER INTERNET", "Dial *3# from your internet enabled handset and choose your desired Mobile Internet Buckets", "175 (Load)", "3 GB", "7 Days", "*260#"));
        // Charges can hold words, so "100 including taxes" is displayed as "Rs. 100 including
        // taxes/-".
        data.add(new InternetPackage("Weekly Pakistan Offer", "Additional charges of 15 paisa per call will be charged.", "100 including taxes", "Bridavex, PTCL and Vfone: 700 minutes + 100 MBs", "7 Days", "*8888#"));
        data.add(new InternetPackage("Weekly Light Bucket", "Exceeding limit,charging will be according to default tarif", "50", "250 MB + 2GB (Facebook, WhatsApp, Twitter & LINE)", "7 Days", "*7811#"));
        data.add(new InternetPackage("MONTHLY LIGHT", "Exceeding limit,charging will be according to default tarif", "390 (load)", "1024 MB + 2GB(WhatsApp, Facebook, Twitter, lINE) ", "30 Days", "*7807#"));
        data.add(new InternetPackage("Mini Super Card", "To Find out Remaining Minutes , SMS and Internet MBs , dial *706#", "330 ", "U-U & PTCL Minutes:500 min, Offnet:75 min, SMS: 3500 & Mb's:600", "15 Days", "*230#"));
        data.add(new InternetPackage("Super Card", "To Find out Remaining Minutes , SMS and Internet MBs , dial *706#", "570 ", "U-U & PTCL Minutes:1000 min, Offnet:150 min, SMS: 4000 & Mb's:1200", "30 Days", "*240#"));
        data.add(new InternetPackage("Super Card Plus", "To Find out Remaining Minutes , SMS and Internet MBs , dial *706#", "599 ", "U-U & PTCL Minutes:1200 min, Offnet:180 min, SMS: 4200 & Mb's:2000", "30 Days", "*250#"));
        data.add(new InternetPackage("MONTHLY MAX", "Exceeding limit,charging will be according to default tarif", "1560 (load)", "10 GB + 2GB(WhatsApp, Facebook, Twitter, lINE)", "30 Days", "*5100#"));
        data.add(new InternetPackage("MONTHLY HEAVY", "Exceeding limit,charging will be according to default tarif", "780 (load)", "3GB + 2GB(WhatsApp, Facebook, Twitter, lINE)", "30 Days", "*803#"));
        data.add(new InternetPackage("MONTHLY LITE CASHBACK OFFER", "To check remaining resources, dial *706#", "250", "2 GB+ 1GB(WhatsApp, Facebook, Twitter, lINE)", "30 Days", "*3#"));



        // The adapter needs an Activity context for its inflater cast, and u_adapter must contain
        // pkg_title, price and volume.
        adapter = new InternetPackageAdapter(activity, R.layout.u_adapter, data);
        gridView.setAdapter(adapter);
        activity.animateScale(gridView);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int pos, long id) {

                // The cast holds because this adapter holds only InternetPackage objects.
                InternetPackage item = (InternetPackage) av.getItemAtPosition(pos);


                // The field is replaced on each tap, so it refers only to the most recent launch.
                intent = new Intent(activity,
                        GDetailActivity.class);
                // The extra keys are string literals equal to the field names, and a reader must
                // use the same keys.
                intent.putExtra("detail",item.detail);
                intent.putExtra("validity",item.validity);
                intent.putExtra("volume",item.volume);
                intent.putExtra("charges",item.charges);
                intent.putExtra("code",item.code);
                intent.putExtra("title",item.title);
                // The detail screen is launched first, and showInterstitial is called on the host
                // afterwards.
                startActivity(intent);
                activity.showInterstitial();
            }
        });



        return rootView;
    }
}
