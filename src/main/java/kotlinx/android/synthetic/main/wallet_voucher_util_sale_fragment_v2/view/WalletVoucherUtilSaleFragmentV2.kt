package kotlinx.android.synthetic.main.wallet_voucher_util_sale_fragment_v2.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.R
import com.garlano.user.view.customview.EmptyViewWithButton

/** The views of layout wallet_voucher_util_sale_fragment_v2 that WalletVoucherUtilFragment reads, looked up in its view. */
val View.flEmptyViewWithButton: EmptyViewWithButton
    get() = findViewById(R.id.flEmptyViewWithButton)

val View.rvListVoucher: RecyclerView
    get() = findViewById(R.id.rvListVoucher)

val View.swipeRefresh: SwipeRefreshLayout
    get() = findViewById(R.id.swipeRefresh)
