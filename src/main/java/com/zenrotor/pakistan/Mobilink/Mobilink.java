/*
 * Declares Mobilink's four tabs, with each title paired by index with its fragment class. The Call
 * tab is filled by VellaVexFragment.
 */
package com.zenrotor.pakistan.Mobilink;

import app.vellavex.VellaVexFragment;
import app.packages.mobilink.sms.MobilinkSmsFragment;
import app.internet.packages.PackageListFragment;
import app.offers.packages.OfferListFragment;

import com.zenrotor.pakistan.NetworkActivity;

public class Mobilink extends NetworkActivity {

    public Mobilink() {
        super(new String[]{"Call", "SMS", "Internet", "Offers"},
                VellaVexFragment.class, MobilinkSmsFragment.class, PackageListFragment.class, OfferListFragment.class);
    }
}
