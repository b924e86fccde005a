/*
 * Builds the text reported for a value the type checker context could not handle; errorMessage
 * only delegates to buildErrorMessage.
 */
package unnamed;

public final class ClassicTypeCheckerErrorsKt {
    public static final String errorMessage(Object x) {
        return ClassicTypeCheckerErrorsKt.buildErrorMessage(x);
    }

    public static final String buildErrorMessage(Object x) {
        Object object = x;
        // x must be non-null, since getClass on null throws NullPointerException before any text
        // is built.
        return "ClassicTypeCheckerContext couldn't handle " + ClassReflection.classOf(object.getClass()) + ' ' + x;
    }
}
