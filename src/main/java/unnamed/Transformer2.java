package unnamed;

public interface Transformer2 {

    /**
     * Maps one TransformInput to another.
     */
    TransformInput transformInput(TransformInput inputFile);

    /**
     * Turns a ResultSource into a TransformResult.
     */
    TransformResult convertToResult(ResultSource iterator);
}
