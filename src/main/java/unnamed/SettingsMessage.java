/*
 * Protocol buffers lite message with a label, two flags and a count. One bit in bitField0 tracks
 * whether each field is set: 1 for label, 2 for enabled, 4 for visible and 8 for count. The static
 * block creates the default instance and registers it when the class loads, and dynamicMethod
 * answers the runtime's numbered requests.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageBase implements LiteMessageContract {
   private static final SettingsMessage DEFAULT_INSTANCE;
   private String label;
   private boolean enabled;
   private boolean visible;
   private int count;
   private int bitField0;

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      Object result;
      // method - 1 gives a zero-based case. So method 1 yields the byte 1, method 4 a new message,
      // method 5 a builder and method 6 the shared default instance, while method 2 and any
      // unknown number give null.
      switch(method - 1) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 1:
         result = null;
         break;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", ""};
         result = buildMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new SettingsMessage();
         break;
      case 4:
         result = new MessageBuilder(null);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      default:
         result = null;
      }

      return result;
   }

   static {
      SettingsMessage instance = new SettingsMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(SettingsMessage.class, instance);
   }

   public SettingsMessage() {
      // label starts non-null, so getLabel on a fresh message never returns null.
      this.label = "";
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final boolean hasEnabled() {
      boolean present;
      if((this.bitField0 & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasVisible() {
      boolean present;
      if((this.bitField0 & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasCount() {
      boolean present;
      if((this.bitField0 & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final int getCount() {
      return this.count;
   }

   public final String getLabel() {
      return this.label;
   }

   public static void setLabel(SettingsMessage message, String label) {
      // getClass() throws NullPointerException for a null label before any state changes, so the
      // presence bit is not set in that case.
      label.getClass();
      // Bit 1 marks the label as set; no other field's bit is touched.
      message.bitField0 |= 1;
      message.label = label;
   }

   public static SettingsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
