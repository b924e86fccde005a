package unnamed

import android.app.Activity
import androidx.databinding.ViewDataBinding

interface PayLaterRegistrar {

    /**
     * isOnCredit defaults to false, so callers must name binding or pass all three.
     */
    fun registerPayLater(
        activity: Activity,
        isOnCredit: Boolean = false,
        binding: ViewDataBinding
    )

}
