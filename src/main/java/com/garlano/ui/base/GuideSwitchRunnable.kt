/*
 * Animates the guideline switch view by flipping two image values on each run and rescheduling
 * itself through the activity's handler.
 */
package com.garlano.ui.base

import android.widget.ImageView
import unnamed.ViewIds17
import unnamed.IntHolder

// Toggles the guideline image and the switch icon once per second.
class GuideSwitchRunnable(val guideSwitch: IntHolder, val guideOnValue: Int, val guideOffValue: Int, val iconSwitch: IntHolder, val iconOnRes: Int, val iconOffRes: Int, val activity: BaseUIActivity): Runnable{
    override fun run() {
        // The values alternate in pairs: guide off with iconOnRes, guide on with iconOffRes.
        if(guideSwitch.value == guideOnValue){
            guideSwitch.value = guideOffValue
            iconSwitch.value= iconOnRes
        }else{
            guideSwitch.value = guideOnValue
            iconSwitch.value = iconOffRes
        }
        activity.mViewGuideLineSwitchOGC2C!!.findViewById<ImageView>(ViewIds17.iv_guideline_switch_og_c2c).setImageResource(guideSwitch.value)
        activity.mViewGuideLineSwitchOGC2C!!.findViewById<ImageView>(ViewIds17.iv_switch_og_c2c).setImageResource(iconSwitch.value)
        // Reposting this same runnable keeps it repeating; a null mHandler ends the loop after
        // this run.
        activity.mHandler?.postDelayed(this, 1000)
    }
}
