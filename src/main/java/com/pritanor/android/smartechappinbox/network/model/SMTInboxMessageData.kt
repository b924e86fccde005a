/*
 * Parcelable inbox message model that can travel inside intents, as it does to the audio service.
 * Only the three strings, the two flags and the local media path are written to the parcel.
 * smtPayload and mDownloadStatus are not written, so an unparcelled instance holds a fresh
 * SMTPayload and status 0.
 */
package com.pritanor.android.smartechappinbox.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for Inbox messages
 *
 * @property mIsForInbox Check if object receiving from Inbox
 */

class SMTInboxMessageData() : Parcelable {

    var smtPayload = SMTPayload()
    var smtCustomPayload: String? = ""
    var smtSrc: String? = ""
    var source: String? = ""

    var mIsForInbox = false
    var mIsDownloadInProgress = false
    var mDownloadStatus = 0

    var mMediaLocalPath: String? = ""

    /**
     * Reads must follow the exact order used by writeToParcel, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        smtCustomPayload = parcel.readString()
        smtSrc = parcel.readString()
        source = parcel.readString()
        // readValue returns Any?, so anything other than a Boolean true becomes false.
        mIsForInbox = parcel.readValue(Boolean::class.java.classLoader) as? Boolean == true
        mIsDownloadInProgress = parcel.readValue(Boolean::class.java.classLoader) as? Boolean == true
        mMediaLocalPath = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smtCustomPayload)
        parcel.writeString(smtSrc)
        parcel.writeString(source)
        parcel.writeValue(mIsForInbox)
        parcel.writeValue(mIsDownloadInProgress)
        parcel.writeString(mMediaLocalPath)
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SMTInboxMessageData> {
        override fun createFromParcel(parcel: Parcel): SMTInboxMessageData {
            return SMTInboxMessageData(parcel)
        }

        override fun newArray(size: Int): Array<SMTInboxMessageData?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "SMTInboxMessageData(smtPayload=$smtPayload, smtCustomPayload=$smtCustomPayload, smtSrc=$smtSrc, source=$source, mIsForInbox=$mIsForInbox, mIsDownloadInProgress=$mIsDownloadInProgress, mDownloadStatus=$mDownloadStatus, mMediaLocalPath=$mMediaLocalPath)"
    }


}
