/*
 * Static regex helpers. Each call compiles the expression with DOTALL, so a dot also matches line
 * terminators, and scans text with find, so matches may lie anywhere in it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
    public static List<String> findAll(String expression, String text) {
        Pattern pattern = Pattern.compile(expression, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(text);
        List<String> rs = new ArrayList<>();
        // Collects every non-overlapping match in order. Example: \d+ on "a1b22" gives ["1",
        // "22"]. No match gives an empty list, never null.
        while (matcher.find()) {
            rs.add(matcher.group());
        }
        return rs;
    }

    /**
     * Uses find, so a match anywhere in text counts; the whole string does not have to match.
     */
    public static boolean matches(String expression, String text) {
        Pattern pattern = Pattern.compile(expression, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static String findFirst(String expression, String text) {
        Pattern pattern = Pattern.compile(expression, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return matcher.group();
        }
        // No match returns null rather than an empty string.
        return null;
    }

}
