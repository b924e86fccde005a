/*
 * Formats timestamps as relative time text and parses Twitter-style date strings.
 * getRelativeTimeSpan chooses a seconds, minutes or hours plural string for recent past times, and
 * falls back to DateFormatCache date patterns for older or future times. The cache keeps one
 * SimpleDateFormat per pattern resource id and drops all of them when the configuration locale
 * changes. Its methods lock the cache because the formatters are shared.
 */
package unnamed;

import android.content.res.Resources;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RelativeTimeUtils {

    public final static SimpleDateFormat twitterDateFormat;
    public final static DateFormatCache formatCache;

    static {
        // The English locale lets month and day names parse the same way whatever the device
        // locale is.
        twitterDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        formatCache = new DateFormatCache();
    }

    public static String getRelativeTimeSpan(Resources resources, long currentTimeMillis, long timestamp) {
        // A negative difference means the timestamp is in the future; that case skips to the long
        // date format at the end.
        long diff = currentTimeMillis - timestamp;
        if (diff >= 0) {
            String quantityString;
            int i;
            // For example, a diff of 45000 ms gives 45 seconds, while 125000 ms is not under
            // 60000, so it falls to minutes: 125000 / 60000 = 2.
            if (diff < 60000) {
                i = StringResources.tw__time_secs;
                diff /= 1000;
                return resources.getQuantityString(i, (int) diff, new Object[]{Integer.valueOf((int) diff)});
            }
            if (diff < 3600000) {
                i = StringResources.tw__time_mins;
                diff /= 60000;
                return resources.getQuantityString(i, (int) diff, new Object[]{Integer.valueOf((int) diff)});
            } else if (diff < 86400000) {
                i = StringResources.tw__time_hours;
                diff /= 3600000;
                return resources.getQuantityString(i, (int) diff, new Object[]{Integer.valueOf((int) diff)});
            } else {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(currentTimeMillis);
                Calendar instance2 = Calendar.getInstance();
                instance2.setTimeInMillis(timestamp);
                Date date = new Date(timestamp);
                // Field 1 is Calendar.YEAR. A date in the current calendar year uses the short
                // pattern, and any other year uses the long one.
                if (instance.get(1) == instance2.get(1)) {
                    quantityString = formatCache.formatShort(resources, date);
                } else {
                    quantityString = formatCache.formatLong(resources, date);
                }
                return quantityString;
            }
        }
        return formatCache.formatLong(resources, new Date(timestamp));
    }

    /**
     * @param twitterDate example "EEE MMM dd HH:mm:ss Z yyyy" -> "Tue Nov 27 12:11:54 +0000 1989"
     * @return time millis (UTC)
     */
    public static long parseTwitterDate(String twitterDate) {
        // Null and unparseable input both return -1, which isValidDate relies on.
        if (twitterDate == null) return -1;
        long date;
        try {
            date = twitterDateFormat.parse(twitterDate).getTime();
        } catch (ParseException e) {
            date = -1;
        }
        return date;
    }


    public static String withBullet(String text) {
        // Adds a bullet and a space in front, so "5m" becomes "• 5m".
        return "\u2022 " + text;
    }

    public static boolean isValidDate(String twitterDate) {
        return parseTwitterDate(twitterDate) != -1;
    }

    public static class DateFormatCache {

        public final SparseObjectArray<SimpleDateFormat> formatsById;
        public Locale locale;

        public DateFormatCache() {
            formatsById = new SparseObjectArray<>();
        }

        public final synchronized DateFormat getFormat(Resources resources, int id) {
            // The locale is compared by reference, so any new Locale object from the configuration
            // clears the cache, even one equal to the old.
            if (this.locale == null || this.locale != resources.getConfiguration().locale) {
                this.locale = resources.getConfiguration().locale;
                formatsById.clear();
            }
            SimpleDateFormat dateFormat = formatsById.get(id);
            if (dateFormat == null) {
                String string = resources.getString(id);
                // Patterns are built with Locale.getDefault(); the tracked configuration locale
                // only decides when the cache is cleared.
                dateFormat = new SimpleDateFormat(string, Locale.getDefault());
                formatsById.insert(id, dateFormat);
            }
            return dateFormat;
        }

        public synchronized String formatLong(Resources resources, Date date) {
            // Locking here and in getFormat, which is reentrant on the same monitor, serializes
            // use of each shared SimpleDateFormat.
            return getFormat(resources, TweetResourceIds.tw__relative_date_format_long).format(date);
        }

        public synchronized String formatShort(Resources resources, Date date) {
            return getFormat(resources, TweetResourceIds.tw__relative_date_format_short).format(date);
        }
    }
}
