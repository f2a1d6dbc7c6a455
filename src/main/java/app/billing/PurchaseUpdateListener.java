package app.billing;

import android.widget.Toast;

import c.b.a.a.e;
import c.b.a.a.f;
import c.b.a.a.g;

import com.zenrotor.pakistan.MainActivity;
import com.zenrotor.pakistan.R;

import java.util.List;

/**
 * Listener called by the billing library when purchases are updated.
 */
public class PurchaseUpdateListener implements g {
    public final MainActivity mainActivity;

    public PurchaseUpdateListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(e billingResult, List<f> purchases) {
        if (purchases != null && billingResult.a == 0) {
            for (f purchase : purchases) {
                MainActivity.onPurchaseResult(mainActivity, purchase);
            }
        } else if (billingResult.a == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
        } else if (billingResult.a == 7) {
            // Handle an error caused by a user trying to purchase an item
            // that they already own.
            mainActivity.prefs.edit().putBoolean(mainActivity.getResources().getString(R.string.pref_remove_ads_key), true).apply();
            Toast.makeText(mainActivity, "You Have Already Purchased It.", Toast.LENGTH_SHORT).show();
            if (mainActivity.interstitialAd != null) mainActivity.interstitialAd.destroy();
            mainActivity.showAds = false;
        }
    }
}
