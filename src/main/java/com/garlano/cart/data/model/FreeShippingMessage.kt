/*
 * Gson model for free-shipping text: a description, a list of detail lines and a note.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FreeShippingMessage(
    @SerializedName("description") var description: String? = null,
    @SerializedName("details") var details: List<String>? = null,
    @SerializedName("note") var note: String? = null,
) {
    /**
     * Builds HTML bullets. ["A","B"] gives "<b>&#8226; </b> A<br/><b>&#8226; </b> B". Null details
     * give "", and an empty list gives only the leading bullet.
     */
    fun getDetailsMessage(): String {
        details?.let {
            val separator = "<br/><b>&#8226; </b> "
            return "<b>&#8226; </b> ${it.joinToString(separator = separator)}"
        }

        return ""
    }
}
