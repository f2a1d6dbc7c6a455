// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import java.util.List;

/** Listens for SKU details. */
public interface j {
    void a(e billingResult, List<h> skuDetailsList);
}
