// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import android.os.Bundle;

/** The buy intent asked for with extra params. */
public class e0 extends l {

    public e0(b_2 client, int apiVersion, h skuDetails, String skuType, d params, Bundle extraParams) {
        super(client, skuDetails, skuType);
    }
}
