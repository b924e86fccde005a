/*
 * Finds URLs in text with regex patterns and returns them as entities holding offsets, the matched
 * text and a type. extractEntities returns an empty list for null or empty input, or when the text
 * lacks the separator character: a dot by default, or a colon when useDotSeparator is false. A
 * URL_PATTERN match is kept if its scheme group 4 is present or, in dot mode only, if
 * SCHEMELESS_REJECT_PATTERN does not fully match group 2. The kept span is then shortened to the
 * first part that URL_TRIM_PATTERN finds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

public class UrlExtractor {

    public static class UrlEntity {

        public enum EntityType { URL, HASHTAG, MENTION, CASHTAG }

        /**
         * When built by extractEntities, start and end are Matcher offsets of group 3, so end is
         * exclusive.
         */
        public int                  start                   = 0;
        public int                  end                     = 0;
        public final String         value;
        public final String         extra;
        public final EntityType     type;
        public String               displayText             = null;
        public String               expandedUrl             = null;

        public UrlEntity(int start, int end, String value, String extra, EntityType type) {
            this.start = start;
            this.end = end;
            this.value = value;
            this.extra = extra;
            this.type = type;
        }

        public UrlEntity(int start, int end, String value, EntityType type) {
            this(start, end, value, null, type);
        }

        @Override
        public boolean equals(Object object) {
            // Equality uses type, start, end and value only, ignoring extra, displayText and
            // expandedUrl; hashCode sums the same four fields, so equal entities hash alike.
            if (this == object) return true;
            if (!(object instanceof UrlEntity)) return false;

            final UrlEntity entity = (UrlEntity) object;
            return type.equals(entity.type) &&
                    start == entity.start &&
                    end == entity.end &&
                    value.equals(entity.value);
        }

        @Override
        public int hashCode(){
            return type.hashCode() + value.hashCode() + start + end;
        }

        @Override
        public String toString() {
            return value + "(" + type + ") [" + start + "," + end + "]";
        }
    }

    public boolean useDotSeparator = true;

    public List<UrlExtractor.UrlEntity> extractEntities(String string) {
        if (string == null || string.length() == 0) {
            return Collections.emptyList();
        }

        final char startChar = useDotSeparator ? '.' : ':';
        // Used only as a presence test; the index itself is not used after the -1 check.
        final int lastUrlCharOffset = string.indexOf(startChar);
        if (lastUrlCharOffset == -1) return Collections.emptyList();

        final List<UrlExtractor.UrlEntity> urlEntities = new ArrayList<UrlExtractor.UrlEntity>();

        final Matcher matcher = LinkPatterns.URL_PATTERN.matcher(string);
        while (matcher.find()) {
            final String scheme = matcher.group(4);
            // In colon mode a match without a scheme is always dropped.
            if (scheme != null || (useDotSeparator && !LinkPatterns.SCHEMELESS_REJECT_PATTERN.matcher(matcher.group(2)).matches())) {
                String matchGroup = matcher.group(3);

                int start = matcher.start(3);
                int end = matcher.end(3);

                // Keep only the part of the match that the trim pattern accepts
                final Matcher urlMatcher = LinkPatterns.URL_TRIM_PATTERN.matcher(matchGroup);
                if (urlMatcher.find()) {
                    matchGroup = urlMatcher.group();
                    // The start offset stays the same and only the end moves; for example, group 3
                    // at offset 10 with an 8-character trimmed match gets end 18.
                    end = start + matchGroup.length();
                }
                urlEntities.add(new UrlExtractor.UrlEntity(start, end, matchGroup, UrlExtractor.UrlEntity.EntityType.URL));
            }
        }
        return urlEntities;
    }
}
