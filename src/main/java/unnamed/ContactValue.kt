package unnamed

/** One entry of a contact's phones, emails, IMs, websites or SIP addresses, with its type code. */
class ContactValue {
    var type: Int = 0
    var value: String? = null
}
