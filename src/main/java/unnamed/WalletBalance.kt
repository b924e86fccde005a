/*
 * Wallet amounts mapped by Gson from the JSON keys in each SerializedName annotation, with each
 * field defaulting to zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WalletBalance {
    @SerializedName("balance")
    private var balance: Int = 0

    @SerializedName("freezeBalance")
    private var freezeBalance: Int = 0

    @SerializedName("expiredAmount")
    private var expiredAmount: Int = 0

    @SerializedName("expTime")
    private var expTime: Int = 0
}
