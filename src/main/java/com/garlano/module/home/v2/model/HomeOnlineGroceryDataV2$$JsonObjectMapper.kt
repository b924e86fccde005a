package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `HomeOnlineGroceryDataV2$$JsonObjectMapper` : JsonMapper<HomeOnlineGroceryDataV2>() {

    companion object {
        private val contentMapper = LoganSquare.mapperFor(HomeOnlineGroceryContentV2::class.java)
        private val itemMapper = LoganSquare.mapperFor(HomeOnlineGroceryItemV2::class.java)
    }

    override fun parse(parser: oz3): HomeOnlineGroceryDataV2? {
        val instance = HomeOnlineGroceryDataV2()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: HomeOnlineGroceryDataV2, fieldName: String?, parser: oz3) {
        when (fieldName) {
            "brand_icon" -> instance.brandIcon = parser.B(null)
            "contents" -> {
                // Only a JSON array fills the list; a null or any other value sets contents to
                // null, replacing the default empty list.
                if (parser.g() == g04.START_ARRAY) {
                    val list = ArrayList<HomeOnlineGroceryContentV2>()
                    while (parser.H() != g04.END_ARRAY) {
                        // A non-object element parses to null and is still added, so the list can
                        // hold null entries.
                        list.add(contentMapper.parse(parser))
                    }
                    instance.contents = list
                } else {
                    instance.contents = null
                }
            }
            "information_icon" -> instance.informationIcon = parser.B(null)
            "items" -> {
                // Same rule as contents: anything but an array leaves items null.
                if (parser.g() == g04.START_ARRAY) {
                    val list = ArrayList<HomeOnlineGroceryItemV2>()
                    while (parser.H() != g04.END_ARRAY) {
                        list.add(itemMapper.parse(parser))
                    }
                    instance.items = list
                } else {
                    instance.items = null
                }
            }
            "logo_icon" -> instance.logoIcon = parser.B(null)
            "title" -> instance.title = parser.B(null)
            "title_popup" -> instance.titlePopup = parser.B(null)
        }
    }

    /**
     * Fields are written alphabetically by JSON key, matching the order of the cases in
     * parseField.
     */
    override fun serialize(instance: HomeOnlineGroceryDataV2, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }

        if (instance.brandIcon != null) {
            generator.z("brand_icon", instance.brandIcon)
        }

        // A null list is omitted, while an empty list is written as [], keeping the null versus
        // empty distinction on a round trip.
        val contentsList = instance.contents
        if (contentsList != null) {
            generator.h("contents")
            generator.w()
            for (element in contentsList) {
                // Null entries, for example ones left by parsing non-object elements, are dropped
                // when writing, so a round trip can shorten the list.
                if (element != null) {
                    contentMapper.serialize(element, generator, true)
                }
            }
            generator.f()
        }

        if (instance.informationIcon != null) {
            generator.z("information_icon", instance.informationIcon)
        }

        val itemsList = instance.items
        if (itemsList != null) {
            generator.h("items")
            generator.w()
            for (element in itemsList) {
                if (element != null) {
                    itemMapper.serialize(element, generator, true)
                }
            }
            generator.f()
        }

        if (instance.logoIcon != null) {
            generator.z("logo_icon", instance.logoIcon)
        }

        if (instance.title != null) {
            generator.z("title", instance.title)
        }

        if (instance.titlePopup != null) {
            generator.z("title_popup", instance.titlePopup)
        }

        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
