/*
 * Singleton factory that wraps a RuntimeJavaElement as a ConfigProvider, which exposes the element
 * as its config and always reports no containing source file.
 */
package unnamed;

public final class SourceElementFactory implements ElementSourceProvider {

    public static final SourceElementFactory INSTANCE = new SourceElementFactory();

    @Override
    public ConfigProvider create(BaseAnnotated javaElement) {
        // The cast throws ClassCastException for any BaseAnnotated that is not a
        // RuntimeJavaElement.
        return new SourceElementWrapper((RuntimeJavaElement) javaElement);
    }

    public static final class SourceElementWrapper implements ConfigProvider {

        public final RuntimeJavaElement javaElement;

        public SourceElementWrapper(RuntimeJavaElement javaElement) {
            this.javaElement = javaElement;
        }

        @Override
        public SourceFileHandle getContainingFile() {
            SourceFileHandle noSourceFile = SourceFileHandle.NO_SOURCE_FILE;
            return noSourceFile;
        }

        @Override
        public RuntimeJavaElement getConfig() {
            return this.javaElement;
        }

        @Override
        public String toString() {
            // Prefixes the wrapper's class name so its output can be told apart from the bare
            // element's text.
            return SourceElementWrapper.class.getName() + ": " + getConfig().toString();
        }

    }
}
