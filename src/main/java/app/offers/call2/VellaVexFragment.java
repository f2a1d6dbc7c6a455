/*
 * Shows a fixed set of call offers in a grid and opens a detail screen for the tapped one.
 * onCreateView inflates the layout, builds the offer list in code, binds it through OfferAdapter,
 * and registers a click listener that copies the chosen Offer's six fields into Intent extras. The
 * host activity is kept in bridavexActivity and serves as adapter context, intent source, and
 * target of animateScale and showInterstitial.
 */
package app.offers.call2;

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
import com.zenrotor.pakistan.Bridavex.Offers.OfferDetailActivity;
import com.zenrotor.pakistan.Bridavex.Bridavex;

import java.util.ArrayList;

public class VellaVexFragment extends Fragment {

    public GridView gridView;
    public OfferAdapter adapter;
    /**
     * Replaced on every tap, so it holds only the most recently built detail intent.
     */
    public Intent intent;
    public Bridavex bridavexActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be Bridavex: this cast, animateScale and showInterstitial all depend on it.
        bridavexActivity = (Bridavex) getActivity();
        // The layout's gridViewCall view must be an ExpandableHeightGridView, or the cast on the
        // next line throws ClassCastException.
        gridView = view.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView) gridView).setExpanded(true);

        // Rebuilt on each onCreateView call, so the grid starts from these fifteen entries in this
        // order; charges values are text such as "0" or "12.50" that the adapter wraps with the
        // Rs. prefix.
        ArrayList<Offer> offers = new ArrayList<>();
        offers.add(new Offer("Super Recharge Offer","This offer is only for prepaid customers","50 ","Bridavex, PTCL and Vfone:300 min, Offnet:10 min, SMS & Mb's:300","2 Days","300"));
        offers.add(new Offer("1 Paisa IDD Offer","Canada,USA and UK only.","4.99","1 paisa/Sec.","Any time","*2288#"));
        offers.add(new Offer("Sim Lagao Offer","Call Set Up Charges will be 15 paisa/ Call","0","6000 Min, SMS and 6 Gb Data","30 Days","*5000#"));
        offers.add(new Offer("MONTHLY LITE CASHBACK OFFER","To check remaining resources, dial *706#","250","2 GB+ 1GB(WhatsApp, Facebook, Twitter, lINE)","30 Days","*3#"));
        offers.add(new Offer("Weekly Pakistan Offer","Additional charges of 15 paisa per call will be charged.","100 including taxes","Bridavex, PTCL and Vfone: 700 minutes + 100 MBs","7 Days","*8888#"));
        offers.add(new Offer("Mega Internet Offer","To Unsubscribe dial *5501#","15","2 GB","1 AM - 8 AM","*550#"));
        offers.add(new Offer("STREAMING OFFER","To Unsubscribe UNSUB to 5444","10","500 MB for Youtube & Dailymotion.","1 Hour","*78#"));
        offers.add(new Offer("Saudi Arabia, UAE,Iran","For both landline and mobile numbers","2.99","20 Seconds","Till mid-night","*226#"));
        offers.add(new Offer("Bahrain % Kuwait","For both landline and mobile numbers","1.99","20 Seconds","Till mid-night","*226#"));
        offers.add(new Offer("Qatar Offer","For both landline and mobile numbers","3.99","20 Seconds","Till mid-night","*226#"));
        offers.add(new Offer("International SMS Bucket","Lowest SmS rates to various destinations of the world.","4.99","100 SMS","24 Hours","*6055#"));
        offers.add(new Offer("Uk,USA, Canada Aadha Ghanta","Add 22 before dialing your desire number and start talking as you can.","12.50","30 Minutes","Any Time when you want to call","N/A"));
        offers.add(new Offer("India & Bangladesh","For both landline and mobile numbers","1.20","20 Seconds","Till mid-night","*226#"));
        offers.add(new Offer("Afghanistan Offer","For onlu Etisalat Afghanistan","3.50","20 Seconds","Till mid-night","N/A"));
        offers.add(new Offer("Gujrat To Europe","2 Paisa/Sec, 24 hours a day","0","2 Paisa/Sec","Any Time","*2267#"));

        // The activity is passed as context because OfferAdapter casts its context to Activity to
        // inflate cells.
        adapter = new OfferAdapter(bridavexActivity, R.layout.u_adapter, offers);
        gridView.setAdapter(adapter);

        bridavexActivity.animateScale(gridView);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItemAtPosition returns the adapter's item, the Offer object itself, so this
                // cast holds while OfferAdapter backs the grid.
                Offer offer = (Offer) parent.getItemAtPosition(position);
                // All six fields go into extras under keys matching their field names; detail,
                // validity and code are not shown by the grid cell and travel only through these
                // extras.
                intent = new Intent(bridavexActivity, OfferDetailActivity.class);
                intent.putExtra("detail", offer.detail);
                intent.putExtra("validity", offer.validity);
                intent.putExtra("volume", offer.volume);
                intent.putExtra("charges", offer.charges);
                intent.putExtra("code", offer.code);
                intent.putExtra("title", offer.title);

                startActivity(intent);
                bridavexActivity.showInterstitial();
            }
        });
        return view;
    }
}
