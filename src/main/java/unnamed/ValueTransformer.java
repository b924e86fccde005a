/*
 * Declares one conversion from a SourceValue into a ConvertedValue.
 */
package unnamed;

public interface ValueTransformer {
    ConvertedValue transform(SourceValue sourceValue);
}
