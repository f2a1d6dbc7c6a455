// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

/** Runs when a SKU details query times out. */
public class z implements Runnable {
    public final j listener;

    public z(j detailsListener) {
        listener = detailsListener;
    }

    @Override
    public void run() {
        listener.a(t.l, null);
    }
}
