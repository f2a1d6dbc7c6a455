// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import java.util.List;

/** Listens for purchase updates. */
public interface g {
    void a(e billingResult, List<f> purchases);
}
