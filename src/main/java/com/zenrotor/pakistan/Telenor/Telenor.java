/*
 * Declares Telenor's four tabs, with each title paired by index with the fragment class that
 * NetworkActivity creates.
 */
package com.zenrotor.pakistan.Telenor;

import app.packages.telenor.call.TelenorCallFragment;
import app.offers.sms.SmsOffersFragment;
import app.plans.PlansFragment;
import app.offers.call.VellaVexFragment;

import com.zenrotor.pakistan.NetworkActivity;

public class Telenor extends NetworkActivity {

    public Telenor() {
        super(new String[]{"Call", "SMS", "Internet", "Offers"},
                TelenorCallFragment.class, SmsOffersFragment.class, PlansFragment.class, VellaVexFragment.class);
    }
}
