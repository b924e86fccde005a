/*
 * Immutable record of one request's id, URIs, media type, size and texts.
 */
package unnamed

data class RequestResult(
    val id: Long,
    val remoteUri: String,
    val localUri: String?,
    val mediaType: String?,
    val totalSize: Int,
    val title: String?,
    val description: String?
)
