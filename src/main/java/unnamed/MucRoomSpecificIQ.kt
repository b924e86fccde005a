package unnamed

import org.jivesoftware.smack.packet.IQ

/** A get IQ in the muc_room_specific namespace; added attributes are written on its child element
 * together with a version attribute.
 * @constructor create a muc_room packet
 */
class MucRoomSpecificIQ(childElementName: String) :
    IQ(childElementName, NAMESPACE) {

    /**
     * Attribute order in the output follows HashMap iteration and is not guaranteed; a repeated
     * key keeps its last value.
     */
    val attributes: HashMap<String, String> = HashMap<String, String>()

    init {
        this.language = "en"
        // Each packet is created as a get request in English.
        this.type = Type.get
    }

    public override fun getIQChildElementBuilder(iqChildElementXmlStringBuilder: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {

        for (key in attributes.keys) {
            iqChildElementXmlStringBuilder.attribute(key, attributes[key])
        }
        // The version attribute is written after the custom ones, so an added "version" attribute
        // would appear twice.
        iqChildElementXmlStringBuilder.attribute(VERSION_ATTRIBUTE, "1")
        // Closes the opening tag; the child element is written with no inner content.
        iqChildElementXmlStringBuilder.rightAngleBracket()
        return iqChildElementXmlStringBuilder
    }

    fun addAttribute(key: String, value: String) {
        attributes[key] = value
    }

    companion object {

        val ELEMENT: String = "muc_room_specific"

        const val NAMESPACE: String = "jabber:sendo:muc_room_specific"

        val CLIENT_NAMESPACE: String = "jabber:client"

        val ACTION_ATTRIBUTE: String = "action"

        //version control
        const val VERSION_ATTRIBUTE: String = "version"
    }
}
