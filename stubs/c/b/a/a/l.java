// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import android.os.Bundle;

import com.appcoins.sdk.billing.WalletBinderUtil;

import java.util.concurrent.Callable;

/** Asks the wallet for a buy intent: a Bundle with RESPONSE_CODE and a BUY_INTENT PendingIntent. */
public class l implements Callable<Bundle> {
    public final b_2 client;
    public final h sku;

    public l(b_2 client, h skuDetails, String skuType) {
        this.client = client;
        sku = skuDetails;
    }

    @Override
    public Bundle call() {
        return WalletBinderUtil.buyIntent(client.f, sku.a());
    }
}
