/*
 * Shows a bottom sheet that warns the user before they leave for an outside address and lets them
 * continue or cancel. setupDialog inflates a fresh layout, reads the REDIRECT_URL argument into
 * redirectUri and then calls populateViews, which builds the message from the optional title query
 * parameter, wires both buttons and logs an impression. Continue opens the address in the
 * redirect_url query parameter when it looks like a web address, and the fixed home page
 * otherwise. Both buttons log a click and dismiss the sheet.
 */
package com.garlano.module.redirect

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.ui.customview.SendoImageView
import com.garlano.ui.customview.SendoTextView
import unnamed.DeepLinkRouter
import unnamed.ImageCache
import unnamed.Logger4
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds

class RedirectBottomSheetDialogFragment : SddsBottomSheetDialog() {

    companion object {
        fun newInstance(): RedirectBottomSheetDialogFragment {
            return RedirectBottomSheetDialogFragment()
        }
    }

    private var contentView: View? = null

    private var redirectUrl = ""
    private var redirectUri: Uri? = null

    private fun onContinueClick(view: View) {
        trackClick("continue")
        val intent = Intent(Intent.ACTION_VIEW)
        // The redirect_url parameter is used only when it is present and matched by
        // Patterns.WEB_URL; anything else, including a missing parameter, falls through to the
        // fixed home page through DeepLinkRouter.
        if (redirectUri?.queryParameterNames != null && redirectUri!!.queryParameterNames.contains(
                "redirect_url"
            ) && Patterns.WEB_URL.matcher(redirectUri?.getQueryParameter("redirect_url")).matches()
        ) {
            val target = Uri.parse(redirectUri?.getQueryParameter("redirect_url"))
            intent.data = if (target.scheme == null) Uri.parse("http://" + target.toString()) else target
            startActivity(intent)
        } else {
            DeepLinkRouter.openUrl(requireContext(), "https://www.shopzone.example/" , "", null);
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        trackClick("cancel")
        dismiss()
    }

    private fun populateViews() {
        contentView?.rootView?.findViewById<SendoImageView>(ViewIds.ivBanner)?.let {
            ImageCache.loadImage(requireContext(), "image_recieved_notification", it)
        }
        // Falls back to fixed text when the title parameter is absent or empty.
        val title: String = if(redirectUri?.getQueryParameter("title").isNullOrEmpty()) "Thông tin của đối tác Shopzone" else redirectUri?.getQueryParameter("title").toString()
        var content1 = SpannableStringBuilder()
            .append("Quý khách sẽ được chuyển hướng đến trang ")
        // Arguments are evaluated left to right, so the start index is the length before the title
        // is appended and the end index is the length after, which makes only the title and its
        // full stop bold. Titles are cut to 60 characters, so a 75-character title yields 60
        // characters plus the full stop, 61 bold characters.
        content1.setSpan(
            StyleSpan(Typeface.BOLD),
            content1.length,
            content1.append(
                "${title.subSequence(
                    0,
                    if(title.length <= 60) title.length else 60
                )}."
            ).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val content2 = SpannableStringBuilder()
            .append("Bằng việc bấm ")
        // The same start-then-append pattern bolds only the quoted button label inside the second
        // sentence.
        content2.setSpan(
            StyleSpan(Typeface.BOLD),
            content2.length,
            content2.append("“Tiếp tục”").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        content2.append(
            ", quý khách cam kết chấp nhận việc chuyển hướng này, Shopzone sẽ không chịu trách nhiệm với các nội dung cung cấp bởi đối tác."
        )

        contentView?.rootView?.findViewById<SendoTextView>(ViewIds.tvContentRedirect1)
            ?.setText(content1, TextView.BufferType.SPANNABLE)
        contentView?.rootView?.findViewById<SendoTextView>(ViewIds.tvContentRedirect2)
            ?.setText(content2, TextView.BufferType.SPANNABLE)
        contentView?.rootView?.findViewById<SendoTextView>(ViewIds.tvContentRedirect1)
            ?.setTextColor(requireContext().getResources().getColor(R.color.color_grey_900))
        contentView?.rootView?.findViewById<SendoTextView>(ViewIds.tvContentRedirect2)
            ?.setTextColor(requireContext().getResources().getColor(R.color.color_grey_900))
        contentView?.rootView?.findViewById<SddsBtnWide>(ViewIds.btRedirectRed)?.isEnabled = true
        contentView?.rootView?.findViewById<SddsBtnWide>(ViewIds.btRedirectRed)?.setTextStyleDefault(1)
        contentView?.rootView?.findViewById<SddsBtnWide>(ViewIds.btRedirectGrey)?.isEnabled = true
        // Only the red button continues to the target; the grey one cancels.
        contentView?.rootView?.findViewById<SddsBtnWide>(ViewIds.btRedirectRed)?.setOnClickListener(this::onContinueClick)
        contentView?.rootView?.findViewById<SddsBtnWide>(ViewIds.btRedirectGrey)?.setTextStyleDefault(7)
        contentView?.rootView?.findViewById<SddsBtnWide>(ViewIds.btRedirectGrey)?.setOnClickListener(this::onCancelClick)
        // Logged once each time the views are populated, which happens on every setupDialog call.
        trackImpression()
    }

    private fun setupHeader() {
        setToolbarTitle("Thông báo điều hướng")
        setLeftImage(R.drawable.ic_close_gray) { dismiss() }
    }

    /**
     * Both buttons send the same event name and are told apart by the action parameter.
     */
    private fun trackClick(label: String) {
        val event = TrackingEvents.Event()
        event.eventName = "buyer_navigationpage_click"
        event.params.put("action", label)
        event.params.put("sendo_platform", "android")
        TrackingUtils.getInstance(requireContext()).trackEvent(event)
    }

    private fun trackImpression() {
        val event = TrackingEvents.Event()
        event.eventName = "buyer_navigationpage_impression"
        event.params.put("sendo_platform", "android")
        TrackingUtils.getInstance(requireContext()).trackEvent(event)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        contentView = View.inflate(getContext(), R.layout.bottom_sheet_redirect_deeplink, null)
        attachContent(contentView, dialog)
        (dialog as? BottomSheetDialog)?.behavior?.state = 4
        setupHeader()
        // A missing argument makes toString() yield the text null, which has no redirect_url
        // parameter, so Continue then goes to the home page. The URI must be parsed before
        // populateViews reads its title.
        redirectUrl = arguments?.getString("REDIRECT_URL").toString()
        redirectUri = Uri.parse(redirectUrl)
        Logger4.logInfo("RedirectBottomSheetDialogFragment", "redirectUrl $redirectUrl")
        populateViews()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
