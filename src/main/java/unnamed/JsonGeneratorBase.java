/*
 * Holds the shared state of a JSON writer: a feature bitmask, a closed flag, a root write context
 * and a cached flag for writing numbers as strings. The constructor reads the mask only once, so a
 * later change to features affects isFeatureEnabled but not the context or writeNumbersAsStrings.
 */
package unnamed;

import java.io.IOException;

public abstract class JsonGeneratorBase extends JsonGenerator {
    public static final int DEFAULT_GENERATOR_FEATURES =
            Feature.WRITE_NUMBERS_AS_STRINGS.getMask()
                    | Feature.ESCAPE_NON_ASCII.getMask()
                    | Feature.STRICT_DUPLICATE_DETECTION.getMask();

    public boolean closed;
    public int features;
    public WriteContext duplicateDetector;
    public boolean writeNumbersAsStrings;

    public JsonGeneratorBase(int features, ViewModelBase viewModelBase) {
        this.features = features;
        // Duplicate detection is attached only when the strict flag is in the mask; otherwise the
        // root context receives null.
        duplicateDetector = WriteContext.createRootContext(
                Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features) ? DupDetector.rootDetector(this) : null);
        writeNumbersAsStrings = Feature.WRITE_NUMBERS_AS_STRINGS.enabledIn(features);
    }

    // Combines a UTF-16 high and low surrogate into one code point.
    public final int decodeSurrogatePair(int highSurrogate, int lowSurrogate) throws IOException {
        if (lowSurrogate < 56320 || lowSurrogate > 57343) {
            reportError("Incomplete surrogate pair: first char 0x" + Integer.toHexString(highSurrogate) + ", second 0x" + Integer.toHexString(lowSurrogate));
        }
        // Example: high 0xD83D and low 0xDE00 give (61 << 10) + 65536 + 512 = 128512.
        return (highSurrogate - 55296 << 10) + 65536 + (lowSurrogate - 56320);
    }

    @Override
    public StreamContext getOutputContext() {
        return duplicateDetector;
    }

    public final boolean isFeatureEnabled(Feature feature) {
        return (feature.getMask() & features) != 0;
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }
}
