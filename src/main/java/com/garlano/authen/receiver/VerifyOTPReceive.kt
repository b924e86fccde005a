/*
 * Listens for the SMS Retriever broadcast and, once retrieval reports success, takes a code from
 * the received message and posts it to otpLiveData for whoever observes it.
 */
package com.garlano.authen.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import androidx.lifecycle.MutableLiveData

class VerifyOTPReceive : BroadcastReceiver() {
    var otpLiveData = MutableLiveData<String>()

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val smsRetrieveStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            if (smsRetrieveStatus.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                message?.let {
                    // the code is the second word of the message
                    val split = message.split(" ")
                    // At least three words are needed, so "Your 4821 code" posts "4821" while a
                    // two-word message posts nothing.
                    if (split.size > 2) {
                        // postValue hands the value to observers on the main thread later, and if
                        // two values are posted before delivery only the last one arrives.
                        otpLiveData.postValue(split[1])
                    }
                }
            }
        }
    }
}
