/*
 * Converts a FisData response model into the presentation-layer FisDetailData by copying
 * transaction, insurance, product and contact fields one to one. The nested insurance, product and
 * contact objects are always created, even when the source section is null, so callers get
 * non-null wrappers whose fields are null instead. Only field names are adapted, such as
 * insuranceContractUrl to insuranceContractURL and policyId to policyID; field values are copied
 * as is.
 */
package unnamed

import com.garlano.list_order.data.model.FisContactItem
import com.garlano.list_order.data.model.FisData
import com.garlano.list_order.data.model.FisProductInfo
import com.garlano.list_order.presentation.model.FisContact
import com.garlano.list_order.presentation.model.FisContactInfo
import com.garlano.list_order.presentation.model.FisDetailData
import com.garlano.list_order.presentation.model.InsuranceInfo
import com.garlano.list_order.presentation.model.ProductInfo

class FisDetailMapper {

    fun mapToDetailData(data: FisData): FisDetailData {
        FisDetailData()
        return FisDetailData(
            txID = data.txId,
            txStatus = data.txStatus,
            txStatusLabel = data.txStatusLabel,
            insuranceInfo = InsuranceInfo().apply {
                // Each field reads through data.insuranceInfo?., so a missing insurance section
                // leaves every field of this InsuranceInfo null instead of failing.
                endDate = data.insuranceInfo?.endDate
                startDate = data.insuranceInfo?.startDate
                insuranceCode = data.insuranceInfo?.insuranceCode
                insuranceDuration = data.insuranceInfo?.insuranceDuration
                insuranceType = data.insuranceInfo?.insuranceType
                insuranceStatus = data.insuranceInfo?.insuranceStatus
                insuranceStatusLabel = data.insuranceInfo?.insuranceStatusLabel
                insuranceStatusLabelColor = data.insuranceInfo?.insuranceStatusLabelColor
                insuranceTypeLabel = data.insuranceInfo?.insuranceTypeLabel
                insuranceFeeAmount = data.insuranceInfo?.insuranceFeeAmount
                compensationAmount = data.insuranceInfo?.compensationAmount
                insuranceContractURL = data.insuranceInfo?.insuranceContractUrl
                isClaimable = data.insuranceInfo?.isClaimable
                policyID = data.insuranceInfo?.policyId
            },
            productInfo = ProductInfo().apply {
                productImgURL = data.productInfo?.productImgUrl
                productName = data.productInfo?.productName
                productID = data.productInfo?.productId
            },
            contactInfo = FisContactInfo().apply {
                // toList() turns the mutable ArrayList filled below into a read-only List before
                // it is stored in contacts.
                contacts = ArrayList<FisContact>().apply {
                    // A null contactInfo or contacts list adds nothing and gives an empty contacts
                    // list; otherwise contacts keep their source order.
                    data.contactInfo?.contacts?.forEach { contactItem ->
                        add(
                            FisContact(
                                title = contactItem.title,
                                phoneNumber = contactItem.phoneNumber,
                                phoneDescription = contactItem.phoneDescription,
                                email = contactItem.email,
                                zaloURL = contactItem.zaloUrl
                            )
                        )
                    }
                }.toList()
            },
        )
    }
}
