/*
 * Gson model of one user action on a live stream. It carries the acting user, counters, and
 * details such as awards, quiz answers and timing. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor, and keys missing from the JSON keep their defaults. A key
 * that is present but null overrides the default with null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Private properties are still filled in by Gson and still take part in equals, hashCode, toString
 * and copy, but outside code cannot read them. Both "created_at" and "create_at" are mapped, each
 * to its own property.
 */
data class UserAction(
    var action: Int = 0,
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("user_name")
    var userName: String = "",
    @SerializedName("total_shares")
    val totalShares: Int? = null,
    @SerializedName("followers")
    val followers: Int? = null,
    @SerializedName("coin")
    private val coin: Int? = null,
    @SerializedName("created_at")
    private val createdAt: Int? = null,
    @SerializedName("created_by")
    private val createdBy: Int? = null,
    @SerializedName("login_required")
    private val loginRequired: LoginRequired? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("phone_required")
    private val phoneRequired: PhoneRequired? = null,
    @SerializedName("session_id")
    private val sessionId: String? = null,
    @SerializedName("shop_id")
    private val shopId: Int? = null,
    @SerializedName("status")
    private val status: Int? = null,
    @SerializedName("top_award")
    private val topAward: Int? = null,
    @SerializedName("top_award_coin")
    private val topAwardCoin: Int? = null,
    @SerializedName("top_award_detail")
    private val topAwardDetail: List<Any>? = null,
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("product_id")
    private val productId: Int? = 0,
    @SerializedName("answer")
    private val answer: List<AnswerItem>? = emptyList(),
    @SerializedName("time_answer")
    private val timeAnswer: Int? = 0,
    @SerializedName("start_time")
    private val startTime: Int? = 0,
    @SerializedName("end_time")
    private val endTime: Int? = 0,
    @SerializedName("option")
    private val option: Int? = 0,
    @SerializedName("image")
    private val image: List<String>? = emptyList(),
    @SerializedName("type")
    private val type: Int? = 0,
    @SerializedName("sort")
    private val sort: Int? = 0,
    @SerializedName("is_demo")
    private val isDemo: Int? = 0,
    @SerializedName("count_down")
    private val countDown: Int? = 0,

    @SerializedName("message")
    val message: String? = "",
    @SerializedName("count_for_action_type")
    val count: Int? = 0,
    @SerializedName("fpt_id")
    val fptId: Int? = 0,

    @SerializedName("create_at")
    private val createAt: Int? = 0
) {
    // The empty companion exists only so that extension functions can be attached to
    // UserAction.Companion.
    companion object
}
