package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `HomeModelData$$JsonObjectMapper`: JsonMapper<HomeModelData>() {

	/**
	 * Returns null when the input does not start with an object. Otherwise fields start from the
	 * constructor defaults, such as "" and 0.
	 */
	override fun parse(jsonParser: oz3): HomeModelData? {
						val instance = HomeModelData()
						if (jsonParser.g() == null) {
							jsonParser.H()
						}
			if (jsonParser.g() != g04.START_OBJECT) {
				jsonParser.I()
				return null
			}
			while (jsonParser.H() != g04.END_OBJECT) {
							val fieldName = jsonParser.f()
							jsonParser.H()
							parseField(instance, fieldName, jsonParser)
							jsonParser.I()
				}
			return instance
		}

	override fun parseField(instance: HomeModelData, fieldName: String?, jsonParser: oz3) {
		if ("end_time" == fieldName) {
 // JSON null stores null rather than keeping the default of 0, so callers must handle a null
 // endTime.
 if (jsonParser.g() != g04.VALUE_NULL) {
val itemValue = jsonParser.y()
instance.endTime = itemValue } else { instance.endTime = null }
} else if ("header_info" == fieldName) {
// HeaderInfo's mapper returns null for a value that is not an object, so headerInfo can become
// null here.
instance.headerInfo = headerInfoMapper.parse(jsonParser)
} else if ("list" == fieldName) {
// A value that is not an array sets homeModelItems to null, not to an empty list.
if (jsonParser.g() == g04.START_ARRAY) {
							val collection = ArrayList<HomeModelItem>()
while (jsonParser.H() != g04.END_ARRAY) {
							// The element mapper can return null for a non-object entry. Such
							// nulls are kept in the list and skipped when serializing.
							val item= homeModelItemMapper.parse(jsonParser)
	collection.add(item)
	
						}
							instance.homeModelItems = collection
						} else {
							instance.homeModelItems = null
						}
} else if ("link" == fieldName) { instance.link = jsonParser.B(null) 
} else if ("slot_id" == fieldName) {
 if (jsonParser.g() != g04.VALUE_NULL) {
val itemValue = jsonParser.y()
instance.slotId = itemValue } else { instance.slotId = null }
} else if ("title" == fieldName) { instance.title = jsonParser.B(null) 
} 
	}

	override fun serialize(
		currentItem: HomeModelData,
		jsonGenerator: zy3,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
currentItem.let { instance ->
if(instance.endTime != null) { jsonGenerator.v("end_time", instance.endTime!!.toLong()) } 
	
if (instance.headerInfo != null) {
												jsonGenerator.h("header_info")
											 headerInfoMapper.serialize(instance.headerInfo, jsonGenerator, true)
											}
if (instance.homeModelItems != null) {
												jsonGenerator.h("list")
												jsonGenerator.w()
for (valueItem in instance.homeModelItems!!) {
								if (valueItem != null) {
								homeModelItemMapper.serialize(valueItem, jsonGenerator, true)
									}
								}
												jsonGenerator.f()
											}
	if (instance.link != null) { jsonGenerator.z("link", instance.link) }
if(instance.slotId != null) { jsonGenerator.v("slot_id", instance.slotId!!.toLong()) } 
	if (instance.title != null) { jsonGenerator.z("title", instance.title) }
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}

companion object{
/**
 * Looked up once and shared by every call, rather than resolved for each nested object.
 */
private val homeModelItemMapper = LoganSquare.mapperFor(HomeModelItem::class.java)
private val headerInfoMapper = LoganSquare.mapperFor(HeaderInfo::class.java)

}
}
