/*
 * Builds analytics parameters for game show events and sends them through AnalyticsTracker.
 * buildParams combines fixed game fields, the stream, shop and user ids, a per-action description
 * and the caller's fields, and track feeds it the filtered properties. The object keeps the join
 * time from the last game_play call and reports it with the leave time on game_duration_play, so
 * play must be tracked first.
 */
package unnamed

import android.content.Context

object GameShowTracker {
    /**
     * Epoch milliseconds as a string; it stays empty until a game_play event, so a duration event
     * sent before one reports an empty join_time.
     */
    private var joinTime = ""
    private var leaveTime = ""

    fun buildParams(
        entity: LiveStream?,
        action: String,
        eventParam: Map<String, Any>?,
    ): Map<String, Any> {
        // Insertion-ordered, so the logged map lists the fixed fields first.
        val params = LinkedHashMap<String, Any>()
        params["game_id"] = "game_dnd"
        params["title"] = "Game show DND"
        params["game_source"] = "Senlive"
        params["game_type"] = "game_show"
        val streamId = entity?.streamId ?: ""
        params["stream_id"] = streamId
        val shopId = entity?.shopId ?: ""
        params["shop_id"] = shopId
        val userId = UserSessionCache.accessor.getUserCode() ?: ""
        params["user_id"] = userId
        // Actions not listed here get no description.
        when (action) {
            "game_login" -> {
                params["description"] = "User đăng nhập"
            }
            "game_otp_input" -> {
                params["description"] = "User xác thực SĐT"
            }
            "game_play" -> {
                params["description"] = "User chơi game"
            }
            "game_exit" -> {
                params["description"] = "User thoát game"
            }
            "game_answer" -> {
                params["description"] = "Câu hỏi cuối cùng User có trả lời "
            }
            "game_view_rule" -> {
                params["description"] = "User xem thể lệ"
            }
            "game_duration_play" -> {
                params["description"] = "Thời gian chơi game của User"
            }
            "game_view_coin" -> {
                params["description"] = "User vào trang Xu và mã giảm giá"
            }
            "game_summarize" -> {
                params["description"] = "Tổng kết gameshow"
            }
            "game_question" -> {
                params["description"] = "Câu hỏi cuối cùng User tham gia trước khi thoát game"
            }
            "game_view_ranking" -> {
                params["description"] = "User xem BXH"
            }
        }
        // Added last, so caller keys override the fixed ones, e.g. a "title" entry replaces the
        // default title.
        if (eventParam != null) {
            params.putAll(eventParam)
        }
        Logger.log("Params: $params")
        return params
    }

    fun track(context: Context?, entity: LiveStream?, action: String, properties: Map<String, Any?>? = null) {
        // The analytics properties take no null values: a property the page has none for is left out.
        @Suppress("UNCHECKED_CAST")
        val eventParam = properties?.filterValues { it != null } as Map<String, Any>?
        var param = buildParams(entity, action, eventParam)
        // The map from the first buildParams call above is replaced here.
        if (action == "game_duration_play") {
            leaveTime = System.currentTimeMillis().toString()
            val map = HashMap<String, Any>()
            // With no properties, the times are left out and the event carries only the fixed
            // fields.
            if (eventParam != null) {
                map.putAll(eventParam)
                map["join_time"] = joinTime
                map["leave_time"] = leaveTime
            }
            param = buildParams(entity, action, map)
        } else if (action == "game_play") {
            joinTime = System.currentTimeMillis().toString()
        }
        // A null context sends nothing, yet a game_play call has still recorded its join time
        // above.
        context?.let {
            AnalyticsTracker.trackEvent(it, action, properties = param)
        }
    }
}
