/*
 * Treats a result code as supported when ResultCodes.lookup returns a non-zero value.
 */
package unnamed;

public final class FeatureCheck implements ResultCodeCheck {
    public static final ResultCodeCheck INSTANCE = new FeatureCheck();

    @Override
    public final boolean isSupported(int code) {
        return ResultCodes.lookup(code) != 0;
    }
}
