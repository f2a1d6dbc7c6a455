/*
 * Plain holder for one offer's six free-text fields, which are displayed or forwarded as strings
 * without parsing.
 */
package app.offers;

public class BundleOffer {
    public String title, detail, charges, volume, validity, code;

    public BundleOffer(String title, String detail, String charges, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }
}
