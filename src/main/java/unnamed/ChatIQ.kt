/*
 * Builds a Smack IQ whose child element carries any set of attributes and an optional body.
 * Callers create it with an element name, add attributes through addAttribute and set body. Smack
 * then calls getIQChildElementBuilder when it serializes the stanza. The companion holds the tag,
 * namespace and attribute key names used for these requests.
 */
package unnamed

import android.text.TextUtils
import org.jivesoftware.smack.packet.IQ

/**
 * * 这个类主要是为了创建带参数属性的IQ元素**
 */
class ChatIQ : IQ {
    var body: String
    var attributes: HashMap<String, String>?

    @JvmOverloads
    constructor(childElementName: String, childElementNamespace: String = HISTORY_NAMESPACE, type: Type = Type.set) : super(childElementName, childElementNamespace) {
        // Language is always set to en. When not given, the namespace is the history namespace and
        // the type is set; JvmOverloads also gives Java callers these shorter constructors.
        body = ""
        attributes = HashMap()
        language = "en"
        this.type = type
    }

    /**
     * Writes each attribute into the still-open start tag, closes it, then appends body only when
     * it is not empty. Attributes come out in HashMap iteration order, not in the order they were
     * added.
     */
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        if (attributes != null && attributes!!.size > 0) {
            for ((key, value) in attributes!!) {
                xml.attribute(key, value)
            }
        }
        xml.rightAngleBracket()
        if (!TextUtils.isEmpty(body)) {
            xml.append(body)
        }
        return xml
    }

    /**
     * Adding a key that is already present replaces its earlier value.
     */
    fun addAttribute(key: String, value: String) {
        attributes!![key] = value
    }

    companion object {
        val DEFAULT_TYPE = 0
        val TYPE_ONE = 1
        val TYPE_TWO = 2
        val HISTORY_TAG = "history"
        val SF_HISTORY_TAG = "sf_history"
        val HISTORY_DETAIL_TAG = "history_detail"
        val SF_HISTORY_DETAIL_TAG = "sf_history_detail"
        val SF_HISTORY_UNREAD_TAG = "sf_history_unread"
        val REACTION_TAG = "reaction"
        val HISTORY_DELETE_TAG = "history_delete"
        val HISTORY_NAMESPACE = "jabber:sendo:history"
        val SF_HISTORY_NAMESPACE = "jabber:sendo:sf:history"
        val CLIENT_NAMESPACE = "jabber:client"
        val AUTO_REPLY_NAMESPACE = "jabber:sendo:auto_reply"
        val AUTO_REPLY_TAG = "auto_reply"
        val IS_SHOP_KEY = "is_shop"
        val LIMIT_KEY = "limit"
        val CHAT_ID_KEY = "chat_id"
        val REACTION_KEY = "reaction"
        val TIMESTAMP_KEY = "timestamp"
        val MESSAGE_ID_KEY = "message_id"
        val VERSION_KEY = "version"
        val FROM_SOURCE_KEY = "from_source"
        val SHORTCUT_ID_KEY = "shortcut_id"
        val CURSOR_KEY = "cursor"
        val OPTION_KEY = "k"
        val TOPIC_KEY = "topic"
        val TYPE_KEY = "type"
        val SHOP_ID_KEY = "shop_id"
    }
}
