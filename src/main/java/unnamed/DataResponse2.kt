/*
 * Wraps a RatingImagesResponse under the key data, empty by default.
 */
package unnamed

class DataResponse2 {
    @u68("data")
    val data = RatingImagesResponse()
}
