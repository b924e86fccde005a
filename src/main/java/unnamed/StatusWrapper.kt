package unnamed

open class StatusWrapper {
    @SerializedName("status")
    private var status: ReportModeStatus = ReportModeStatus()

    fun getStatus(): ReportModeStatus {
        return status
    }
}
