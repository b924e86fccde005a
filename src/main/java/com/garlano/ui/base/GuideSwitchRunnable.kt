package com.garlano.ui.base

import android.widget.ImageView
import unnamed.ViewIds17
import unnamed.r87

// Toggles the guideline image and the switch icon once per second.
class GuideSwitchRunnable(val guideSwitch: r87, val guideOnValue: Int, val guideOffValue: Int, val iconSwitch: r87, val iconOnRes: Int, val iconOffRes: Int, val activity: BaseUIActivity): Runnable{
    override fun run() {
        // Each run swaps both images between their on and off states. The guide showing "on" pairs
        // with iconOnRes once switched off.
        if(guideSwitch.a == guideOnValue){
            guideSwitch.a = guideOffValue
            iconSwitch.a= iconOnRes
        }else{
            guideSwitch.a = guideOnValue
            iconSwitch.a = iconOffRes
        }
        // These calls throw if the guideline view is null.
        activity.mViewGuideLineSwitchOGC2C!!.findViewById<ImageView>(ViewIds17.iv_guideline_switch_og_c2c).setImageResource(guideSwitch.a)
        activity.mViewGuideLineSwitchOGC2C!!.findViewById<ImageView>(ViewIds17.iv_switch_og_c2c).setImageResource(iconSwitch.a)
        // The runnable reposts itself every 1000 ms until its callbacks are removed or mHandler is
        // null.
        activity.mHandler?.postDelayed(this, 1000)
    }
}
