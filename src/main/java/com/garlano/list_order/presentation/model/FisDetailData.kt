/*
 * Groups transaction status with insurance, product and contact details; nested parts default to
 * empty instances but remain nullable.
 */
package com.garlano.list_order.presentation.model

data class FisDetailData(
        var txID: String? = "" ,
        var txStatus: String? = "" ,
        var txStatusLabel: String? = "" ,
        var insuranceInfo: InsuranceInfo? = InsuranceInfo() ,
        var productInfo: ProductInfo? = ProductInfo() ,
        val contactInfo: FisContactInfo? = FisContactInfo()
)
