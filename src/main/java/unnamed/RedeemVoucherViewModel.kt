/*
 * Builds voucher redemption requests from cart items grouped by shop id and sends them through the
 * redeem use case. The mapped result is published to LiveData after the chosen vouchers are marked
 * selected. selectedVouchers and shopVouchers carry voucher selection from one call to the next:
 * applyVouchers reads them to build the request, and the redeem callback writes newly accepted
 * vouchers back into them. saveVoucher is a separate flow that toggles a caller-supplied loading
 * flag around the save use case.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import unnamed.CartItem2
import com.garlano.cart.data.api.request.Item
import com.garlano.cart.data.api.request.RedeemVoucherRequest
import com.garlano.cart.data.api.request.SaveVoucherRequest
import com.garlano.cart.data.model.VoucherData
import com.garlano.cart.domain.model.RedeemVoucherEntity
import com.garlano.cart.domain.model.SaveVoucherEntity

class RedeemVoucherViewModel(
    private val redeemVoucher: RedeemVoucherUseCase,
    private val redeemVoucherToViewMapper: Mapper2<RedeemVoucherEntity, RedeemVoucher>,
    private val saveVoucherUseCase: SaveVoucherUseCase,
    private val saveVoucherToViewMapper: Mapper2<SaveVoucherEntity, SaveVoucher>
) : BaseViewModel() {

    val redeemVoucherResult = MutableLiveData<RedeemVoucher?>()
    val errorResult: MutableLiveData<Throwable> = SingleLiveEvent()
    val toastMessage = SingleLiveEvent<String>()
    val closePopup = SingleLiveEvent<Boolean?>()
    val messageText = SingleLiveEvent<String?>()
    val saveVoucherResult = MutableLiveData<SaveVoucher>()
    val countValue = SingleLiveEvent<Int?>()
    val durationValue = SingleLiveEvent<Long>()

    /**
     * Platform vouchers keyed by voucherType, with "" when the type is null, so at most one
     * voucher per type is remembered.
     */
    var selectedVouchers = hashMapOf<String, VoucherData>()
    /**
     * Shop vouchers keyed by shop id, with 0 when the id is null; applyVouchers uses each entry's
     * selection state to decide whether that shop is redeemed.
     */
    var shopVouchers: HashMap<Int, VoucherData>? = hashMapOf()
    val codeVouchers = HashMap<String, VoucherData?>()

    /**
     * shopData is non-null only when a shop voucher was applied; only then are the shop vouchers
     * in the response recorded.
     */
    fun redeemVoucher(redeemVoucherRequest: RedeemVoucherRequest, shopData: VoucherData?, voucherData: VoucherData?) {
        val subscriber = object : Subscriber<RedeemVoucherEntity>() {
            override fun onNext(redeemVoucherEntity: RedeemVoucherEntity) {
                val result = redeemVoucherToViewMapper.map(redeemVoucherEntity)
                var enable = true
                result.shopItems?.apply {
                    if (shopData != null) {
                        // Shop vouchers are recorded only if no shop in the response reports an
                        // error. Otherwise none is stored, although isFromDetail is still copied.
                        if (!any { it.shopVoucher?.redeemVoucher?.redeemShopVoucher?.isError == true }) {
                            forEach {
                                it.shopVoucher?.redeemVoucher?.redeemShopVoucher?.let { redeemVoucher ->
                                    redeemVoucher.isSelected.setValue(true)
                                    shopVouchers?.put(it.shopId ?: 0, redeemVoucher)
                                }
                            }
                        }
                        result.isFromDetail = shopData.isFromDetail
                    }
                }
                // Platform voucher selection is skipped when the response has no input voucher
                // list or any entry carries a non-empty message.
                result.inputSendoVouchers?.apply {
                    if (any { !it.voucherMessage.isNullOrEmpty() }) {
                        enable = false
                    }
                } ?: run {
                    enable = false
                }
                if (enable && voucherData != null) {
                    apply {
                        result.closePopup = voucherData.isClosePopup

                        result.sendoVoucher?.redeemVoucher?.redeemShippingVoucher?.apply {
                            // The redeemed voucher must match the requested code exactly, while
                            // list entries are matched by their uppercased code.
                            if (voucherCode == voucherData.voucherCode) {
                                isSelected.setValue(true)
                                selectedVouchers[voucherType ?: ""] = this
                                if (isVoucherInput == true) {
                                    result.sendoVoucher?.sendoVouchers?.filter { it.voucherCode?.uppercase() == voucherData.voucherCode }
                                        ?.forEach {
                                            it.isVoucherInput = true
                                        }
                                }
                            }
                        }
                        result.sendoVoucher?.redeemVoucher?.redeemPromotionVoucher?.apply {
                            if (voucherCode == voucherData.voucherCode) {
                                isSelected.setValue(true)
                                selectedVouchers[voucherType ?: ""] = this
                                if (isVoucherInput == true) {
                                    result.sendoVoucher?.sendoVouchers?.filter { it.voucherCode?.uppercase() == voucherData.voucherCode }
                                        ?.forEach {
                                            it.isVoucherInput = true
                                        }
                                }
                            }
                        }
                    }
                }
                // When both are given, voucherData's isFromDetail overrides the value taken from
                // shopData.
                voucherData?.apply {
                    result.isFromDetail = voucherData.isFromDetail
                }
                result.selectedVoucher = voucherData
                redeemVoucherResult.setValue(result)
            }

            override fun onError(e: Throwable) {
                // Errors go to a single-event LiveData, so each failure is delivered once to an
                // active observer.
                errorResult.setValue(e)
            }

        }
        redeemVoucher.execute(redeemVoucherRequest, subscriber)
    }

    /**
     * Apply vouchers
     * @param shopVoucher shop voucher to apply
     * @param shopSelected whether the shop voucher is selected
     * @param voucher platform voucher to apply
     * @param voucherSelected whether the platform voucher is selected
     */
    fun applyVouchers(itemsMap: Map<Int, List<CartItem2.ProductItem?>>, shopVoucher: VoucherData? = null,
                      shopSelected: Boolean = true, voucher: VoucherData? = null,
                      voucherSelected: Boolean = true) {
        //Shop item
        val redeemVoucherRequest = RedeemVoucherRequest()
        // Each map entry becomes one shop Item whose id and external id are the shop key. Missing
        // product fields default to 0 or "".
        itemsMap.entries.forEach {
            //Shop item
            val shopItem = Item()
            shopItem.setId(it.key ?: 0)
            shopItem.setExternalId(it.key ?: 0)


            //Product item
            val productItems = mutableListOf<Item>()
            it.value.forEach {
                val item = Item()
                item.setId(it?.productCart?.id ?: 0)
                item.setFinalPrice(it?.productCart?.finalPrice ?: 0L)
                item.setQuantity(it?.productCart?.quantity ?: 0)
                item.setCategoryId(it?.productCart?.categoryId ?: "")
                item.setPromotion(it?.productCart?.isPromotion ?: 0)
                productItems.add(item)
            }

            shopItem.setItems(productItems)
            // A shop starts out redeemed; the stored voucher or the explicit shopVoucher below may
            // turn this off.
            shopItem.isRedeemedShop(true)

            //Input voucher
            val shopVouchers = mutableMapOf<Int, VoucherData>()
            // Copies this shop's stored voucher, if any; since shopVouchers is keyed by shop id,
            // there is at most one.
            this.shopVouchers?.entries?.forEach { shopVoucherEntry ->
                if (it.key == shopVoucherEntry.key) {
                    shopVouchers[shopVoucherEntry.key] = shopVoucherEntry.value
                }
            }

            shopVouchers.values.firstOrNull()?.also {
                if (it.isSelected.value == true) {
                    shopItem.setInPutVoucher(it)
                } else {
                    shopItem.isRedeemedShop(false)
                }
            }

            // The explicit shopVoucher affects only the shop whose key equals its shop id, and it
            // overrides the stored voucher. On deselection, the stored voucher is marked
            // unselected. If none is stored, the given voucher is saved unselected so that later
            // calls also leave the shop unredeemed.
            if (shopVoucher != null) {
                if (it.key == shopVoucher.shopInfo?.id) {
                    shopItem.isRedeemedShop(shopSelected)
                    if (shopSelected) {
                        shopItem.setInPutVoucher(shopVoucher)
                    } else {
                        shopItem.removeInPutVoucher()
                        shopVouchers.values.firstOrNull()?.also {
                            it.isSelected.setValue(false)
                        } ?: run {
                            shopVoucher.isSelected.setValue(false)
                            this.shopVouchers?.put(it.key, shopVoucher)
                        }
                    }
                }
            }

            redeemVoucherRequest.shopItems.add(shopItem)
        }

        //Platform voucher
        val platformVoucher = Item()
        // Both platform flags default to redeemed, then each remembered voucher sets the flag of
        // its kind to its own selection state.
        platformVoucher.isRedeemedShipping(true)
        platformVoucher.isRedeemedPromotion(true)
        val vouchers = mutableListOf<VoucherData>()
        selectedVouchers.entries.forEach {
            if (it.value.isShippingVoucher()) {
                platformVoucher.isRedeemedShipping(it.value.isSelected.value ?: false)
            } else {
                platformVoucher.isRedeemedPromotion(it.value.isSelected.value ?: false)
            }

            if (it.value.isSelected.value == true) {
                vouchers.add(it.value)
            }
        }

        if (voucher != null) {
            // A voucher without a type replaces any entry with the same code and is sent even when
            // voucherSelected is false. It leaves the shipping and promotion flags unchanged.
            when (voucher.voucherType.isNullOrEmpty()) {
                true -> {
                    vouchers.removeAll {
                        it.voucherCode == voucher.voucherCode
                    }
                    vouchers.add(voucher)
                }
                else -> {
                    // A known type replaces the entry with that type or code. For example, with
                    // shipping voucher A remembered, selecting shipping voucher B removes A and
                    // sends B. Deselecting marks the remembered voucher unselected.
                    if (selectedVouchers.containsKey(voucher.voucherType)) {
                        vouchers.removeAll {
                            it.voucherType == voucher.voucherType || it.voucherCode == voucher.voucherCode
                        }
                        if (voucherSelected) {
                            vouchers.add(voucher)
                        } else {
                            selectedVouchers[voucher.voucherType ?: ""]?.isSelected?.setValue(false)
                        }
                    } else {
                        if (voucherSelected) {
                            vouchers.add(voucher)
                        } else {
                            // An unselected voucher of a new type is remembered unselected so
                            // later requests keep its kind unredeemed.
                            voucher.isSelected.setValue(false)
                            selectedVouchers[voucher.voucherType ?: ""] = voucher
                        }
                    }
                    // The explicit choice has the final say over the flag for its kind.
                    if (voucher.isShippingVoucher()) {
                        platformVoucher.isRedeemedShipping(voucherSelected)
                    } else {
                        platformVoucher.isRedeemedPromotion(voucherSelected)
                    }
                }
            }
        }

        // The input voucher list is attached only when at least one voucher remains.
        if (!vouchers.isEmpty()) {
            platformVoucher.setInPutVoucherSendo(vouchers)
        }
        redeemVoucherRequest.sendoVoucher = platformVoucher
        redeemVoucherRequest.build()
        // shopVoucher is passed on as shopData, so the response's shop vouchers are stored only
        // when a shop voucher was part of this call.
        redeemVoucher(redeemVoucherRequest, shopVoucher, voucher)
    }

    /**
     * The loading flag is set before the call and cleared on both success and error. Errors are
     * not forwarded to errorResult. A null voucher sends an empty code.
     */
    fun saveVoucher(voucherData: VoucherData?, showLoading: MutableLiveData<Boolean>) {
        showLoading.setValue(true)
        val request = SaveVoucherRequest()
        request.setVoucher(voucherData?.voucherCode ?: "")
        saveVoucherUseCase.execute(request, object : Subscriber<SaveVoucherEntity>() {
            override fun onNext(result: SaveVoucherEntity) {
                // Only status code 0 publishes a result; the voucher's shop info is copied onto it
                // because the mapper does not receive it.
                if (result.status?.code == 0) {
                    val saveVoucher = saveVoucherToViewMapper.map(result)
                    saveVoucher.shopInfo = voucherData?.shopInfo
                    saveVoucherResult.setValue(saveVoucher)
                }
                showLoading.setValue(false)
            }

            override fun onError(e: Throwable) {
                showLoading.setValue(false)
            }
        })
    }
}
