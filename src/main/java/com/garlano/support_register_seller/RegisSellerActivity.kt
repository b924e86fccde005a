/*
 * Shows a seller registration screen that answers an app which started it for a result. On
 * creation it checks the caller's signing certificate hash and closes with an empty "token" extra
 * when no user is logged in. It then fills the avatar, display name and a terms text with two
 * tappable ranges, and wires the exit and test buttons. The test button returns the session user
 * name as "token" with RESULT_OK. Views are fetched through an id-to-view cache that needs the
 * layout to be set first.
 */
package com.garlano.support_register_seller

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ColorResources10
import unnamed.SignatureHelper as CertHashHelper
import unnamed.DrawableResourceIds
import unnamed.ImageLoader
import com.garlano.R
import unnamed.UserSessionCache as Session
import unnamed.StringResourceIds2
import unnamed.ViewIds8
import unnamed.WindowHelper

class RegisSellerActivity : BaseActivity() {

    /**
     * Filled lazily by getCachedView and never cleared.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Expected caller hash when the debug extra is absent or false, compared as an exact string.
     */
    private val releaseCertHash: String =
        "028C058F78AE380E289FDDC90CBFBAE1176C71949815EB3F525215C0EF4E7D21"
    private val debugCertHash: String =
        "40FE383F941CC6091244AD7A62D4942E56B55C9F58EF8BF5128D4F9BD64262A4"

    private fun onExitClick(activity: RegisSellerActivity, view: View) {
        activity.finish()
    }

    private fun onTestClick(activity: RegisSellerActivity, view: View) {
        val data = Intent()
        data.putExtra("token", Session.getUserName())
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    /**
     * Both ranges are end-exclusive: 62 to 80 covers characters 62 through 79, and 82 to 102
     * covers 82 through 101. The text passed in must be at least 102 characters long, or setSpan
     * throws.
     */
    fun buildTermsText(text: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    getNavigator()?.goToBrowser(
                        this@RegisSellerActivity,
                        "https://ban.marketplace.example/chinh-sach-nguoi-ban/35-4-quy-dinh-mo-shop/92-quy-dinh-mo-shop"
                    )
                }

                // Only the color is set, and without a call to super the default link styling is
                // left out.
                override fun updateDrawState(ds: TextPaint) {
                    ds.let {
                        it.color =
                            ContextCompat.getColor(this@RegisSellerActivity, ColorResources10.color_term_service)
                    }
                }
            },
            62,
            80, 0
        )
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    getNavigator()?.goToBrowser(
                        this@RegisSellerActivity,
                        "https://ban.marketplace.example/chinh-sach-nguoi-ban"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.let {
                        it.color =
                            ContextCompat.getColor(this@RegisSellerActivity, ColorResources10.color_term_service)
                    }
                }
            },
            82,
            102,
            0
        )
        return spannableStringBuilder
    }

    private fun setupListeners() {
        val activity = this
        (getCachedView(ViewIds8.lnExit) as LinearLayout).setOnClickListener { v -> onExitClick(activity, v) }
        (getCachedView(ViewIds8.btnTest) as SddsSendoTextView).setOnClickListener { onTestClick(activity, it) }
    }
    private fun finishIfNotLoggedIn() {
        if (!Session.isLoggedIn()) {
            val data = Intent()
            data.putExtra("token", "")
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    // Closes the screen unless the calling app is signed with the expected certificate
    private fun verifyCertificate() {
        // A missing extra counts as false, so the release hash applies.
        if (intent?.extras?.getBoolean("is_certificate_debug") == true) {
            val certHash = CertHashHelper.getSignatureHash(this, callingActivity?.packageName)
            // A null hash becomes an empty string and never matches. For example, callingActivity
            // is null when the screen was not started for a result.
            if ((certHash ?: "") != debugCertHash) {
                finish()
            }
        } else {
            val certHash = CertHashHelper.getSignatureHash(this, callingActivity?.packageName)
            if ((certHash ?: "") != releaseCertHash) {
                finish()
            }
        }
    }
    private fun bindUserInfo() {
        ImageLoader.loadUrl(this, getCachedView(ViewIds8.ivAvatar) as CircleImageView, Session.loadUserInfo()?.avatarUrl)
        // Each test treats a null value as non-empty. A null user info or field therefore ends in
        // "" through the elvis instead of moving on to the next field. Otherwise the first
        // non-empty value of full name, phone and email wins. For example, an empty full name with
        // phone "abc" shows "abc".
        val name = if (Session.loadUserInfo()?.fullName != "") {
            Session.loadUserInfo()?.fullName ?: ""
        } else if (Session.loadUserInfo()?.phone != "") {
            Session.loadUserInfo()?.phone ?: ""
        } else if (Session.loadUserInfo()?.email != "") {
            Session.loadUserInfo()?.email ?: ""
        } else {
            ""
        }
        (getCachedView(ViewIds8.tvName) as SddsSendoTextView).text = name
        (getCachedView(ViewIds8.tvSubprivacy) as SddsSendoTextView).movementMethod = LinkMovementMethod.getInstance()
        (getCachedView(ViewIds8.tvSubprivacy) as SddsSendoTextView).text =
            buildTermsText(resources.getString(StringResourceIds2.term))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setStatusBarDrawable(this, DrawableResourceIds.bg_status_bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = (ContextCompat.getColor(this, ColorResources10.color_grey_25))
        }
        verifyCertificate()
        finishIfNotLoggedIn()
        // setContentView must come before bindUserInfo and setupListeners, because getCachedView
        // looks views up with findViewById.
        setContentView(R.layout.activity_regis_seller)
        bindUserInfo()
        setupListeners()
    }
    /**
     * A missing id is not cached, so each call searches for it again and returns null.
     */
    fun getCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            val child = findViewById<View>(viewId)
            if (child != null) {
                viewCache[viewId] = child
                view = child
            } else {
                view = null
            }
        }
        return view
    }
}
