package unnamed

/**
 * Message defaults to empty and data to null when absent.
 */
class ApiResponse3 {

		@u68("message")
		val message: String? = ""

		@u68("data")
		val data: ResponseData? = null
}
