/*
 * Lists the upload states UPLOADING, UPLOADED, ERROR and NONE, in that ordinal order.
 */
package unnamed

enum class UploadStatus {
    UPLOADING, UPLOADED, ERROR, NONE;
}
