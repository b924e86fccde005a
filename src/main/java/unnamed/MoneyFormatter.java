package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats an amount of dong as the wallet shows it: thousands grouped with dots, then "đ"
 * (1234567 gives "1.234.567đ").
 */
public final class MoneyFormatter {
    private MoneyFormatter() {
    }

    public static String format(double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0", symbols).format(amount) + "đ";
    }
}
