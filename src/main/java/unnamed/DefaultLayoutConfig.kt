/*
 * Declares a response type that adds nothing to BaseResponse.
 */
package unnamed

class DefaultLayoutConfig : BaseResponse()
