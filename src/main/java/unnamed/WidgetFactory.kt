/*
 * Creates the fragments and widget views that screens embed, and each call returns a new instance.
 * One shared factory is reached through instance, which lazily takes the object held by the
 * private Holder, or through lazyInstance, which returns that same object. The fragment creators
 * return BaseFragment, and the widget creators take a Context and return views typed as
 * ViewActionListener.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.garlano.chat.view.ChatHistoryFragment2
import com.garlano.dc2widgetsdk.widgets.FlashSaleHomeWidget
import com.garlano.dc2widgetsdk.widgets.FlashSaleWidget
import com.garlano.dc2widgetsdk.widgets.flash_sale.listing.FSListingLayout
import com.garlano.dc2widgetsdk.widgets.flash_sale.square_grid.FSV2GridLayout
import com.garlano.livestreambuyer.ui.liststream.fragment.LiveStreamHomeFragment
import com.garlano.sendoclicksdk.module.product_view.view.SDCListingView
import com.garlano.senmall.view.SenMallFragment
import com.garlano.ui.base.BaseFragment
import com.garlano.user.view.UserMainFragmentV3

class WidgetFactory {
    companion object {
        /**
         * The lazy delegate is synchronized by default, and Holder builds its object when it is
         * first loaded, so every caller gets the same factory.
         */
        val instance: WidgetFactory by lazy { Holder.get() }

        /** The instance under the name the screens use. */
        val lazyInstance: WidgetFactory
            get() = instance
    }

    private object Holder {
        private val instance: WidgetFactory = WidgetFactory()

        fun get(): WidgetFactory = instance
    }

    fun createChatHistoryFragment(): BaseFragment {
        return ChatHistoryFragment2()
    }

    fun createLiveStreamHomeFragment(data: Bundle): BaseFragment {
        return LiveStreamHomeFragment()
    }

    fun createSenMallFragment(data: Bundle): BaseFragment {
        return SenMallFragment.newInstance(data)
    }

    /**
     * A null Bundle is passed through to newInstance as it is.
     */
    fun createUserMainFragment(data: Bundle?): BaseFragment {
        return UserMainFragmentV3.newInstance(data)
    }

    fun createActionWidget(context: Context): ViewActionListener {
        return FSListingLayout(context)
    }

    fun createSecondaryActionWidget(context: Context): ViewActionListener {
        return FSV2GridLayout(context)
    }

    fun createFlashSaleHomeWidget(context: Context): ViewActionListener {
        // The home widget is always built with type 1. createFlashSaleWidget defaults to type 2
        // and lets callers choose a type.
        return FlashSaleHomeWidget(context, 1)
    }

    /**
     * A null cateId is passed through to the widget unchanged.
     */
    fun createFlashSaleWidget(context: Context, type: Int = 2, cateId: Int?): ViewActionListener {
        return FlashSaleWidget(context, type, cateId)
    }


    fun createListingWidget(context: Context): ViewActionListener {
        return SDCListingView(context)
    }
}
