/*
 * Protobuf-lite style message with scalar fields, three strings and five repeated lists,
 * registered with a single default instance in a static block. dynamicMethod selects by a numeric
 * method code and returns schema info, new instances, builders or the default. The static helpers
 * change one given message's lists in place.
 */
package unnamed;

import java.util.List;

public final class ItemsPayload extends GeneratedMessageBase implements HasHolder {
   private static final ItemsPayload DEFAULT_INSTANCE = new ItemsPayload();
   /**
    * Presence bits: bit 1 means page size is set and bit 2 means timestamp is set, as read by
    * hasPageSize and hasTimestamp.
    */
   private int bitField0_;
   private long timestamp_;
   private int pageSize_;
   private boolean enabled_;
   private String name_ = "";
   private ProtoList2 historyList = GeneratedMessageBase.emptyProtobufList();
   private ProtoList2 detailsList = GeneratedMessageBase.emptyProtobufList();
   private ProtoList2 tagsList = GeneratedMessageBase.emptyProtobufList();
   private String title_ = "";
   private ProtoList2 extrasList = GeneratedMessageBase.emptyProtobufList();
   private ProtoList2 itemsList = GeneratedMessageBase.emptyProtobufList();
   private String description_ = "";

   static {
      GeneratedMessageBase.registerDefaultInstance(ItemsPayload.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Cases are offset by one. Method 1 returns byte 1, while method 2 and any unknown code
      // return null. Method 3 returns schema info, 4 a new instance, 5 a builder and 6 the default
      // instance.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", PayloadEntry.class, "", SettingsMessage.class, "", PayloadAttribute.class, "", "", "", PayloadExtra.class, "", GeneratedMessageDefault.class, ""});
      case 3:
         return new ItemsPayload();
      case 4:
         return new ValuesBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public final String getName() {
      return this.name_;
   }

   public final String getDescription() {
      return this.description_;
   }

   public final List getTagsList() {
      return this.tagsList;
   }

   public final List getExtrasList() {
      return this.itemsList;
   }

   public final List getHistoryList() {
      return this.extrasList;
   }

   public final List getDetailsList() {
      return this.detailsList;
   }

   public final boolean getEnabled() {
      return this.enabled_;
   }

   public final boolean hasTimestamp() {
      return (this.bitField0_ & 2) != 0;
   }

   public final boolean hasPageSize() {
      return (this.bitField0_ & 1) != 0;
   }

   public final int getHistoryCount() {
      return this.extrasList.size();
   }

   public final int getDetailsCount() {
      return this.detailsList.size();
   }

   public final long getTimestamp() {
      return this.timestamp_;
   }

   public final SettingsMessage getDetails(int index) {
      return (SettingsMessage)this.detailsList.get(index);
   }

   public static ValuesBuilder newBuilder() {
      return (ValuesBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ItemsPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the same default instance as getDefaultInstance, not a new object.
    */
   public static ItemsPayload getDefaultInstanceCopy() {
      return DEFAULT_INSTANCE;
   }

   public static void setDetailsAt(ItemsPayload message, int index, SettingsMessage value) {
      // getClass throws NullPointerException on a null value before the list is touched.
      value.getClass();
      ProtoList2 protoList2 = message.detailsList;
      // When the current list cannot be modified, it is replaced by a mutable copy before the
      // write.
      if (!protoList2.isModifiable()) {
         message.detailsList = GeneratedMessageBase.mutableCopy(protoList2);
      }

      message.detailsList.set(index, value);
   }

   public static void clearTags(ItemsPayload message) {
      // Reassigns the field instead of clearing the list, so a list already returned by
      // getTagsList keeps its elements.
      message.tagsList = emptyProtobufList();
   }
}
