/*
 * Declares the LoganSquare-annotated models that the two mappers read and write: a wrapper holding
 * one Article, where each @JsonField name gives the JSON key for its property.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property is a nullable var with a non-null default. Constructing with no arguments, as the
 * mappers do, therefore gives an Article filled with 0, empty strings and false, while a JSON null
 * can still be stored as null. Because these are data classes they compare by value, and copy() of
 * the wrapper shares the same Article object.
 */
@JsonObject
data class CashBackUtilRuleData(
        @JsonField(name = ["article"])
        var article: CashBackUtilRuleData.Article? = Article()
){
    /**
     * These parameter defaults are exactly the values that a parsed Article keeps for any key
     * missing from the JSON.
     */
    @JsonObject
    data class Article(
            @JsonField(name = ["author_id"])
            var authorId: Long? = 0,
            @JsonField(name = ["body"])
            var body: String? = "",
            @JsonField(name = ["comments_disabled"])
            var commentsDisabled: Boolean? = false,
            @JsonField(name = ["created_at"])
            var createdAt: String? = "",
            @JsonField(name = ["draft"])
            var draft: Boolean? = false,
            @JsonField(name = ["edited_at"])
            var editedAt: String? = "",
            @JsonField(name = ["html_url"])
            var htmlUrl: String? = "",
            @JsonField(name = ["id"])
            var id: Long? = 0,
            @JsonField(name = ["locale"])
            var locale: String? = "",
            @JsonField(name = ["name"])
            var name: String? = "",
            @JsonField(name = ["outdated"])
            var outdated: Boolean? = false,
            @JsonField(name = ["permission_group_id"])
            var permissionGroupId: Int? = 0,
            @JsonField(name = ["position"])
            var position: Int? = 0,
            @JsonField(name = ["promoted"])
            var promoted: Boolean? = false,
            @JsonField(name = ["section_id"])
            var sectionId: Long? = 0,
            @JsonField(name = ["source_locale"])
            var sourceLocale: String? = "",
            @JsonField(name = ["title"])
            var title: String? = "",
            @JsonField(name = ["updated_at"])
            var updatedAt: String? = "",
            @JsonField(name = ["url"])
            var url: String? = "",
            @JsonField(name = ["vote_count"])
            var voteCount: Int? = 0,
            @JsonField(name = ["vote_sum"])
            var voteSum: Int? = 0
    )
}
