/*
 * Holds one internet package as six display strings that the fragment creates and the adapter and
 * click handler read.
 */
package app.bridavex.internet;

public class InternetPackage {
    public String title;
    public String charges;
    public String detail;
    public String volume;
    public String validity;
    public String code;

    /**
     * Detail comes second and charges third here, unlike the field order, so callers must follow
     * this parameter order.
     */
    public InternetPackage(String title, String detail, String charges, String volume, String validity, String code) {

        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;

    }
}
