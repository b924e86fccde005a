/*
 * Holds report levels for JSR-305 annotations: a global level, an optional migration level and
 * per-annotation overrides keyed by name, with three shared presets.
 */
package unnamed

data class Jsr305State(
    val global: AnnotationReportLevel,
    val migration: AnnotationReportLevel?,
    val user: Map<String, AnnotationReportLevel>,
    val enableCompatqualCheckerFrameworkAnnotations: Boolean = true,
) {
    val lazyDescriptions =
        lazy {
            mutableListOf<String>().apply {
                add(global.description)
                migration?.let { add("under-migration:${it.description}") }
                user.forEach { (k, v) -> add("@$k:${v.description}") }
            }.toTypedArray()
        }

    companion object {
        val warnState = Jsr305State(AnnotationReportLevel.WARN, null, mapOf(),)
        val ignoreState = Jsr305State(AnnotationReportLevel.IGNORE, AnnotationReportLevel.IGNORE, mapOf(),)
        val strictState = Jsr305State(AnnotationReportLevel.STRICT, AnnotationReportLevel.STRICT, mapOf(),)
    }

    /**
     * Compares by identity, so an equal but separately built instance does not count as the ignore
     * state.
     */
    fun isIgnoreState() = this === ignoreState
}
