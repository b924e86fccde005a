/*
 * A mutable holder for an outgoing chat message's fields. Each string field except messageType
 * starts empty, and the numbers start at 0, so a message built without some setters still reads
 * non-null. The three model objects start null and stay so unless set. The setters store what they
 * are given, null included, except setTimestamp.
 */
package unnamed;

import com.garlano.chat.model.ChatMessageObject;
import com.garlano.chat.model.ChatMessageTopic;

/**
 * The message being sent from the chat screen: what it carries (its object, the message it replies
 * to, the conversation's topic) and who it goes between, filled in by ChatViewModel and handed to
 * the chat connection to send.
 */
public class PendingMessage {
    private String chatId = "";
    /**
     * This stays "message" unless setMessageType is called.
     */
    private String messageType = "message";
    /**
     * The message objects and topic have no default, so their getters return null until set. A
     * message that replies to nothing leaves chatMessageObjectReplyFor null.
     */
    private ChatMessageObject chatMessageObject;
    private ChatMessageObject chatMessageObjectReplyFor;
    private ChatMessageTopic chatMessageTopic;
    private String conversationType = "";
    /**
     * 0 means no time was given, whether never set or set with null.
     */
    private long timestamp = 0L;
    private String contactPhone = "";
    private String partnerAvatar = "";
    private String partnerFullName = "";
    private String userAvatar = "";
    private String userFullName = "";
    /**
     * This is a boxed Integer, unlike youAreShop. It starts at 0, but setProductId(null) stores
     * null, so getProductId can then return null and unboxing it would throw.
     */
    private Integer productId = 0;
    private String productImage = "";
    /**
     * Like productId: boxed, 0 by default, and null if set to null.
     */
    private Integer shopId = 0;
    /** 1 when the sender writes as the shop, 0 as a buyer. */
    private int youAreShop = 0;
    private String shortcutId = "";
    private String btnId = "";

    public String getChatId() { return chatId; }
    /**
     * Like each string setter here, this replaces the default with whatever is passed, null
     * included.
     */
    public void setChatId(String chatId) { this.chatId = chatId; }
    public String getMessageType() { return messageType; }
    public void setMessageType(String messageType) { this.messageType = messageType; }
    public ChatMessageObject getChatMessageObject() { return chatMessageObject; }
    public void setChatMessageObject(ChatMessageObject chatMessageObject) { this.chatMessageObject = chatMessageObject; }
    public ChatMessageObject getChatMessageObjectReplyFor() { return chatMessageObjectReplyFor; }
    public void setChatMessageObjectReplyFor(ChatMessageObject replyFor) { this.chatMessageObjectReplyFor = replyFor; }
    public ChatMessageTopic getChatMessageTopic() { return chatMessageTopic; }
    public void setChatMessageTopic(ChatMessageTopic chatMessageTopic) { this.chatMessageTopic = chatMessageTopic; }
    public String getConversationType() { return conversationType; }
    public void setConversationType(String conversationType) { this.conversationType = conversationType; }
    public long getTimestamp() { return timestamp; }
    /**
     * Takes a boxed Long and stores null as 0, so the primitive field never unboxes a null. For
     * example, setTimestamp(null) followed by getTimestamp() gives 0.
     */
    public void setTimestamp(Long timestamp) { this.timestamp = timestamp != null ? timestamp : 0L; }
    public String getContactPhone() { return contactPhone; }
    public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }
    public String getPartnerAvatar() { return partnerAvatar; }
    public void setPartnerAvatar(String partnerAvatar) { this.partnerAvatar = partnerAvatar; }
    public String getPartnerFullName() { return partnerFullName; }
    public void setPartnerFullName(String partnerFullName) { this.partnerFullName = partnerFullName; }
    public String getUserAvatar() { return userAvatar; }
    public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
    public String getUserFullName() { return userFullName; }
    public void setUserFullName(String userFullName) { this.userFullName = userFullName; }
    public Integer getProductId() { return productId; }
    public void setProductId(Integer productId) { this.productId = productId; }
    public String getProductImage() { return productImage; }
    public void setProductImage(String productImage) { this.productImage = productImage; }
    public Integer getShopId() { return shopId; }
    public void setShopId(Integer shopId) { this.shopId = shopId; }
    public int getYouAreShop() { return youAreShop; }
    public void setYouAreShop(int youAreShop) { this.youAreShop = youAreShop; }
    public String getShortcutId() { return shortcutId; }
    public void setShortcutId(String shortcutId) { this.shortcutId = shortcutId; }
    public String getBtnId() { return btnId; }
    public void setBtnId(String btnId) { this.btnId = btnId; }
}
