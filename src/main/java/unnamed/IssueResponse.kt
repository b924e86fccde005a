/*
 * Gson model for an issue record. Every field carries @Expose, and only body can be read from
 * outside; the other fields stay private.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IssueResponse {
    @SerializedName("id")
    @Expose
    private var id: Long? = null

    @SerializedName("html_url")
    @Expose
    private var htmlUrl: String? = null

    @SerializedName("created_at")

    @Expose
    private var createdAt: String? = null

    @SerializedName("name")

    @Expose
    private var name: String? = null

    @SerializedName("title")

    @Expose
    private var title: String? = null

    @SerializedName("body")
    @Expose
    var body: String? = null
        private set
}
