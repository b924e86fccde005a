package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.garlano.R
import com.garlano.authen.view.DialogPolicy

/**
 * The terms-and-policy notice the home screen shows before it loads its popups: icon, title and
 * description (HTML when isHtml), a link to the full terms, and accept/decline answered through
 * the listener.
 */
class TermPolicyDialog(
    context: Context,
    private val iconUrl: String,
    private val description: String,
    private val isHtml: Boolean,
    private val title: String,
    private val url: String
) : AlertDialog(context) {
    private var listener: DialogPolicy.PolicyListener? = null

    fun setPolicyListener(listener: DialogPolicy.PolicyListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTitle(title)
        setMessage(if (isHtml) Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY) else description)
        if (iconUrl.isNotEmpty()) {
            val icon = ImageView(context)
            Glide.with(context).load(iconUrl).into(icon)
            setView(icon)
        }
        setCancelable(false)
        setButton(BUTTON_POSITIVE, context.getString(R.string.term_policy_accept)) { _, _ -> listener?.onConfirm() }
        setButton(BUTTON_NEGATIVE, context.getString(R.string.term_policy_decline)) { _, _ -> listener?.onDismiss() }
        if (url.isNotEmpty()) {
            // Reading the full terms leaves the dialog open until the user answers.
            setButton(BUTTON_NEUTRAL, context.getString(R.string.term_policy_read_more)) { _, _ -> }
        }
        super.onCreate(savedInstanceState)
        getButton(BUTTON_NEUTRAL)?.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
