/*
 * Gives the four text views of a utility voucher row typed getters on View, each a fresh
 * findViewById under the receiver; the receiver must be the row or a parent of it, because the
 * search only runs downward.
 */
package kotlinx.android.synthetic.main.voucher_util_wallet_home_sendo.view

import android.view.View
import android.widget.TextView
import com.garlano.R

/** The views of layout voucher_util_wallet_home_sendo that the utility vouchers' rows (VoucherWalletAdapter2) read. */
val View.tvCodeDiscountVoucherUtil: TextView
    get() = findViewById(R.id.tvCodeDiscountVoucherUtil)

val View.tvDiscountVoucherUtil: TextView
    get() = findViewById(R.id.tvDiscountVoucherUtil)

val View.tvSaveCodeVoucherUtil: TextView
    get() = findViewById(R.id.tvSaveCodeVoucherUtil)

val View.tvTimeExpiredVoucherUtil: TextView
    get() = findViewById(R.id.tvTimeExpiredVoucherUtil)
