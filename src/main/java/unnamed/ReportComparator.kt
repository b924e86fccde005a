/*
 * Orders ErrorReportBuilder instances by delegating each comparison to compareWith.
 */
package unnamed

object ReportComparator : Comparator<ErrorReportBuilder> {
    override fun compare(o1: ErrorReportBuilder, o2: ErrorReportBuilder): Int {
        return o1.compareWith(o2)
    }
}
