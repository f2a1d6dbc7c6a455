package app.common.text.util;

/**
 * The price text of the grids and the detail screens: callers append the charges and "/-" to
 * the prefix, for example "Rs. " + "0.60" + "/-".
 */
public class CurrencyText {

    public static StringBuilder format(String prefix) {
        return new StringBuilder(prefix);
    }
}
