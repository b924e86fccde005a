/*
 * Fills a pay-later section from step and partner-payment models by inflating one row per item
 * into containers taken from a data binding, and sends click and impression tracking events.
 * registerPayLater stores the activity, the layout flag and the binding, and it must run first
 * because activity is lateinit and every render and tracking call reads it. The alternateLayout
 * flag picks which binding class the stored binding is cast to, and so which containers and text
 * views get filled. If the binding is not of that class, the casts give null and rows are inflated
 * but never added.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garlano.model.PartnerPaymentModel
import com.garlano.model.StepModel
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity

class PayLaterSectionRenderer : PayLaterRegistrar {
    private lateinit var activity: Activity
    private var alternateLayout: Boolean = false
    private var binding : ViewDataBinding? = null

    override fun registerPayLater(
        activity: Activity,
        alternateLayout: Boolean,
        binding: ViewDataBinding?
    ) {
        this.activity = activity
        this.alternateLayout = alternateLayout
        this.binding = binding
    }

    override fun renderSteps(stepList : List<StepModel>, partner: String?) {
        // Each call appends rows to the step container without clearing it, so rendering the same
        // list twice shows every step twice. Rows are inflated against the container only for
        // layout params and are attached by addView below.
        stepList.forEachIndexed { index, model ->
            val stepBinding = DataBindingUtil.inflate<RowPayLaterStepBinding>(
                LayoutInflater.from(activity),
                com.garlano.R.layout.row_pay_later_step_layout,
                getStepContainer(),
                false
            ).apply {
                this.model = model
                // Only the first action of type highlight is used. Its text is marked inside the
                // step content, and tapping it logs a click and, for a non-empty url, opens it as
                // a deeplink, which requires the activity to be a BaseActivity.
                model.actions?.find {it.type == "highlight"}?.also {
                    it.highlightText?.also { text ->
                        if (text.isNotEmpty()) {
                            StringUtils.highlight(tvStepContent, model.content.orEmpty(), text, it.highlightColor.orEmpty()) {
                                trackClickEvent(partner, it.url)
                                if (!it.url.isNullOrEmpty()) {
                                    (activity as BaseActivity).getNavigator().goToDeeplink(activity, it.url.orEmpty())
                                }
                            }
                        }
                    }

                }
                // The button shows only when the first button action has non-empty buttonContent.
                // A missing action, missing content or empty content each hide it with gone.
                model.actions?.find {it.type == "button"}?.also { bt->
                    bt.buttonContent?.also { bc->
                        if (bc.isNotEmpty()) {
                            btStep.visible()
                            setButtonClick(bt.url, btStep)
                            btStep.visible()
                            btStep.findViewById<SddsSendoTextView>(com.garlano.R.id.bt_content)
                                .setText(bc)
                        } else {
                            btStep.gone()
                        }
                    } ?: apply {
                        btStep.gone()
                    }
                } ?: apply {
                    btStep.gone()
                }
                // The last step hides its connecting line, and invisible keeps its space. With
                // three steps, only index 2 hides it.
                if (index == stepList.size - 1) {
                    vVerLine.invisible()
                }
            }
            getStepContainer()?.addView(stepBinding.root)
        }
    }

    override fun renderPartnerPayment(partnerPaymentModel: PartnerPaymentModel){
        val tenureBoardHeader = partnerPaymentModel.tenureBoardHeader
        if (alternateLayout) {
            (binding as? PartnerPaymentBinding)?.setPartnerPaymentModel(partnerPaymentModel)
        } else {
            (binding as? PayLaterLegacyBinding)?.setModel(partnerPaymentModel)
        }
        val tenureList = partnerPaymentModel.tenureList
        // Header entries fill up to four text views by position and leave the rest unchanged. A
        // header of two entries sets only the first two views, and entries past the fourth are
        // ignored.
        if (!tenureBoardHeader.isNullOrEmpty()) {
            if (alternateLayout) {
                (binding as? PartnerPaymentBinding)?.textView4?.text = tenureBoardHeader[0].orEmpty()
            } else {
                (binding as? PayLaterLegacyBinding)?.titleText?.text = tenureBoardHeader[0].orEmpty()
            }
            if (tenureBoardHeader.size >= 2) {
                if (alternateLayout) {
                    (binding as? PartnerPaymentBinding)?.textView3?.text = tenureBoardHeader[1].orEmpty()
                } else {
                    (binding as? PayLaterLegacyBinding)?.priceText?.text = tenureBoardHeader[1].orEmpty()
                }
            }
            if (tenureBoardHeader.size >= 3) {
                if (alternateLayout) {
                    (binding as? PartnerPaymentBinding)?.textView2?.text = tenureBoardHeader[2].orEmpty()
                } else {
                    (binding as? PayLaterLegacyBinding)?.subtitleText?.text = tenureBoardHeader[2].orEmpty()
                }
            }
            if (tenureBoardHeader.size >= 4) {
                if (alternateLayout) {
                    (binding as? PartnerPaymentBinding)?.textView5?.text = tenureBoardHeader[3].orEmpty()
                } else {
                    (binding as? PayLaterLegacyBinding)?.discountText?.text = tenureBoardHeader[3].orEmpty()
                }
            }
        }
        // Adds one appended row per tenure. The payment text is the formatted payment with the
        // period joined directly after it, or with nothing added when the period is null.
        tenureList?.forEach { model->
            val paymentBinding = DataBindingUtil.inflate<RowPayLaterPaymentBinding>(
                LayoutInflater.from(activity),
                com.garlano.R.layout.row_pay_later_payment_layout,
                getPaymentContainer(),
                false
            ).apply {
                this.model =  model
                paymentText.text = formatCurrencyVnd(model.payment) + (model.paymentPeriod ?: "")
                totalPaymentText.text = formatCurrencyVnd(model.totalPayment)
                interestRateText.text = model.interestRate.toString()
            }
            getPaymentContainer()?.addView(paymentBinding.root)
        }
        // The note is added after the tenure rows, only when its title is non-empty. Content items
        // with non-empty text are joined one per line.
        partnerPaymentModel.note?.also { note ->
            if (!note.title.isNullOrEmpty()) {
                val hpBinding = DataBindingUtil.inflate<TextInfoBinding>(
                    LayoutInflater.from(activity),
                    com.garlano.R.layout.view_pay_later_note,
                    getPaymentContainer(),
                    false
                ).apply {
                    this.subtitle = note.title
                    this.title = note.content?.filter { !it.text.isNullOrEmpty() }?.joinToString(separator = "\n") { it.text.toString() }
                }

                getPaymentContainer()?.addView(hpBinding.root)
            }
        }
    }

    private fun getStepContainer() = if(alternateLayout) {
        (binding as? PartnerPaymentBinding)?.layoutFooter
    } else {
        (binding as? PayLaterLegacyBinding)?.bottomLayout
    }

    private fun getPaymentContainer() =  if(alternateLayout) {
        (binding as? PartnerPaymentBinding)?.layoutContainer
    } else {
        (binding as? PayLaterLegacyBinding)?.headerLayout
    }

    companion object {
        /**
         * Opens the url with an ACTION_VIEW intent from the renderer's stored activity. Any
         * exception, such as no app handling the intent, is swallowed.
         */
        fun openLink(mPartnerSectionRenderer : PayLaterSectionRenderer, url: String?, view: View) {
            try {
                val activity = mPartnerSectionRenderer.activity
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            } catch (e: Exception) {
                // links that cannot be opened are ignored
            }
        }
    }

    /**
     * The event name puts the lowercased partner between a fixed prefix and suffix: ABC gives
     * buyer_productdetail_abc_click, and a null partner gives buyer_productdetail__click.
     */
    fun trackClickEvent(partner: String?, url: String?) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.name =
            getCommonNamePayLaterClick(partner.orEmpty())
        trackingEvent.params.put("url", url)
        trackingEvent.params.put("sendo_platform", "android")
        TrackingUtils.getInstance(activity).trackEventAsync(trackingEvent)
    }

    override fun trackImpressionEvent(partner: String?) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.name =
            getCommonNamePayLaterImpression(partner.orEmpty())
        trackingEvent.params.put("sendo_platform", "android")
        TrackingUtils.getInstance(activity).trackEventAsync(trackingEvent)
    }

    /**
     * Sets a debounced click listener that opens the url; a null view does nothing.
     */
    fun setButtonClick(url: String?, view: View?) {
        view?.setDebouncedClickListener { openLink(this@PayLaterSectionRenderer, url, view) }
    }

    private fun getCommonNamePayLaterClick(partner: String) =  "buyer_productdetail_${
        partner.lowercase()
    }_click"

    private fun getCommonNamePayLaterImpression(partner: String)  = "buyer_productdetail_${
            partner.lowercase()
        }_impression"
}
