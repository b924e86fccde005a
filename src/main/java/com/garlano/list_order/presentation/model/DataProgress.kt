/*
 * Mutable holder for one order progress step: display texts, owner avatar, an optional group-buy
 * record and a remaining repayment time that starts at zero.
 */
package com.garlano.list_order.presentation.model

import com.garlano.group_buy.model.GroupInfo

data class DataProgress(
        var isStepActive: Int = 0,
        var status: String = "",
        var time: String = "",
        var subStatus: String = "",
        var isShowProgressBar: Boolean = false,
        var trackOrderMessage: String = "",
        var ownerAvatar: String = "",
        var groupBuy: GroupInfo? = null,
        var incrementID: String = "",
        var trackingStatus: String = "",
        var repaymentRemainTime: Long = 0L
)
