/*
 * Plain holder for one offer's six display strings, all public, set by the constructor and never
 * parsed or checked.
 */
package app.offers.packs;

public class OfferPack {
    public String title, detail, charges, volume, validity, code;

    public OfferPack(String title, String detail, String charges, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

}
