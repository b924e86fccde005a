/*
 * Carries one history row in three forms: the @DatabaseField fields are its ORMLite columns, the
 * unannotated fields hold list layout, sending and screen state in memory only, and writeToParcel
 * with the Parcel constructor copies every column field and most in-memory ones between screens.
 * The Parcel's write and read sides must visit the same fields in the same order with matching
 * calls. The public mute, partner state, message status and image fields, and all static fields,
 * go into neither the table nor the Parcel. The static fields are shared by every instance and
 * describe the system account: isSystemChat() compares against its id and assistantHistory()
 * copies it. fptId() picks the partner's chat address, and lastChatMessage() turns the row into a
 * ChatMessage.
 */
package com.garlano.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.ArrayList;
import java.util.List;

/**
 * One conversation of the chat history list: the partner, the product or shop it is about and its
 * last message. The list is read from the server (ChatHistoryV6), kept in the local database and
 * passed between screens in a Parcel. ChatMessage.toChatHistory() fills it from a message.
 */
@DatabaseTable
public class ChatHistory implements Parcelable {
    /**
     * ORMLite fills this in when the row is created; a history that was never inserted keeps the
     * int default 0, and the Parcel carries whatever value is present.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Defaults to empty rather than null, but the setters and the Parcel both pass null through,
     * so a null can still arrive in any of the String fields.
     */
    @DatabaseField(columnName = "chatId")
    private String chatId = "";
    @DatabaseField(columnName = "partnerId")
    private String partnerId = "";
    @DatabaseField(columnName = "partnerAvatar")
    private String partnerAvatar = "";
    @DatabaseField(columnName = "partnerFullName")
    private String partnerFullName = "";
    /**
     * A boxed Integer written with writeValue, so a null here survives the Parcel trip, which
     * writeInt could not carry.
     */
    @DatabaseField(columnName = "isOwner")
    public Integer isOwner = 0;
    @DatabaseField(columnName = "productId")
    private Integer productId = 0;
    @DatabaseField(columnName = "productImage")
    private String productImage = "";
    @DatabaseField(columnName = "shopId")
    private Integer shopId = 0;
    @DatabaseField(columnName = "userId")
    private String userId = "";
    @DatabaseField(columnName = "lastMessage")
    private String lastMessage = "";
    @DatabaseField(columnName = "lastMessageTime")
    private Long lastMessageTime = 0L;
    @DatabaseField(columnName = "messageType")
    private String messageType = "message";
    @DatabaseField(columnName = "contactPhone")
    private String contactPhone = "";
    @DatabaseField(columnName = "chatMaskAsRead")
    private Integer chatMaskAsRead = 1;
    @DatabaseField(columnName = "isRead")
    public Integer isRead = 0;
    @DatabaseField(columnName = "isOnline")
    public Boolean isOnline = false;
    /**
     * These three layout flags have no column, so a row that ORMLite builds through the no-arg
     * constructor starts with all three false; only the Parcel carries them.
     */
    public Boolean isFirstInMessageBlock = false;
    public Boolean isLastMessageOfSide = false;
    public Boolean isFirstOfDay = false;
    /**
     * The payload and topic have no column either; they travel only through writeParcelable and
     * readParcelable, which also carry a null.
     */
    private ChatMessageObject chatMessageObject;
    private ChatMessageTopic chatMessageTopic;
    @DatabaseField(columnName = "conversationType")
    private String conversationType = "";
    @DatabaseField(columnName = "fptId")
    private String fptId = "";
    /** 1 while a message of this conversation is being written or sent. */
    private int state = 0;
    /** 0 sent, -1 failed, -2 waiting. */
    private int sendState = 0;
    /**
     * From here to conversationId the fields are in memory only: they are not columns, but
     * writeToParcel writes each of them.
     */
    private long lastUpdated = 0L;
    private long lastAccessTime = 0L;
    private String responseTime = "";
    private String responseRate = "";
    /** The partner shop's type as the status service reports it (1 by default). */
    private int shopType = 1;
    /**
     * Created by the field initializer so the Parcel constructor can read straight into an
     * existing list.
     */
    private List<BadgeIcon> badgeIcons = new ArrayList<>();
    /** Opened as the portal (assistant) chat, or as the chat of one order. */
    private boolean isPortal = false;
    private boolean isOrderChat = false;
    private String orderId = "";
    private String conversationId = "";

    /** The chat server's account ids of the system partner and of the official account; -1 while no such account is known. */
    private static long systemPartnerId = -1L;
    private static long officialAccountId = -1L;

    /**
     * partnerId is a String, so isSystemChat() and assistantHistory() use the id's decimal form;
     * for example 42 becomes "42".
     */
    public static long systemPartnerId() { return systemPartnerId; }
    public static long officialAccountId() { return officialAccountId; }
    /** The system account's chat, pinned at the top of the history list while enabled, with its own avatar, name and shop type. */
    public static boolean isSystemChatEnabled = false;
    /**
     * Static like the flag above: one value shared by every instance, stored in no column and
     * written to no Parcel.
     */
    public static String systemAvatar = "";
    public static String systemName = "";
    public static int systemShopType = 1;
    /** History list state: muted partner and until when, the partner's state, the last message's status (0 none, 1 sent, 2 seen, other failed) and its images. */
    public Boolean muted = false;
    public Long muteTime = 0L;
    public int partnerState = 0;
    public int messageStatus = 0;
    /**
     * Like the mute and status fields above, a public field with no column that writeToParcel
     * leaves out, so it is empty again after a Parcel trip.
     */
    public List<String> imageUrls = new ArrayList<>();

    /**
     * False whenever the id is negative, even for partnerId "-1"; with systemPartnerId 42 it is
     * true only for partnerId exactly "42", not "042" or " 42".
     */
    public boolean isSystemChat() { return systemPartnerId >= 0 && String.valueOf(systemPartnerId).equals(partnerId); }

    /**
     * ORMLite builds rows through this no-arg constructor before setting the column fields, so the
     * field initializers supply the defaults for any column it does not set.
     */
    public ChatHistory() {
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getChatId() { return chatId; }
    public void setChatId(String chatId) { this.chatId = chatId; }
    public String getPartnerId() { return partnerId; }
    public void setPartnerId(String partnerId) { this.partnerId = partnerId; }
    public String getPartnerAvatar() { return partnerAvatar; }
    public void setPartnerAvatar(String partnerAvatar) { this.partnerAvatar = partnerAvatar; }
    public String getPartnerFullName() { return partnerFullName; }
    public void setPartnerFullName(String partnerFullName) { this.partnerFullName = partnerFullName; }
    public Integer getProductId() { return productId; }
    public void setProductId(Integer productId) { this.productId = productId; }
    public String getProductImage() { return productImage; }
    public void setProductImage(String productImage) { this.productImage = productImage; }
    public Integer getShopId() { return shopId; }
    public void setShopId(Integer shopId) { this.shopId = shopId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getLastMessage() { return lastMessage; }
    public void setLastMessage(String lastMessage) { this.lastMessage = lastMessage; }
    public Long getLastMessageTime() { return lastMessageTime; }
    public void setLastMessageTime(Long lastMessageTime) { this.lastMessageTime = lastMessageTime; }
    public String getMessageType() { return messageType; }
    public void setMessageType(String messageType) { this.messageType = messageType; }
    public String getContactPhone() { return contactPhone; }
    public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }
    public Integer getChatMaskAsRead() { return chatMaskAsRead; }
    public void setChatMaskAsRead(Integer chatMaskAsRead) { this.chatMaskAsRead = chatMaskAsRead; }
    /**
     * Only a setter exists; readers use the public isOnline field directly.
     */
    public void setOnline(Boolean online) { this.isOnline = online; }
    public ChatMessageObject getChatMessageObject() { return chatMessageObject; }
    public void setChatMessageObject(ChatMessageObject chatMessageObject) { this.chatMessageObject = chatMessageObject; }
    /** The last message's payload (text, image, product, order ...). */
    public void setMessageObject(ChatMessageObject messageObject) { this.chatMessageObject = messageObject; }
    public ChatMessageTopic getChatMessageTopic() { return chatMessageTopic; }
    public void setChatMessageTopic(ChatMessageTopic chatMessageTopic) { this.chatMessageTopic = chatMessageTopic; }
    /**
     * Same field as getChatMessageTopic().
     */
    public ChatMessageTopic topic() { return chatMessageTopic; }
    public String getConversationType() { return conversationType; }
    public void setConversationType(String conversationType) { this.conversationType = conversationType; }
    /**
     * Same field as getConversationType().
     */
    public String conversationType() { return conversationType; }
    /**
     * The partner's chat address (the XMPP user the messages go to): the history list gives it as
     * fpt_id; the screens that open a chat with a shop (shop page, cart, product) set it as partnerId.
     */
    public String fptId() { return fptId == null || fptId.isEmpty() ? partnerId : fptId; }
    /**
     * Setting null or an empty string brings back the partnerId fallback in fptId().
     */
    public void setFptId(String fptId) { this.fptId = fptId; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getSendState() { return sendState; }
    public void setSendState(int sendState) { this.sendState = sendState; }
    public long getLastUpdated() { return lastUpdated; }
    public void setLastUpdated(long lastUpdated) { this.lastUpdated = lastUpdated; }
    public long getLastAccessTime() { return lastAccessTime; }
    public void setLastAccessTime(long lastAccessTime) { this.lastAccessTime = lastAccessTime; }
    public String getResponseTime() { return responseTime; }
    public void setResponseTime(String responseTime) { this.responseTime = responseTime; }
    /**
     * The conversation's last message as a ChatMessage, for the chat screen to update and resend.
     * The chat screen builds every message it sends from here, so the message is the user's own
     * (is_owner 1, drawn on the outgoing side).
     */
    public ChatMessage lastChatMessage() {
        // A new message on each call, filled only from the chat, partner, last-message, type,
        // payload and topic fields; productId, shopId, fptId, isRead and the send state are not
        // passed on.
        ChatMessage message = new ChatMessage();
        message.setOwner(1);
        message.setChatId(chatId);
        message.setPartnerId(partnerId);
        message.setPartnerAvatar(partnerAvatar);
        message.setPartnerFullName(partnerFullName);
        message.setLastMessage(lastMessage);
        message.setLastMessageTime(lastMessageTime);
        message.setMessageType(messageType);
        message.setChatMessageObject(chatMessageObject);
        message.setChatMessageTopic(chatMessageTopic);
        return message;
    }
    public String getResponseRate() { return responseRate; }
    public void setResponseRate(String responseRate) { this.responseRate = responseRate; }
    public int getShopType() { return shopType; }
    public void setShopType(int shopType) { this.shopType = shopType; }
    public List<BadgeIcon> getBadgeIcons() { return badgeIcons; }
    public void setBadgeIcons(List<BadgeIcon> badgeIcons) { this.badgeIcons = badgeIcons; }
    public boolean isPortal() { return isPortal; }
    public void setIsPortal(boolean isPortal) { this.isPortal = isPortal; }
    public boolean isOrderChat() { return isOrderChat; }
    public void setIsOrderChat(boolean isOrderChat) { this.isOrderChat = isOrderChat; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getConversationId() { return conversationId; }
    public void setConversationId(String conversationId) { this.conversationId = conversationId; }

    /** The history that opens the assistant's chat: a portal chat with the system partner, once that account is known. */
    public static ChatHistory assistantHistory() {
        // With no known system account (id -1) partnerId keeps its default, so isSystemChat() on
        // the result is false and fptId() falls back to that same default.
        ChatHistory history = new ChatHistory();
        history.setIsPortal(true);
        if (systemPartnerId >= 0) history.setPartnerId(String.valueOf(systemPartnerId));
        return history;
    }

    @Override
    public int describeContents() {
        // 0 because the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each line here has a twin in the Parcel constructor: boxed fields use writeValue so null
        // survives, Strings use writeString, primitives use writeInt or writeLong, and booleans go
        // as one byte.
        dest.writeInt(id);
        dest.writeString(chatId);
        dest.writeString(partnerId);
        dest.writeString(partnerAvatar);
        dest.writeString(partnerFullName);
        dest.writeValue(isOwner);
        dest.writeValue(productId);
        dest.writeString(productImage);
        dest.writeValue(shopId);
        dest.writeString(userId);
        dest.writeString(lastMessage);
        dest.writeValue(lastMessageTime);
        dest.writeString(messageType);
        dest.writeString(contactPhone);
        dest.writeValue(chatMaskAsRead);
        dest.writeValue(isRead);
        dest.writeValue(isOnline);
        dest.writeValue(isFirstInMessageBlock);
        dest.writeValue(isLastMessageOfSide);
        dest.writeValue(isFirstOfDay);
        // writeParcelable records the value's class before its contents, so the reading side can
        // rebuild the right type, or null when null was written.
        dest.writeParcelable(chatMessageObject, flags);
        dest.writeParcelable(chatMessageTopic, flags);
        dest.writeString(conversationType);
        dest.writeString(fptId);
        dest.writeInt(state);
        dest.writeInt(sendState);
        dest.writeLong(lastUpdated);
        dest.writeLong(lastAccessTime);
        dest.writeString(responseTime);
        dest.writeString(responseRate);
        dest.writeInt(shopType);
        // writeList writes each BadgeIcon through writeValue, so every element must be a type
        // writeValue accepts.
        dest.writeList(badgeIcons);
        // Written as 1 or 0 and read back as "not 0", so true and false round-trip exactly.
        dest.writeByte((byte) (isPortal ? 1 : 0));
        dest.writeByte((byte) (isOrderChat ? 1 : 0));
        dest.writeString(orderId);
        dest.writeString(conversationId);
    }

    protected ChatHistory(Parcel in) {
        // One loader is passed to every readValue call for the boxed Integer, Long and Boolean
        // fields.
        ClassLoader loader = ChatHistory.class.getClassLoader();
        id = in.readInt();
        chatId = in.readString();
        partnerId = in.readString();
        partnerAvatar = in.readString();
        partnerFullName = in.readString();
        // A slot written as null comes back null, so after a Parcel trip these boxed fields can be
        // null even though their initializers are not.
        isOwner = (Integer) in.readValue(loader);
        productId = (Integer) in.readValue(loader);
        productImage = in.readString();
        shopId = (Integer) in.readValue(loader);
        userId = in.readString();
        lastMessage = in.readString();
        lastMessageTime = (Long) in.readValue(loader);
        messageType = in.readString();
        contactPhone = in.readString();
        chatMaskAsRead = (Integer) in.readValue(loader);
        isRead = (Integer) in.readValue(loader);
        isOnline = (Boolean) in.readValue(loader);
        isFirstInMessageBlock = (Boolean) in.readValue(loader);
        isLastMessageOfSide = (Boolean) in.readValue(loader);
        isFirstOfDay = (Boolean) in.readValue(loader);
        // Each nested type is rebuilt with its own class's loader.
        chatMessageObject = in.readParcelable(ChatMessageObject.class.getClassLoader());
        chatMessageTopic = in.readParcelable(ChatMessageTopic.class.getClassLoader());
        conversationType = in.readString();
        fptId = in.readString();
        state = in.readInt();
        sendState = in.readInt();
        lastUpdated = in.readLong();
        lastAccessTime = in.readLong();
        responseTime = in.readString();
        responseRate = in.readString();
        shopType = in.readInt();
        // readList appends to the list the field initializer created before this body runs, so the
        // result holds exactly the parcelled elements.
        in.readList(badgeIcons, BadgeIcon.class.getClassLoader());
        isPortal = in.readByte() != 0;
        isOrderChat = in.readByte() != 0;
        orderId = in.readString();
        conversationId = in.readString();
    }

    /**
     * Android locates this static CREATOR by name to rebuild a ChatHistory through the protected
     * Parcel constructor.
     */
    public static final Creator<ChatHistory> CREATOR = new Creator<ChatHistory>() {
        @Override
        public ChatHistory createFromParcel(Parcel in) {
            return new ChatHistory(in);
        }

        @Override
        public ChatHistory[] newArray(int size) {
            // Filled with nulls; used to size arrays of histories read from a Parcel.
            return new ChatHistory[size];
        }
    };
}
