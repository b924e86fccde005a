package unnamed

/**
 * Defaults to an empty message when the field is absent.
 */
internal class ApiErrorBody(
    @u68("message")
    val message : String = ""
)
