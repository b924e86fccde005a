/*
 * Shared single check that accepts an int only when ResultCodeUtil.forNumber maps it to a nonzero
 * value.
 */
package unnamed;

public final class ResultCodeChecker implements ResultCodeCheck {
    public static final ResultCodeCheck INSTANCE = new ResultCodeChecker();

    @Override
    public final boolean isInRange(int i) {
        return ResultCodeUtil.forNumber(i) != 0;
    }
}
