// Stand-in for the in-app billing library's logging and Bundle helpers (see README).
package c.c.a.a.f.a;

import android.os.Bundle;
import android.util.Log;

public class a_2 {

    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /** The response code a Bundle holds; none is OK (0), no Bundle is ERROR (6). */
    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String b(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
