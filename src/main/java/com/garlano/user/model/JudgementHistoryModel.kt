/*
 * Holds one judgement history record as a mutable data class that can travel through an Android
 * Parcel and be mapped to JSON, each property bound to the key named in its annotation.
 */
package com.garlano.user.model

import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, yet the defaults are empty strings and zeros except judgementInfos,
 * which starts null; the JSON mapper builds an instance with no arguments, so keys missing from
 * the input keep these defaults.
 */
@Parcelize
@JsonObject
data class JudgementHistoryModel(
    @JsonField(name = ["DisplayName"])
    var displayName: String? = "",
    @JsonField(name = ["DisplayNameEmail"])
    var displayNameEmail: String? = "",
    @JsonField(name = ["ClaimId"])
    var claimId: Long? = 0L,
    @JsonField(name = ["ClaimType"])
    var claimType: Int? = 0,
    @JsonField(name = ["Createtimestamp"])
    var createtime: Long? = 0L,
    @JsonField(name = ["JudgementInfo"])
    var judgementInfo: String? = "",
    @JsonField(name = ["JudgementInfos"])
    var judgementInfos: List<JudgementInfo>? = null,
    @JsonField(name = ["BuyerName"])
    var buyerName: String? = "",
    @JsonField(name = ["Createtime"])
    var createtimeString: String? = "",
    @JsonField(name = ["JudgementBy"])
    var judgementBy: Int? = 0,
    @JsonField(name = ["JudgementFrom"])
    var judgementFrom: Int? = 0,
    @JsonField(name = ["JudgementId"])
    var judgementId: Int? = 0,
    @JsonField(name = ["Reason"])

    // lý do khiếu nại
    var reason: Int? = 0,
    @JsonField(name = ["JudgementMoney"])
    var judgementMoney: Long? = 0,
    @JsonField(name = ["JudgementNote"])
    var judgementNote: String? = "",
    @JsonField(name = ["StoreName"])
    var storeName: String? = "",
    @JsonField(name = ["StoreId"])
    var StoreId: Int? = 0,
) : Parcelable
