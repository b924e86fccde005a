/*
 * Plain holder that is filled field by field. Scalar fields start as null or 0. The five lists
 * start empty, and each phone, email, IM, website or SIP address is appended to its list as one
 * ContactValue.
 */
package unnamed

/** One raw contact of the phone's address book, as ContactsLoadTask reads it from its Data rows. */
class Contact {
    var displayName: String? = null
    var givenName: String? = null
    var familyName: String? = null
    var nickname: String? = null
    var note: String? = null
    var company: String? = null
    var department: String? = null
    var title: String? = null
    var jobDescription: String? = null
    var officeLocation: String? = null
    var country: String? = null
    var city: String? = null
    var region: String? = null
    var street: String? = null
    var postcode: String? = null
    /**
     * postalType and groupId default to 0 rather than null, so ContactMapper always writes them.
     */
    var postalType: Int = 0
    var groupId: Int = 0
    var identity: String? = null
    var identityNamespace: String? = null
    var photo: String? = null
    var photoFileId: String? = null
    val phoneList = ArrayList<ContactValue>()
    val emailList = ArrayList<ContactValue>()
    val imList = ArrayList<ContactValue>()
    val websiteList = ArrayList<ContactValue>()
    val sipAddressList = ArrayList<ContactValue>()

    /**
     * Prints through ContactMapper, so only the set fields appear, in HashMap order.
     */
    override fun toString() = ContactMapper.toMap(this).toString()
}
