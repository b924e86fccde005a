package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `PromotionNote$$JsonObjectMapper` : JsonMapper<PromotionNote>() {
	/**
	 * Returns null when the current value is not an object. Keys absent from the input keep their
	 * empty-string defaults.
	 */
	override fun parse(jp: oz3): PromotionNote? {
		val instance = PromotionNote()
		if (jp.g() == null) {
			jp.H()
		}
		if (jp.g() != g04.START_OBJECT) {
			jp.I()
			return null
		}
		while (jp.H() != g04.END_OBJECT) {
			val fieldName = jp.f()
			jp.H()
			parseField(instance, fieldName, jp)
			jp.I()
		}
		return instance
	}
	
	override fun parseField(instance: PromotionNote, fieldName: String?, jp: oz3) {
		// These are the JSON key names, so "icon_url" fills iconUrl.
		when (fieldName) {
			"display_name" -> instance.display_name = jp.B(null)
			"icon_url" -> instance.iconUrl = jp.B(null)
			"text" -> instance.text = jp.B(null)
			"tooltip" -> instance.tooltip = jp.B(null)
		}
	}
	
	override fun serialize(
		`object`: PromotionNote,
		jg: zy3,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			jg.x()
		}
		// A null property omits its key rather than writing JSON null. An empty string is still
		// written.
		if (`object`.display_name != null) {
			jg.z("display_name", `object`.display_name)
		}
		if (`object`.iconUrl != null) {
			jg.z("icon_url", `object`.iconUrl)
		}
		if (`object`.text != null) {
			jg.z("text", `object`.text)
		}
		if (`object`.tooltip != null) {
			jg.z("tooltip", `object`.tooltip)
		}
		if (writeStartAndEnd) {
			jg.g()
		}
	}
}
