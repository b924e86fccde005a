package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `InstallationAppsInfo$$JsonObjectMapper` : JsonMapper<InstallationAppsInfo>() {
    /**
     * This returns null if the current token is not an object start. Missing fields keep the
     * constructor defaults of "" and false rather than null.
     */
    override fun parse(parser: oz3): InstallationAppsInfo? {
        val instance = InstallationAppsInfo()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(
        instance: InstallationAppsInfo,
        fieldName: String,
        jsonParser: oz3
    ) {
        // An explicit JSON null clears momoAppIsInstalled. Otherwise the value is read as a
        // boolean.
        when {
            "momoAppIsInstalled" == fieldName -> instance.momoAppIsInstalled =
                if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
            "zaloAppIsInstalled" == fieldName -> instance.zaloAppIsInstalled =
                jsonParser.B(null)
        }
    }

    override fun serialize(
        instance: InstallationAppsInfo,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out rather than written as JSON null, so a round trip turns null
        // back into the constructor default.
        if (instance.momoAppIsInstalled != null) {
            jsonGenerator.e("momoAppIsInstalled", instance.momoAppIsInstalled!!)
        }
        if (instance.zaloAppIsInstalled != null) {
            jsonGenerator.z("zaloAppIsInstalled", instance.zaloAppIsInstalled)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
