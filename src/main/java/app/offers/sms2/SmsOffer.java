/*
 * Holds one SMS bundle as six public strings set by the constructor; code may be a dial string or
 * an SMS command such as "SMS Sub to 605".
 */
package app.offers.sms2;

public class SmsOffer {

    public String title;
    public String detail;
    public  String charges;
    public String volume;
    public  String validity;
    public String code;

    public SmsOffer(String title, String detail, String charges, String volume, String validity, String code){
        this.title = title;
        this.detail = detail;
        this.charges = charges;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }
}
