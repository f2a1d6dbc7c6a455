// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

/** The results the client hands on, with the Play Billing response codes. */
public class t {
    public static final e j = result(0, "");
    public static final e b = result(3, "Billing service unavailable on device.");
    public static final e c_4 = result(5, "Client is already in the process of connecting to billing service.");
    public static final e f = result(5, "SKU type can't be empty.");
    public static final e e_3 = result(5, "The list of SKUs can't be empty.");
    public static final e k = result(-1, "Service connection is disconnected.");
    public static final e l = result(-3, "Timeout communicating with service.");
    public static final e i = result(6, "An internal error occurred.");
    public static final e g = result(-2, "Client doesn't support extra params.");
    public static final e h = result(-2, "Client doesn't support offer id tokens.");
    public static final e m = result(-2, "Client doesn't support subscriptions.");
    public static final e n = result(-2, "Client doesn't support subscriptions update.");
    public static final e o = result(-2, "Client doesn't support multi-item purchases.");

    public static e result(int code, String message) {
        e.a_2 builder = e.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
