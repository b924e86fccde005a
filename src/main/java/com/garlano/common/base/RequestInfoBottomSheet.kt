/*
 * Shows the details of one recorded request in a full-height bottom sheet. setupDialog builds the
 * content and fills it from requestUrl, and formatJson re-serializes the response text before it
 * is displayed.
 */
package com.garlano.common.base

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import kotlinx.android.synthetic.main.bottom_sheet_request_info.view.*
import unnamed.SharedComponentHolder

class RequestInfoBottomSheet : SddsBottomSheetDialog() {
    /**
     * Read only in setupDialog, so it must be assigned before the dialog is set up, as newInstance
     * does. When it is null, the curl view gets null and the response view gets the formatted
     * empty string.
     */
    var requestUrl: RequestUrl? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        fullHeight = true
        val bottomSheetDialog = dialog as? BottomSheetDialog

        bottomSheetDialog?.apply {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val view = View.inflate(context, R.layout.bottom_sheet_request_info, null)
        attachContent(view, dialog)
        configureToolbar(4)
        setToolbarTitle("Request Info")
        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }

        view.tvCurlInfo.text = requestUrl?.cUrl
        // A missing response becomes an empty string, so formatJson always gets a non-null
        // argument; text that fails to parse is shown as received.
        view.tvResponseInfo.text = formatJson(requestUrl?.response ?: "")
    }

    // Re-serializes the JSON text; input that does not parse is returned unchanged.
    fun formatJson(json: String): String = try {
        SharedComponentHolder.instance.toJson(JsonParser.parseString(json))
    } catch (e: JsonParseException) {
        json
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance(requestUrl: RequestUrl): RequestInfoBottomSheet {
            return RequestInfoBottomSheet().apply {
                this.requestUrl = requestUrl
            }
        }
    }
}
