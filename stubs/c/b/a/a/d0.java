// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

/** The buy intent of a purchase that replaces older SKUs. */
public class d0 extends l {

    public d0(b_2 client, d params, h skuDetails) {
        super(client, skuDetails, skuDetails.b());
    }
}
