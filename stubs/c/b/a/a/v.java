// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

/** A SKU with its offer. */
public class v {
    public String a;
    public String b;

    public v(String sku, String offer) {
        a = sku;
        b = offer;
    }
}
