/*
 * Loads the game's help page and shows it as formatted HTML. setupViews wires the close button,
 * shows a spinner and asks gameViewModel to fetch the page at the settings' help URL.
 * observeViewModel routes ruleLiveData to onRuleLoaded, which turns the response body into styled
 * text for the rule TextView and then hides the spinner. View lookups use the same cache as the
 * other game panels, cleared in onDestroyView.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.os.Build
import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import unnamed.ApiResponse2
import unnamed.HtmlImageGetter
import unnamed.IdResources
import unnamed.LayoutIds

class GameRuleFragment : GameBaseFragment() {

    companion object;

    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId(): Int = LayoutIds.b_game_rule

    override fun setupViews() {
        super.setupViews()

        getCachedView(IdResources.ivClose)?.setOnClickListener { onCloseClicked(it) }
        getCachedView(IdResources.pbLoading)?.visibility = View.VISIBLE

        // A fetch is requested each time the views are set up.
        gameViewModel.fetchRule(uri = viewModel?.gameSettings?.value?.helpUrl ?: "")
    }

    /**
     * Removes this fragment from the game manager by its tag; nothing happens if the host is
     * another activity.
     */
    private fun onCloseClicked(view: View) {
        (activity as? ViewStreamActivity)?.getLSContentFragment()?.
            gameManagerFragment?.removeTaggedFragment("GameRuleFragment")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The base class's observers stay active through the super call.
        gameViewModel.ruleLiveData.observe(this) { onRuleLoaded(it) }
    }

    /**
     * A null response or body renders as empty text.
     */
    private fun onRuleLoaded(response: ApiResponse2?) {
        val html = response?.data?.body
        // The getter is given the activity and the target TextView so it can load images embedded
        // in the HTML.
        val imageGetter = HtmlImageGetter(activity, getCachedView(IdResources.tvRule) as? TextView)
        // Only API 24 and above pass the image getter, so older devices get the text without
        // loaded images.
        val spannabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null) as Spannable
        } else {
            HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable
        }
        (getCachedView(IdResources.tvRule) as? TextView)?.text = spannabled
        // The spinner is hidden only after the text is set.
        getCachedView(IdResources.pbLoading)?.visibility = View.GONE
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getCachedView(layoutId: Int): View? {
        // Lookups before the view is created return null and are not cached.
        return viewCache[layoutId] ?: view?.findViewById<View>(layoutId)?.let {
            viewCache[layoutId] = it
            it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
