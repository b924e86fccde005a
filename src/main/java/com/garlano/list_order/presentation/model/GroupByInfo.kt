/*
 * Holds group-buy display data: owner, member counts, timers, links and whether to show the invite
 * button.
 */
package com.garlano.list_order.presentation.model

data class GroupByInfo(
        var name: String = "",
        var ownerAvatar: String = "",
        var timeTotal: Long = 0L,
        var timeRemain: Long = 0L,
        var maxCustomer: Int = 0,
        var currentCustomer: Int = 0,
        var linkDetail: String = "",
        var linkInvite: String = "",
        var isDisplayInviteBtn: Boolean = false
)
