/*
 * Holds one package's six display strings, all public and set once by the constructor; no value is
 * parsed or checked.
 */
package app.internet.packages;

public class PackageItem {

    public String title, detail, charges, volume, validity, code;

    public PackageItem(String title, String detail, String charges, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

}
