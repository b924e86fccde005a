/*
 * Describes one banner by id and image, with an optional link.
 */
package unnamed

data class Banner2(
    val id: String,
    val link: String?,
    val image: String
)
