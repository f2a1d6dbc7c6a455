/*
 * Zong has three tabs and no SMS tab, so both arrays hold three entries, matched by index.
 */
package com.zenrotor.pakistan.Zong;

import app.offers.CallBundleFragment;
import app.internet.packs.InternetFragment;
import app.offers.packs.OfferFragment;

import com.zenrotor.pakistan.NetworkActivity;

public class Zong extends NetworkActivity {

    public Zong() {
        super(new String[]{"Call", "Internet", "Offers"},
                CallBundleFragment.class, InternetFragment.class, OfferFragment.class);
    }
}
