/*
 * Gson group-buy part of DataOrderDetail1 holding ids, timing, customer counts, links and colours,
 * with each field keeping its initializer when its key is missing.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class GroupBuyInfo {
    @SerializedName("progress_color")
    val progressColor: String? = null

    @SerializedName("schema")
    val schema: String? = null

    @SerializedName("inviter_id")
    val inviterId: String? = null

    @SerializedName("promotion_id")
    val promotionId: String? = null

    @SerializedName("group_id")
    val groupId: String? = null

    @SerializedName("name")
    val name: String = ""

    @SerializedName("owner_avatar")
    val ownerAvatar = ""

    @SerializedName("time_total")
    val timeTotal: Long? = 0

    /**
     * This copies timeTotal's 0 at construction, and Gson then fills it from time_remain, not from
     * time_total.
     */
    @SerializedName("time_remain")
    val timeRemain: Long? = timeTotal

    @SerializedName("max_customer")
    val maxCustomer: Int? = 0

    /**
     * This is inferred as Int? and starts at 0 like maxCustomer, but it is not kept equal to
     * maxCustomer.
     */
    @SerializedName("current_customer")
    val currentCustomer = maxCustomer

    @SerializedName("link_detail")
    val linkDetail: String = ""

    @SerializedName("link_invite")
    val linkInvite: String = ""

    @SerializedName("is_display_invite_btn")
    private val isDisplayInviteBtn: Boolean? = false

    /**
     * This is the only non-empty default, and it is kept when schema_color is missing.
     */
    @SerializedName("schema_color")
    val schemaColor = "#DAD7EF"

    @SerializedName("schema_disabled")
    val schemaDisabled = ""
}
