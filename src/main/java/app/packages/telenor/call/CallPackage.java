/*
 * Holds the six text values of one call package as public strings, filled by a constructor taking
 * title, detail, charges, volume, validity and code in that order.
 */
package app.packages.telenor.call;

public class CallPackage {
    public String title;

    public String code;
    public String detail;
    public String volume;
    public String charges;
    public String validity;

    public CallPackage(String title, String detail, String charges,
                       String volume, String validity, String code) {
        super();
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

}
