package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `Widget$$JsonObjectMapper`: JsonMapper<Widget>() {
    companion object {
        private val COM_SENDO_DC2WIDGETSDK_MODEL_LINK__JSONOBJECTMAPPER = LoganSquare.mapperFor( Link::class.java )
    }


    override fun parse(jsonParser: oz3): Widget? {
        var instance = Widget()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped whole and yields null instead of a half-filled
        // Widget.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads a field name, moves onto its value, parses it, then skips any unread
        // children so the next name lines up.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: Widget, fieldName: String?, jsonParser: oz3) {
        // An explicit JSON null sets the property to null, overriding the -1 default; an absent
        // key keeps -1.
        if ("is_active" == fieldName) {
            instance.active = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("background" == fieldName) {
            instance.background = jsonParser.B(null)
        } else if ("destinationLink" == fieldName) {
            instance.destinationLink = jsonParser.B(null)
        } else if ("image" == fieldName) {
            instance.image = jsonParser.B(null)
        } else if ("links" == fieldName) {
            // A non-array value, including null, leaves links as null rather than an empty list.
            if (jsonParser.g() == g04.START_ARRAY) {
                val list = ArrayList<Link>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    list.add(COM_SENDO_DC2WIDGETSDK_MODEL_LINK__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.links = list
            } else {
                instance.links = null
            }
        } else if ("platform" == fieldName) {
            instance.platform = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("ratio" == fieldName) {
            instance.ratio = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.u() else null
        }
    }

    /**
     * Null properties are omitted, so a parse of this output restores the constructor defaults for
     * them, not null.
     */
    override fun serialize(instance: Widget, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (instance.active != null) {
            jsonGenerator.u("is_active", instance.active!!.toInt())
        }
        if (instance.background != null) {
            jsonGenerator.z("background", instance.background)
        }
        if (instance.destinationLink != null) {
            jsonGenerator.z("destinationLink", instance.destinationLink)
        }
        if (instance.image != null) {
            jsonGenerator.z("image", instance.image)
        }
        val list = instance.links
        if (list != null) {
            jsonGenerator.h("links")
            jsonGenerator.w()
            for (entry in list) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (entry != null) {
                    COM_SENDO_DC2WIDGETSDK_MODEL_LINK__JSONOBJECTMAPPER.serialize(entry, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (instance.platform != null) {
            jsonGenerator.u("platform", instance.platform!!.toInt())
        }
        if (instance.ratio != null) {
            jsonGenerator.r("ratio", instance.ratio!!.toDouble())
        }
        // The closing brace is written only when the opening one was, so callers embedding this
        // object must balance it themselves.
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
