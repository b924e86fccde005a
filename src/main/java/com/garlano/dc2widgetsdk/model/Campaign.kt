/*
 * Groups two optional Banner values read from the keys banner_landing and banner_widget_home.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Campaign {
    @JsonField(name = ["banner_landing"])
    var bannerLanding: Banner? = null

    @JsonField(name = ["banner_widget_home"])
    var bannerWidgetHome: Banner? = null
}
