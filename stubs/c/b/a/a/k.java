// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import com.appcoins.sdk.billing.WalletBinderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Asks the wallet for the purchases owned of one SKU type. */
public class k implements Callable<f.a_2> {
    public final String type;

    public k(b_2 client, String skuType) {
        type = skuType;
    }

    @Override
    public f.a_2 call() throws Exception {
        List<f> purchases = new ArrayList<>();
        for (String json : WalletBinderUtil.purchases(type)) {
            purchases.add(new f(json));
        }
        return new f.a_2(t.j, purchases);
    }
}
