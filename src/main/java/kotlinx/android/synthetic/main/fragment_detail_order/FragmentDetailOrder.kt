package kotlinx.android.synthetic.main.fragment_detail_order

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.R

/** The views of layout fragment_detail_order that the order detail screen reads, looked up in the fragment's view. */
val Fragment.rvDetailOrder: RecyclerView
    get() = requireView().findViewById(R.id.rvDetailOrder)

val Fragment.shimmerLoadingOrderDetail: ShimmerFrameLayout
    get() = requireView().findViewById(R.id.shimmerLoadingOrderDetail)

val Fragment.lnButton: LinearLayout
    get() = requireView().findViewById(R.id.lnButton)

val Fragment.tvGrey: TextView
    get() = requireView().findViewById(R.id.tvGrey)

val Fragment.tvRed: TextView
    get() = requireView().findViewById(R.id.tvRed)
