/*
 * Builds a fixed list of call offers in code, shows them in a grid through CallOfferAdapter, and
 * opens OfferDetailActivity for the tapped offer. onCreateView does all the work in one pass:
 * inflate the layout, find the grid, fill the list, attach the adapter, then register the click
 * listener. Grid order is the order of the add calls below. A click copies the tapped item's six
 * fields into intent extras, so the detail screen sees exactly what the row was built from.
 */
package app.offers.call;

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
import com.zenrotor.pakistan.Telenor.Offers.OfferDetailActivity;
import com.zenrotor.pakistan.Telenor.Telenor;

import java.util.ArrayList;

public class VellaVexFragment extends Fragment {
    public GridView gridView;
    public CallOfferAdapter adapter;
    public Telenor activity;
    public Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host activity must be the Telenor class; animateScale and showInterstitial are
        // called on it later, and a different host throws ClassCastException here.
        activity = (Telenor)getActivity();
        // The view with id gridViewCall must be an ExpandableHeightGridView, since the cast here
        // and on the next line depend on it.
        gridView = (ExpandableHeightGridView)v.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView)gridView).setExpanded(true);
        // Each entry below reuses the same six local variables, reassigning all of them before
        // every add, so every field of each item is set explicitly rather than left over from the
        // previous entry.
        ArrayList<CallOfferItem> items = new ArrayList<CallOfferItem>();

        String title = "Monthly Facebook & WhatsApp Offer";
        String price = "Rs. 44.45 (Load Rs. 50)";
        String volume = "Facebook & WhatsApp 3000 MB, Internet 100 MB";
        String validity = "30 days";
        String detail = "Telenor brings you the best-in-class 4G with better speed and affordable rates with the Monthly Facebook & WhatsApp Offer.";
        String code = "*911#";
        // The local named price is passed in the charges position, which is the value the adapter
        // formats and the click handler sends as the "charges" extra.
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "Afghanistan Offer";
        price = "0";
        volume = "Rs.4.77+Tax/20 Sec";
        validity = " Unlimited";
        detail = "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110093xxxxxx. ";
        // Entries with no code carry the literal text "N/A", which is passed through unchanged to
        // the detail screen.
        code = "N/A";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "USA, Canada and UK Offer";
        price = "0";
        volume = "Rs. 5.96+Tax/15 Min";
        validity = "24 Hours";
        detail = "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 999 before the number. i.e. 9990017xxxxxx. ";
        code = "N/A";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "UAE Offer";
        price = "Rs.0";
        volume = "4.18+Tax/20 Sec";
        validity = "24 Hours";
        detail = "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110097xxxxxx. ";
        code = "N/A";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "IDD Daily Voice Bundle";
        price = "12";
        volume = "10 International Minutes";
        validity = "1 Day";
        detail = "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece. ";
        code = "*345*7#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "IDD Weekly Voice Bundle";
        price = "85";
        volume = "70 International Minutes";
        validity = "7 Days";
        detail = "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.";
        code = "*345*8#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "IDD Monthly Voice Bundle";
        price = "350";
        volume = "300 International Minutes";
        validity = "30 Days";
        detail = "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.";
        code = "*345*9#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "SIM Lagao Offer";
        price = "Rs.0";
        volume = "Min:3000 Onnet";
        validity = "60 Days";
        detail = "All Talkshawk & Dujuice customer sare can subscribe this offer.";
        code = "*2222#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "Haftawar Sahulat Offer";
        price = "115";
        volume = "Offnet: 70 Min,Onnet:1000 Min,SMS:700,100MB internet along with 350MB Social Pack";
        validity = "7 Days";
        detail = "All TalkShawk customer can subscribe this offer";
        code = "*5*7#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "LAGATAAR CALLS OFFER";
        price = "15.50";
        volume = "Unlimited Telenor Calls,60MB";
        validity = "1 Day";
        detail = "TalkShawk customersare can subscribe this offer ";
        code = "*556#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "TELENOR SUPERLOAD OFFER";
        price = "Rs.60";
        // Price and volume stay free text, so a row can mix a currency prefix and counts, e.g.
        // "Rs.60" and "Min:20 All networks"; nothing here parses them.
        volume = "Min:20 All networks";
        validity = "1 Day";
        detail = "All Talkshawk & Dujuice customer sare can subscribe this offer.";
        code = "*5*100#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "5544 Offer";
        price = "7";
        volume = "Complete usage solution for one day as per your requirement.";
        validity = "1 Day";
        detail = "All Talkshawk and djuice subscribers are eligible for this offer.";
        code = "Dial:5544";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "7 DAY MINI BUDGET OFFER";
        price = "86";
        volume = "500 on-net minutes,SMS: 1000,50 MB";
        validity = "7 Days";
        detail = "All Talkshawk and djuice subscribers are eligible for this offer.";
        code = "*345*247#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "100 MINUTES MINI BUDGET OFFER";
        price = "18";
        volume = "100 on-net minutes, SMS:300";
        validity = "1 Day";
        detail = "All Talkshawk and djuice subscribers are eligible for this offer.";
        code = "*050#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "50 MINUTES MINI BUDGET OFFER";
        price = "15";
        volume = "50 on-net minutes, SMS:300,4 MB";
        validity = "1 Day";
        detail = "All Talkshawk and djuice subscribers are eligible for this offer.";
        code = "*240#";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "EasyCard Weekly";
        price = "150";
        volume = "600 Telenor & Ptcl Min,50 Off-net Min, 600 SMS& 600 MB's";
        validity = "7 Days";
        detail = "All TalkShawk customers can subscribe this offer ";
        code = "N/A";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "Monthly Easy Card 450";
        price = "450";
        volume = "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's";
        validity = "30 Days";
        detail = "All TalkShawk customers can subscribe this offer ";
        code = "N/A";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));

        title = "Monthly Easy Card 800";
        price = "800";
        volume = "Onnet 3000 Telenor & PTCL minutes,Offnet 250 other network minutes,SMS 3000 ,Internet 3000 MBs";
        validity = "30 Days";
        detail = "All TalkShawk customers can subscribe this offer ";
        code = "N/A";
        items.add(new CallOfferItem(title, detail, price, volume, validity, code));


        // Rows use the call_adapter_mob layout, which must contain the pkg_title, price and volume
        // ids the adapter looks up.
        adapter = new CallOfferAdapter(activity, R.layout.call_adapter_mob, items);
        // The adapter is attached before the click listener, and getItemAtPosition below reads
        // items back through it.
        gridView.setAdapter(adapter);

        activity.animateScale(gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks the item up by position through the adapter, so two entries with the same
                // title still open their own details.
                CallOfferItem item = (CallOfferItem)parent.getItemAtPosition(position);
                // The intent is kept in a field and replaced on each click.
                intent = new Intent(activity, OfferDetailActivity.class);
                // These six keys must match the names OfferDetailActivity reads; a renamed key
                // would arrive there as a missing extra.
                intent.putExtra("detail", item.detail);
                intent.putExtra("validity",item.validity);
                intent.putExtra("volume",item.volume);
                intent.putExtra("charges",item.charges);
                intent.putExtra("code",item.code);
                intent.putExtra("title",item.title);

                // The detail screen is started first and showInterstitial is called on the host
                // activity afterwards, in that order.
                startActivity(intent);
                activity.showInterstitial();
            }
        });
        return v;
    }
}
