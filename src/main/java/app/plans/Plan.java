/*
 * Immutable-by-convention record of one bundle's six display strings, created in a fixed list by
 * the fragment and read field by field by the adapter and the click handler.
 */
package app.plans;

public class Plan {
    public String title;
    public String detail;
    public String charges;
    public String volume;
    public String validity;
    public String code;

    public Plan(String title, String detail, String charges, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }
}
