package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so the class can be built with no arguments; created_at
 * is typed Any? and may hold a non-Int value despite its Int default.
 */
data class GameInfoDataRes(
    @SerializedName("id")  val id: String? = "",
    @SerializedName("shop_id")  val shop_id: Int? = 0,
    @SerializedName("session_id")  val session_id: String? = "",
    @SerializedName("created_at")  val created_at: Any? = 0,
    @SerializedName("created_by")  val created_by: Int? = 0,
    @SerializedName("coin")  val coin: Int? = 0,
    @SerializedName("top_award_coin")  val top_award_coin: Int? = 0,
    @SerializedName("top_award")  val top_award: Int? = 0,
    @SerializedName("top_award_detail")  val top_award_detail: List<Any>? = null,
    @SerializedName("status")  val status: Int? = 0,
    @SerializedName("game_url_help")  val gameUrlHelp: String? = "",
    @SerializedName("login_required")  val loginRequired: LoginRequired? = null,
    @SerializedName("phone_required")  val phoneRequired: PhoneRequired? = null,
    @SerializedName("banner")  val banner: String? = "",
    @SerializedName("total_question")  val totalQuestion: Int? = 0,
    @SerializedName("is_use_coin")  val isUseCoin: Int? = 0,
    @SerializedName("is_use_voucher")  val isUseVoucher: Int? = 0,
    @SerializedName("start_game_at")  val startGameAt: Int? = 0,
    @SerializedName("tracking")  val tracking: Int? = 0,
    // The game pages read these too; the JSON names are readings of the names they use.
    @SerializedName("current")  val current: Int? = 0,
    @SerializedName("current_index")  val currentIndex: Int? = 0,
    @SerializedName("game_key")  val gameKey: String? = "",
    @SerializedName("page_mode")  val pageMode: Int? = 0,
) {
    /** The game's id, which the pages send as the game they answer (GameBaseFragment.submitAnswer). */
    val streamId: String? get() = id

    /** The game's levels are its questions (the information panel's bars count them). */
    val maxLevel: Int? get() = totalQuestion

    /** The game's prizes (top_award); none hides the panel's coins row. */
    val prizeCount: Int? get() = top_award
}
