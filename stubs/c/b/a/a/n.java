// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import android.os.Handler;
import android.os.Looper;

import com.appcoins.sdk.billing.WalletBinderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Asks the wallet for the details of the SKUs it sells, and answers the listener on the main thread. */
public class n implements Callable<Void> {
    public final String type;
    public final List<v> skus;
    public final j listener;

    public n(b_2 client, String skuType, List<v> skuList, Object unused, j detailsListener) {
        type = skuType;
        skus = skuList;
        listener = detailsListener;
    }

    @Override
    public Void call() throws Exception {
        final List<h> details = new ArrayList<>();
        for (v sku : skus) {
            String json = WalletBinderUtil.details(sku.a, type);
            if (json != null) {
                details.add(new h(json));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(t.j, details);
            }
        });
        return null;
    }
}
