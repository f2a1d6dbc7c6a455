/*
 * Holds the six text values of one package as public strings, set by a constructor that takes them
 * as title, detail, charges, volume, validity, code rather than in declaration order.
 */
package app.packages.mobilink.sms;

public class SmsPackage {
    public String title;

    public String code;
    public String detail;
    public String volume;
    public String charges;
    public String validity;

    public SmsPackage(String title, String detail, String charges,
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
