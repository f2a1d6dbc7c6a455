// Stand-in for the billing library's proxy activity (see README): it sends the BUY_INTENT it is
// started with, the wallet's answer, and finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

public class ProxyBillingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            buyIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("ProxyBillingActivity", "The buy intent was cancelled.");
        }
        finish();
    }
}
