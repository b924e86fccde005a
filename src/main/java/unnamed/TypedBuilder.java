/*
 * Final OptionsBase subclass whose equals rejects anything that is not a TypedBuilder, null
 * included, before deferring to OptionsBase; hashCode simply defers.
 */
package unnamed;

public final class TypedBuilder<TranscodeType> extends OptionsBase<TypedBuilder<TranscodeType>, TranscodeType> {
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TypedBuilder) {
            return super.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
