/*
 * Flattens a Contact into a map of strings. Each non-null field becomes its toString under a fixed
 * key, and each non-empty list becomes one string joined by commas. The keys of null fields and
 * empty lists are left out.
 */
package unnamed

/** A contact as the Flutter channel takes it: string values by name, a list's values joined by commas. */
object ContactMapper {
    @JvmStatic
    fun toMap(contact: Contact): Map<String, String> {
        // A HashMap, so the keys come out in no fixed order.
        val map = HashMap<String, String>()
        fun put(key: String, value: Any?) {
            // Drops nulls. postalType and groupId are Ints and never null, so they are always
            // present, as "0" when unset.
            if (value != null) map[key] = value.toString()
        }
        fun putValues(key: String, values: List<ContactValue>) {
            // Only the values are kept and each entry's type code is dropped; a null value becomes
            // "", so the values [null, "a"] give ",a".
            if (values.isNotEmpty()) map[key] = values.joinToString(",") { it.value.orEmpty() }
        }
        with(contact) {
            put("displayName", displayName)
            put("givenName", givenName)
            put("familyName", familyName)
            put("nickname", nickname)
            put("note", note)
            put("company", company)
            put("department", department)
            put("title", title)
            put("jobDescription", jobDescription)
            put("officeLocation", officeLocation)
            put("country", country)
            put("city", city)
            put("region", region)
            put("street", street)
            put("postcode", postcode)
            put("postalType", postalType)
            put("groupId", groupId)
            put("identity", identity)
            put("identityNamespace", identityNamespace)
            put("photo", photo)
            put("photoFileId", photoFileId)
            putValues("phones", phoneList)
            putValues("emails", emailList)
            putValues("ims", imList)
            putValues("websites", websiteList)
            putValues("sipAddresses", sipAddressList)
        }
        return map
    }
}
