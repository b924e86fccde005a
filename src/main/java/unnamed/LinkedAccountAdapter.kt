/*
 * Shows one RecyclerView row per linked social account, with its icon, display name, a toggle
 * image reflecting linkedAccount and an optional warning message built from the account's error
 * text. Taps on the toggle and on the warning's action button go to the AccountActionListener set
 * through setListener; with no listener set, taps do nothing. Rows whose provider is "apple" are
 * bound but hidden.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsMessage1
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.model.LinkedSocialAccount

class LinkedAccountAdapter(
    private var mContext: Context?,
    private val accounts: List<LinkedSocialAccount>
) : ProductListAdapter3<LinkedAccountAdapter.AccountViewHolder>() {

    interface AccountActionListener {
        fun onToggleClick(account: LinkedSocialAccount, position: Int)
        fun onWarningAction(account: LinkedSocialAccount)
    }

    /**
     * Held in a field so that click lambdas created during binding read whichever listener is
     * current when the tap happens.
     */
    private var listener: AccountActionListener? = null

    fun setListener(listener: AccountActionListener?) {
        this.listener = listener
    }

    class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * findViewById returns null when the inflated layout lacks the id, which is why every use
         * in onBindViewHolder goes through ?. and skips missing views.
         */
        var nameView: TextView? = view.findViewById<SendoTextView>(ViewIds10.tvSocialName)
        var imageView: SddsImageView? = view.findViewById<SddsImageView>(ViewIds10.socialImg)
        var toggleView: ImageView? = view.findViewById<ImageView>(ViewIds10.btnLikedAccount)
        var warningView: SddsMessage1? = view.findViewById<SddsMessage1>(ViewIds10.warningLinkedPhone)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes2.item_linked_social_account, parent, false)
        return AccountViewHolder(view)
    }


    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = accounts[position]
        //Warning
        if (!account.error.isNullOrEmpty() && (account.error?.length ?: 0) > 0) {
            holder.warningView?.setStyle(3)
            holder.warningView?.setBtnTitle(mContext?.getString(StringResourceIds4.verify_phone_number))
            holder.warningView?.setOnAction() {
                listener?.onWarningAction(account)
            }
            holder.warningView?.setText(account.error)
            holder.warningView?.setVisibility(View.VISIBLE)

        } else {
            holder.warningView?.setVisibility(View.GONE)
        }

        holder.imageView?.let {
            SddsImageView.loadImage(it, account.icon)
        }
        holder.nameView?.text = account.displayName
        if (account.linkedAccount == true) {
            holder.toggleView?.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    DrawableResources4.icon24_toggle_on
                )
            )

        } else {
            holder.toggleView?.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    DrawableResources4.icon24_toggle_off
                )
            )
        }

        holder.toggleView?.setOnClickListener {
            // position is the value captured at bind time and is passed back together with the
            // account.
            listener?.onToggleClick(account, position)
        }

        // Hidden rows still count in getItemCount: an "apple" account keeps its position with its
        // item view GONE, and the else branch restores visibility when the holder is reused for
        // another provider.
        if (account.provider == "apple") {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
        }

    }

}
