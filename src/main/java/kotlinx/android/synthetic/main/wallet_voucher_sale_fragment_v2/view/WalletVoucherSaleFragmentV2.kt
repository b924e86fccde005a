/*
 * Gives each view of the voucher listing screen a typed getter on View that runs findViewById
 * under the receiver at every read, with no cached reference.
 */
package kotlinx.android.synthetic.main.wallet_voucher_sale_fragment_v2.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.R
import com.garlano.ui.customview.SendoTextView

/** The views of layout wallet_voucher_sale_fragment_v2 that WalletVoucherListingFragment reads, looked up in the row's view. */
val View.filterContainer: View
    get() = findViewById(R.id.filterContainer)

val View.llRemindNotification: LinearLayout
    get() = findViewById(R.id.llRemindNotification)

/**
 * The three filter options are separate getters numbered 1 to 3; code treating them as a group
 * must list them itself.
 */
val View.optionFilter1: SendoTextView
    get() = findViewById(R.id.optionFilter1)

val View.optionFilter2: SendoTextView
    get() = findViewById(R.id.optionFilter2)

val View.optionFilter3: SendoTextView
    get() = findViewById(R.id.optionFilter3)

val View.rvListVoucher: RecyclerView
    get() = findViewById(R.id.rvListVoucher)

val View.swipeRefresh: SwipeRefreshLayout
    get() = findViewById(R.id.swipeRefresh)

val View.tvContent: SendoTextView
    get() = findViewById(R.id.tvContent)

val View.tvTurnOnBtn: SendoTextView
    get() = findViewById(R.id.tvTurnOnBtn)

val View.tvLaterBtn: SendoTextView
    get() = findViewById(R.id.tvLaterBtn)

/**
 * btnTurnOn and btnLater are typed as plain View and looked up apart from tvTurnOnBtn and
 * tvLaterBtn, so a click listener set on one does not attach to the other.
 */
val View.btnTurnOn: View
    get() = findViewById(R.id.btnTurnOn)

val View.btnLater: View
    get() = findViewById(R.id.btnLater)
