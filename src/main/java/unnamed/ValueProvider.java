/*
 * Lookup interface returning key and name sets, a single value for a key, and a collection of
 * items for a key. DefaultValueProvider is a shared implementation whose every answer is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface ValueProvider {
    Set<DiagnosticSink> getKeys();

    TypedItem getValue(DiagnosticSink diagnosticSink);

    Set<DiagnosticSink> getNames();

    Collection<ResolutionContext> getItems(DiagnosticSink diagnosticSink);

    final class DefaultValueProvider implements ValueProvider {
        /**
         * Shared stateless instance with no fields, so one instance serves every caller.
         */
        public static final ValueProvider.DefaultValueProvider INSTANCE = new ValueProvider.DefaultValueProvider();

        @Override
        public Set<DiagnosticSink> getKeys() {
            return SetUtils.emptySet();
        }

        @Override
        public TypedItem getValue(DiagnosticSink diagnosticSink) {
            // Returns null for every argument rather than throwing, so callers must handle a null
            // value.
            return null;
        }

        @Override
        public Set<DiagnosticSink> getNames() {
            return SetUtils.emptySet();
        }

        @Override
        public List<ResolutionContext> getItems(DiagnosticSink diagnosticSink) {
            return CollectionUtils.emptyList();
        }
    }
}
