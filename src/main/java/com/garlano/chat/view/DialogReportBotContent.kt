/*
 * Asks the user to confirm reporting a chat-bot message. The companion's show (or its alias
 * showConfirmDialog) builds the fragment, sets its three fields and adds it under TAG. The dialog
 * reads reportedText and listener only when the positive button is tapped, and passes them with
 * REPORT_PAYLOAD to onPostbackClick. Cancel just dismisses, and with a null listener confirming
 * only dismisses too.
 */
package com.garlano.chat.view

import androidx.appcompat.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garlano.chat.model.ChatMessageBot

/**
 * Asks the user to confirm reporting a chat-bot message; on confirm the report goes back to the bot
 * as a hidden postback carrying the reported text.
 */
class DialogReportBotContent : DialogFragment() {
    var botContent: ChatMessageBot? = null
    var reportedText: String? = null
    var listener: WidgetChatBotButtons.PostbackButtonClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage("Báo cáo nội dung tin nhắn này?")
            .setNegativeButton("Hủy") { d, _ -> d.dismiss() }
            .setPositiveButton("Báo cáo") { d, _ ->
                listener?.onPostbackClick(reportedText, REPORT_PAYLOAD, true)
                d.dismiss()
            }
            .create()
    }

    companion object {
        /**
         * Tag under which show adds the dialog to the fragment manager.
         */
        const val TAG = "DialogReportBotContent"
        const val REPORT_PAYLOAD = "REPORT_BOT_CONTENT"

        /** Does nothing without a fragment manager. */
        fun show(
            botContent: ChatMessageBot?,
            text: String?,
            listener: WidgetChatBotButtons.PostbackButtonClickListener?,
            fm: FragmentManager?
        ) {
            if (fm == null) return
            val dialog = DialogReportBotContent()
            dialog.botContent = botContent
            // Set before show so the later confirm tap finds the text and the listener.
            dialog.reportedText = text
            dialog.listener = listener
            dialog.show(fm, TAG)
        }

        /**
         * Alias of show that takes the same arguments.
         */
        fun showConfirmDialog(
            botContent: ChatMessageBot?,
            text: String?,
            listener: WidgetChatBotButtons.PostbackButtonClickListener?,
            fm: FragmentManager?
        ) = show(botContent, text, listener, fm)
    }
}
