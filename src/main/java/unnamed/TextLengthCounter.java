package unnamed;

import java.text.Normalizer;

public class TextLengthCounter {

    /**
     * Every URL counts as 23 code points no matter how long it is.
     */
    public int httpLinkLength = 23;
    public int httpsLinkLength = 23;
    public UrlExtractor linkExtractor = new UrlExtractor();

    /**
     * Calculates the equivalent character length of a text.
     * <p>
     * <p>The "characters" are code points of the NFC-normalized text, not the
     * technical "char" in java.
     * <p>
     * <p>Each URL counts as a fixed number of "characters", no matter what length
     * it has.
     */
    public int countLength(String text) {
        int length = 0;

        final String normalized = Normalizer.normalize(text, Normalizer.Form.NFC);
        length = normalized.codePointCount(0, normalized.length());

        for (UrlExtractor.UrlEntity entity : linkExtractor.extractUrls(normalized)) {
            // This replaces the URL's real span with the fixed length. For example, a 40 code
            // point URL gives 40 + (0 - 40) + 23 = 23. It assumes that start and end index code
            // points of the normalized text.
            length += entity.start - entity.end;

            final boolean https = entity.value.toLowerCase().startsWith("https://");
            length += https ? httpsLinkLength : httpLinkLength;
        }

        return length;
    }
}
