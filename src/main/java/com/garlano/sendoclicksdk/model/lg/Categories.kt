/*
 * Holds a three-level category path as level 1 to 3 ids, names and paths, each bound to a
 * snake_case JSON key. Every parameter has a default, so a no-argument constructor exists, which
 * the mapper calls before filling fields; properties are mutable and nullable yet start as 0 or an
 * empty string.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class Categories(

        @JsonField(name = ["category_level1_id"])
        var categoryLevel1Id: Long? = 0,

        @JsonField(name = ["category_level1_name"])
        var categoryLevel1Name: String? = "",

        @JsonField(name = ["category_level1_path"])
        var categoryLevel1Path: String? = "",

        @JsonField(name = ["category_level2_id"])
        var categoryLevel2Id: Long? = 0,

        @JsonField(name = ["category_level2_name"])
        var categoryLevel2Name: String? = "",

        @JsonField(name = ["category_level2_path"])
        var categoryLevel2Path: String? = "",

        @JsonField(name = ["category_level3_id"])
        var categoryLevel3Id: Long? = 0,

        @JsonField(name = ["category_level3_name"])
        var categoryLevel3Name: String? = "",

        @JsonField(name = ["category_level3_path"])
        var categoryLevel3Path: String? = ""

)
