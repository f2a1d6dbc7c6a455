// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import java.util.ArrayList;

/** The parameters of a purchase launch. */
public class d {
    public boolean a;
    public String b, c, d, e;
    public int f;
    public ArrayList<h> g;
    public boolean h;

    public d(Object unused) {
    }
}
