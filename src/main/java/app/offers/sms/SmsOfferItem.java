/*
 * Plain holder for one SMS offer's six text fields, used for grid rows and for the extras sent to
 * the detail screen.
 */
package app.offers.sms;

public class SmsOfferItem {
    public String title;
    public String charges;
    public String volume;
    public String validity;
    public String detail;
    public String code;

    /**
     * Argument order is title, detail, charges, volume, validity, code, unlike the field order;
     * two swapped strings still compile.
     */
    public SmsOfferItem(String title, String detail, String charges, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }
}
