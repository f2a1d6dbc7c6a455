/*
 * Builds a fixed list of SMS offers in code, shows them in a grid through SmsOfferAdapter, and
 * opens SmsDetailActivity for the tapped entry. It reuses the call screen's fragment layout, grid
 * id and row layout, so those resources must keep the ids both fragments expect. onCreateView
 * inflates, fills the list in add order, attaches the adapter and then the click listener. A click
 * forwards the item's six fields as string extras.
 */
package app.offers.sms;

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
import com.zenrotor.pakistan.Telenor.SMS.SmsDetailActivity;
import com.zenrotor.pakistan.Telenor.Telenor;

import java.util.ArrayList;

public class SmsOffersFragment extends Fragment {
    public GridView gridView;
    public SmsOfferAdapter adapter;
    public Telenor activity;
    public Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares fragment_call_mob with the call offers screen, so both fragments find their grid
        // under gridViewCall.
        View v = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be the Telenor activity, since animateScale and showInterstitial are
        // called on it.
        activity = (Telenor)getActivity();
        gridView = (ExpandableHeightGridView)v.findViewById(R.id.gridViewCall);
        ((ExpandableHeightGridView)gridView).setExpanded(true);
        // Grid order follows the add calls below; the six locals are all reassigned before each
        // add.
        ArrayList<SmsOfferItem> items = new ArrayList<SmsOfferItem>();

        String title = "Daily Messaging Bundle";
        String price = "2.5";
        String volume = "SMS 300";
        String validity = "1 Day";
        String detail = "Enjoy the djuice Daily SMS Bundle suited to your daily messaging needs.";
        String code = "*2*2*1#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "Daily SMS Bundle";
        price = "4.78";
        volume = "SMS 240";
        validity = "1 Day";
        detail = "Enjoy the djuice Daily SMS Bundle suited to your daily messaging needs.";
        code = "*345*116#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "5 Day SMS Bundle";
        price = "8.5";
        volume = "300 SMS";
        validity = "5 Days";
        detail = "TalkShawk customers can subscribe this offer.";
        code = "*345*015#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "Weekly Messaging Offer";
        price = "11.95";
        volume = "1200 SMS";
        validity = "7 Days";
        detail = "TalkShawk customers can subscribe this offer.";
        code = "*2*2*2#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "15 Day Economy SMS Bundle";
        price = "17";
        volume = "800 SMS";
        validity = "15 Days";
        detail = "TalkShawk customers can subscribe this offer.";
        code = "*345*112#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "15 Day Messaging Bundle";
        price = "41.83";
        volume = "SMS 3500, Internet 200 MB WhatsApp";
        validity = "15 Days";
        detail = "Enjoy the djuice 15 Day SMS Bundle suited to your messaging needs.";
        code = "*2*2*5#";
        // The local price goes into the charges parameter, which the adapter formats and the click
        // handler sends under "charges".
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "Monthly SMS Bundle";
        price = "47.80";
        volume = "6000 SMS";
        validity = "30 Days";
        detail = "TalkShawk customers can subscribe this offer.";
        code = "*345*363#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "Monthly Easy Card 450";
        price = "450";
        volume = "500 Telenor & Ptcl Min,50 Off-net Min, 500 SMS& MB's";
        validity = "30 Days";
        detail = "All TalkShawk customers can subscribe this offer ";
        code = "N/A";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "Monthly Easy Card 800";
        price = "800";
        volume = "Onnet 3000 Telenor & PTCL minutes,Offnet 250 other network minutes,SMS 3000 ,Internet 3000 MBs";
        validity = "30 Days";
        detail = "All TalkShawk customers can subscribe this offer ";
        code = "N/A";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "Monthly Plus SMS Bundle ";
        price = "35";
        volume = "3500 SMS + 200 Mb for WhatsApp";
        validity = "15 Days";
        detail = "200 MB WhatsApp ";
        code = "*2*2*5#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        // Titles may repeat, as with "Monthly SMS Bundle" here and earlier; each is a separate
        // item, and clicks pick by position, not by title.
        title = "Monthly SMS Bundle";
        price = "47.80";
        volume = "SMS: 5000 + 1000";
        validity = "30 Days";
        detail = "Dujuice customers can subscribe this offer. ";
        code = "*2*2*3#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "Monthly Plus SMS Bundle ";
        price = "80";
        volume = "12000 SMS + 500 WhatsApp and Facebook";
        validity = "30 Days";
        detail = "Dujuice customers can subscribe this offer. ";
        code = "*2*2*4#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "SMS Minutes Bundle";
        price = "11.95";
        volume = "700 SMS";
        validity = "7 Days";
        detail = "Djuice customers can subscribe this offer,12 Telenor Minutes.";
        code = "*345*105#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "SMS Bundle 30";
        price = "30 ";
        volume = "250 SMS";
        // Validity is free text and need not be a day count, e.g. "Basic Monthly".
        validity = "Basic Monthly";
        detail = "All Pospaid customers are eligible for this offer.";
        code = "*345*761#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "SMS Bundle 60";
        price = "60";
        volume = "600 SMS";
        validity = "Monthly";
        detail = "All Pospaid customers are eligible for this offer.";
        code = "*345*762#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        title = "SMS Bundle 200";
        price = "200";
        volume = "6000 SMS";
        validity = "Monthly";
        detail = "All Pospaid customers are eligible for this offer.";
        code = "*345*763#";
        items.add(new SmsOfferItem(title, detail, price, volume, validity, code));

        // Uses the call_adapter_mob row layout, which must hold the pkg_title, price and volume
        // ids.
        adapter = new SmsOfferAdapter(activity, R.layout.call_adapter_mob, items);
        gridView.setAdapter(adapter);

        activity.animateScale(gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tapped item back from the adapter by position.
                SmsOfferItem item = (SmsOfferItem)parent.getItemAtPosition(position);
                // The intent field is overwritten on every click.
                intent = new Intent(activity, SmsDetailActivity.class);
                // These keys must match the names SmsDetailActivity reads.
                intent.putExtra("detail", item.detail);
                intent.putExtra("validity",item.validity);
                intent.putExtra("volume",item.volume);
                intent.putExtra("charges",item.charges);
                intent.putExtra("code",item.code);
                intent.putExtra("title",item.title);

                // Starts the detail screen, then calls showInterstitial on the host activity.
                startActivity(intent);
                activity.showInterstitial();
            }
        });
        return v;
    }
}
