// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

/** A billing result: its response code and debug message. */
public class e {
    public int a;
    public String b;

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        public int a;
        public String b;

        public e a() {
            e result = new e();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
