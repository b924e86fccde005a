package unnamed

/**
 * Provides information about a parameter of a function
 */
interface Parameter : Annotated {
    /**
     * The name of the parameter
     */
    val name: String?

    /**
     * The type of the parameter
     */
    val type: RecommendSource

    /**
     * The kind of the parameter
     */
    val kind: ParameterKind

    /**
     * True if the parameter has a default value, false otherwise
     */
    val hasDefaultValue: Boolean

    /** An enum with the possible parameter kinds */
    enum class ParameterKind {
        /** The instance receiver parameter */
        INSTANCE,

        /** The extension receiver parameter */
        EXTENSION_RECEIVER,

        /** An additional parameter */
        VALUE
    }
}
