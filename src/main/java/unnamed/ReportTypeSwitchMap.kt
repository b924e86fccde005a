/*
 * Fills two identical tables indexed by ReportData.Type ordinal. They map Analysis, AnrReport,
 * CrashReport, CrashShield and ThreadCheck to the branch numbers 1 through 5.
 */
package unnamed

/**
 * Branch numbers by ordinal, used when switching on [ReportData.Type].
 */
object ReportTypeSwitchMap {
    @JvmField
    val `$EnumSwitchMapping$0` = IntArray(ReportData.Type.values().size)

    @JvmField
    val `$EnumSwitchMapping$1`: IntArray

    /**
     * For example, the CrashReport slot holds 3 in both tables, whatever its ordinal is.
     */
    init {
        val analysis = ReportData.Type.Analysis
        `$EnumSwitchMapping$0`[analysis.ordinal] = 1
        val anrReport = ReportData.Type.AnrReport
        `$EnumSwitchMapping$0`[anrReport.ordinal] = 2
        val crashReport = ReportData.Type.CrashReport
        `$EnumSwitchMapping$0`[crashReport.ordinal] = 3
        val crashShield = ReportData.Type.CrashShield
        `$EnumSwitchMapping$0`[crashShield.ordinal] = 4
        val threadCheck = ReportData.Type.ThreadCheck
        `$EnumSwitchMapping$0`[threadCheck.ordinal] = 5
        `$EnumSwitchMapping$1` = IntArray(ReportData.Type.values().size)
        `$EnumSwitchMapping$1`[analysis.ordinal] = 1
        `$EnumSwitchMapping$1`[anrReport.ordinal] = 2
        `$EnumSwitchMapping$1`[crashReport.ordinal] = 3
        `$EnumSwitchMapping$1`[crashShield.ordinal] = 4
        `$EnumSwitchMapping$1`[threadCheck.ordinal] = 5
    }
}
