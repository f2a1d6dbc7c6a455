/*
 * Holds one call offer as six public strings set by the constructor; charges stays free text, such
 * as "100 including taxes", and is not parsed as a number.
 */
package app.offers.call2;

public class Offer {

    public String title;
    public String detail;
    public  String charges;
    public String volume;
    public  String validity;
    public String code;

    public Offer(String title, String detail, String charges, String volume, String validity, String code){
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }
}
