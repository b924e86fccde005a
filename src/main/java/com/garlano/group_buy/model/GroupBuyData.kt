/*
 * Holds rules, groups and onboarding items as lists that default to empty; parsing sets one to
 * null when its JSON value is not an array.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.ArrayList

@JsonObject
data class GroupBuyData(
    @JsonField(name = ["rules"])
    var rules: List<Rule>? = ArrayList<Rule>(),
    @JsonField(name = ["list"])
    var groups: List<GroupInfo>? = ArrayList<GroupInfo>(),
    @JsonField(name = ["on_boarding"])
    var onBoardingInfo: List<OnBoardingItemInfo>? = ArrayList<OnBoardingItemInfo>()
)
