/*
 * Holds one offer's six display strings, all public and set once by the constructor; no value is
 * parsed or checked.
 */
package app.offers.packages;

public class OfferItem {

    public String title, detail, charges, volume, validity, code;

    public OfferItem(String title, String detail, String charges, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

}
