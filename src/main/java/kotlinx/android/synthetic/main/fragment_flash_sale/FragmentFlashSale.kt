package kotlinx.android.synthetic.main.fragment_flash_sale

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

/** The views of layout fragment_flash_sale that FlashSaleFragment reads, looked up in the fragment's view. */
val Fragment.ivBgFlashSale: ImageView
    get() = requireView().findViewById(R.id.ivBgFlashSale)

val Fragment.pbLoadingFlashSale: View
    get() = requireView().findViewById(R.id.pbLoadingFlashSale)

val Fragment.rvFlashSale: RecyclerView
    get() = requireView().findViewById(R.id.rvFlashSale)
