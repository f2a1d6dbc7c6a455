// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** Receives the wallet's com.appcoins.billing.PURCHASES_UPDATED and hands it to the listener a. */
public class y extends BroadcastReceiver {
    public g a;
    /** Whether it is registered. */
    public boolean b;
    /** The manager holding this receiver (its b). */
    public x c_4;

    public y(x manager, g purchasesListener) {
        c_4 = manager;
        a = purchasesListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        e.a_2 builder = e.a();
        builder.a = c.c.a.a.f.a.a_2.a(extras, "BillingBroadcastManager");
        builder.b = c.c.a.a.f.a.a_2.b(extras, "BillingBroadcastManager");
        List<f> purchases = null;
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            purchases = new ArrayList<>();
            try {
                for (String json : data) {
                    purchases.add(new f(json));
                }
            } catch (JSONException unreadable) {
                builder.a = 6;
                purchases = null;
            }
        }
        a.a(builder.a(), purchases);
    }
}
