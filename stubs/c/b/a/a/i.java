// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import java.util.List;

/** What a SKU details query asks for: the SKU type and the SKUs. */
public class i {
    public String a;
    public List<String> b;

    public i(Object unused) {
    }
}
