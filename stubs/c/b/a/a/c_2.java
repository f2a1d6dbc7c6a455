// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

/** Listens for the end of the billing set-up. */
public interface c_2 {
    void a(e billingResult);
}
