/*
 * Holds two optional rating numbers mapped to the JSON keys total_rated and percent_star_rating;
 * both start null.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RatingInfo {

    @JsonField(name = ["total_rated"])
    var totalRated: Float? = null

    @JsonField(name = ["percent_star_rating"])
    var percentStarRating: Float? = null
}
