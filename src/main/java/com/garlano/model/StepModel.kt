/*
 * One step with a title, body text and a list of actions, filled from JSON by the annotated names
 * and sent through a Parcel. The parcel layout is title, content, a list flag, the list size, then
 * each action's own fields written inline. Creator reads in the same order, so writeToParcel and
 * createFromParcel must be changed together.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.CollectionUtils

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@JsonObject
data class StepModel(@JsonField(name = ["title"]) var title: String? = "",
                     @JsonField(name = ["content"]) var content: String? = "",
                     @JsonField(name = ["actions"]) var actions: List<ActionModel>? = CollectionUtils.emptyList()) : Parcelable {

    // The action list is preceded by a presence flag and its size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        val actions = actions
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            for (actionModel in actions) {
                // Each action is written in place without a class name, which is why the reader
                // must rebuild it through ActionModel.CREATOR and not readParcelable.
                actionModel.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<StepModel> {
        override fun createFromParcel(source: Parcel): StepModel {
            val title = source.readString()
            val content = source.readString()
            val actions: ArrayList<ActionModel>?
            if (source.readInt() == 0) {
                actions = null
            } else {
                val size = source.readInt()
                actions = ArrayList(size)
                for (i in 0 until size) {
                    // Relies on ActionModel's CREATOR reading exactly the fields that
                    // ActionModel.writeToParcel wrote, or every later read in the parcel is
                    // shifted.
                    actions.add(ActionModel.CREATOR.createFromParcel(source))
                }
            }
            return StepModel(title, content, actions)
        }

        override fun newArray(size: Int): Array<StepModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepModel> = Creator()
    }
}
