/*
 * Restores the ad-free state once the setup callback reports code 0. It asks the activity's
 * billing client for owned "inapp" purchases, waits up to 5000 ms, and compares each productId
 * with mainActivity.removeAdsProductId. A match writes true to the remove-ads preference, destroys
 * any interstitial ad and clears showAds. An empty list writes false, loads an ad and sets
 * showAds. A null list leaves everything unchanged.
 */
package app.billing;

import android.text.TextUtils;

import c.b.a.a.b_2;
import c.b.a.a.c_2;
import c.b.a.a.e;
import c.b.a.a.f;
import c.b.a.a.k;
import c.b.a.a.t;
import c.c.a.a.f.a.a_2;

import com.zenrotor.pakistan.MainActivity;
import com.zenrotor.pakistan.R;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PurchaseRestorer implements c_2 {
    public final MainActivity mainActivity;


    public PurchaseRestorer(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    // Called when the billing setup finishes. On success it queries the
    // owned in-app purchases and updates the ad-free state.
    @Override
    public void a(e billingResult) {
        // Any code other than 0 is ignored, so no purchase query runs after a failed setup.
        if (billingResult.a == 0) {
            //Check & restore purchases
            b_2 billingClient = (b_2) mainActivity.billingClient;
            f.a_2 purchasesResult = null;
            if (!billingClient.a()) {
                purchasesResult = new f.a_2(t.k, null);
            } else if (TextUtils.isEmpty("inapp")) {
                a_2.b("BillingClient", "Please provide a valid SKU type.");
                purchasesResult = new f.a_2(t.f, null);
            } else {
                Future future =
                        billingClient.a(
                                new k(billingClient, "inapp"),
                                5000L,
                                null);
                try {
                    purchasesResult = (f.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    // Timeout or cancellation becomes t.l, and any other failure becomes t.i.
                    if (e instanceof TimeoutException || e instanceof CancellationException) {
                        purchasesResult = new f.a_2(t.l, null);
                    } else {
                        purchasesResult = new f.a_2(t.i, null);
                    }
                }
            }
            if (purchasesResult != null) {
                List<f> purchasesList = purchasesResult.a;
                if (purchasesList != null) {
                    // A non-empty list with no matching productId changes nothing; only an empty
                    // list turns ads back on.
                    if (!purchasesList.isEmpty()) {
                        for (f purchase : purchasesList) {
                            if (purchase.c.optString("productId").equals(mainActivity.removeAdsProductId)) {
                                mainActivity.prefs.edit().putBoolean(mainActivity.getResources().getString(R.string.pref_remove_ads_key), true).apply();
                                if (mainActivity.interstitialAd != null)
                                    mainActivity.interstitialAd.destroy();
                                mainActivity.showAds = false;
                            }
                        }
                    } else {
                        mainActivity.prefs.edit().putBoolean(mainActivity.getResources().getString(R.string.pref_remove_ads_key), false).apply();
                        mainActivity.interstitialAd.loadAd();
                        mainActivity.showAds = true;
                    }
                }
            }
        }
    }
}
