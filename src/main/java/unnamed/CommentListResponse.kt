/*
 * Gson model of one page of product ratings. The top level holds the star counts in ReviewStats
 * and the list of Rating, and each Rating nests its own SubComment list. A key that is absent from
 * the JSON leaves the default written here.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One page of a product's ratings: the rating counts per star (with images, in total) and the
 * ratings themselves, each with the shop's reply and the sub-comments under it.
 */
class CommentListResponse {
    @SerializedName("review_stats")
    val reviewStats: ReviewStats? = null

    @SerializedName("ratings")
    val ratings: List<Rating>? = null

    /**
     * These are counts as the server sends them, five stars down to one plus the total and the
     * image count; nothing here checks that they add up.
     */
    class ReviewStats {
        @SerializedName("total_count")
        val totalCount: Int = 0

        @SerializedName("image_count")
        val imageCount: Int = 0

        @SerializedName("five_star_count")
        val fiveStarCount: Int = 0

        @SerializedName("four_star_count")
        val fourStarCount: Int = 0

        @SerializedName("three_star_count")
        val threeStarCount: Int = 0

        @SerializedName("two_star_count")
        val twoStarCount: Int = 0

        @SerializedName("one_star_count")
        val oneStarCount: Int = 0
    }

    class Rating {
        @SerializedName("id")
        val id: String = ""

        @SerializedName("user_name")
        val userName: String = ""

        @SerializedName("avatar")
        val avatar: String = ""

        @SerializedName("content")
        val content: String = ""

        /**
         * star and like_count arrive as strings, not numbers, so a caller that needs a number must
         * convert them; "" stands when the key is absent.
         */
        @SerializedName("star")
        val star: String = ""

        @SerializedName("created_at")
        val createdAt: String = ""

        /**
         * images stays null when the key is absent, unlike subComments, which starts as an empty
         * list.
         */
        @SerializedName("images")
        val images: List<String>? = null

        @SerializedName("variant")
        val variant: String = ""

        @SerializedName("like_count")
        val likeCount: String = ""

        @SerializedName("reply")
        val reply: String = ""

        @SerializedName("reply_date")
        val replyDate: String = ""

        @SerializedName("sender_comment")
        val senderComment: String = ""

        /**
         * Starts empty, so a rating with no sub_comments key still gives a list to iterate.
         */
        @SerializedName("sub_comments")
        val subComments: List<SubComment> = arrayListOf()
    }

    class SubComment {
        @SerializedName("user_name")
        val userName: String = ""

        @SerializedName("content")
        val content: String = ""

        @SerializedName("created_at")
        val createdAt: String = ""

        @SerializedName("avatar")
        val avatar: String = ""
    }
}
