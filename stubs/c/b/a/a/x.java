// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import android.content.Context;

/** Holds the receiver of the wallet's purchase updates. */
public class x {
    public Context a;
    public y b;

    public x(Context context, g purchasesListener) {
        a = context;
        b = new y(this, purchasesListener);
    }
}
