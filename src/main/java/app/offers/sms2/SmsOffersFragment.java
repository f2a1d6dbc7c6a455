/*
 * Lists the SMS bundles in a grid and launches SmsDetailActivity with the tapped bundle's fields.
 * It reuses the fragment_call_mob layout and its gridViewCall grid, builds nine SmsOffer entries
 * in onCreateView, binds them through SmsOfferAdapter, then attaches a click listener. Every call
 * into the host goes through bridavexActivity, which also serves as adapter context and intent
 * source.
 */
package app.offers.sms2;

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
import com.zenrotor.pakistan.Bridavex.SMS.SmsDetailActivity;
import com.zenrotor.pakistan.Bridavex.Bridavex;

import java.util.ArrayList;

public class SmsOffersFragment extends Fragment {

    public GridView gridView;
    public SmsOfferAdapter adapter;
    public Intent intent;
    public Bridavex bridavexActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be Bridavex: this cast, animateScale and showInterstitial all depend on it.
        bridavexActivity = (Bridavex) getActivity();

        // The layout must declare this grid as ExpandableHeightGridView, or the cast on the next
        // line throws ClassCastException.
        gridView = view.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);

        // Recreated each time the view is built, so the grid order is this list's order; charges
        // mixes numbers with text like "+ tax", so it is shown and passed on only as text.
        ArrayList<SmsOffer> smsOffers = new ArrayList<>();
        smsOffers.add(new SmsOffer("Bridavex Daily","This Bundle will automatically re-subscribe after 24 hours.","4.77 + tax","1600 SMS","24 Hours","SMS Sub to 605"));
        smsOffers.add(new SmsOffer("DAILY CHAT","Dial *3# from your internet enabled handset and choose your desired Mobile Internet Buckets","6","500 MB for WhatsApp & 10,000 SMS.","1 Day","*3465#"));
        smsOffers.add(new SmsOffer("Monthly Uth FnF Package","Bridavex offers unlimited number of SMS to its Uth Package customers.","5","Unlimited","30 Days","SMS Sub to 604"));
        smsOffers.add(new SmsOffer("Weekly SMS Package","Bridavex Uth Package customers can enjoy 1250 SMS in Rs. 11.95 + tax for a week.","11.95 +tax","1250 SMS","7 Days","SMS Sub to 608"));
        smsOffers.add(new SmsOffer("Fortnightly Package","Bridavex Fortnightly Package offers 10,000 SMS for 14 days.","35.85 + tax","10500 SMS","14 Days","SMS Sub to 603"));
        smsOffers.add(new SmsOffer("Monthly Unlimited Package","Here are the subscription details of Monthly Unlimited Bridavex SMS Package.","95.6 + tax","21000 SMS","30 Days","SMS Sub to 607"));
        smsOffers.add(new SmsOffer("45 Days SMS Package","Bridavex customers can enjoy 45 days SMS package.","118.31 +tax","31000 SMS","45 Days","SMS Sub to 614"));
        smsOffers.add(new SmsOffer("2 in 1 SMS Offer","2 in 1 SMS Offer.","9.9 +tax","5000 +50 SMS","3 Days","*615#"));
        smsOffers.add(new SmsOffer("Yearly SMS Package","Fair Usage Policy of 100,000 SMS apply..","795.87 + tax","Unlimited","1 Year","SMS Sub to 601"));

        // bridavexActivity is passed as context because SmsOfferAdapter casts its context to
        // Activity when inflating cells.
        adapter = new SmsOfferAdapter(bridavexActivity, R.layout.u_adapter, smsOffers);
        gridView.setAdapter(adapter);

        bridavexActivity.animateScale(gridView);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // parent.getItemAtPosition yields the adapter's SmsOffer at that position, so the
                // cast matches the list built above.
                SmsOffer smsOffer = (SmsOffer) parent.getItemAtPosition(position);
                // The six extras use the field names as keys, and the intent field keeps only the
                // latest intent built.
                intent = new Intent(bridavexActivity, SmsDetailActivity.class);
                intent.putExtra("detail", smsOffer.detail);
                intent.putExtra("validity", smsOffer.validity);
                intent.putExtra("volume", smsOffer.volume);
                intent.putExtra("charges", smsOffer.charges);
                intent.putExtra("code", smsOffer.code);
                intent.putExtra("title", smsOffer.title);

                startActivity(intent);
                bridavexActivity.showInterstitial();
            }
        });
        return view;
    }
}
