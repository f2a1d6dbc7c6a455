/*
 * Plain holder for one offer's six text fields: the adapter shows title, charges and volume, and
 * the detail screen receives all six.
 */
package app.vellavex;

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
