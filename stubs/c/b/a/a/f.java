// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** A purchase, as the wallet's JSON. */
public class f {
    public JSONObject c;

    public f(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /** The purchases owned, with the result of asking for them. */
    public static class a_2 {
        public e b;
        public List<f> a;

        public a_2(e result, List<f> purchases) {
            b = result;
            a = purchases;
        }
    }
}
