// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/** A SKU's details, as the wallet's JSON. */
public class h {
    public String a;
    public JSONObject b;

    public h(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }

    public String d() {
        return b.optString("skuDetailsToken");
    }
}
