// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

/** The billing client type; b_2 is the client. */
public abstract class a_2 {
}
