/*
 * Declares the four tabs of one network screen. Each title is paired by index with the fragment
 * class that NetworkActivity creates for that tab.
 */
package com.zenrotor.pakistan.Bridavex;

import app.bridavex.call.CallFragment;
import app.offers.sms2.SmsOffersFragment;
import app.bridavex.internet.InternetFragment;
import app.offers.call2.VellaVexFragment;

import com.zenrotor.pakistan.NetworkActivity;

public class Bridavex extends NetworkActivity {

    public Bridavex() {
        super(new String[]{"Call", "SMS", "Internet", "Offers"},
                CallFragment.class, SmsOffersFragment.class, InternetFragment.class, VellaVexFragment.class);
    }
}
