/*
 * Generated message type with a registered default instance and presence bits in bitField0: value
 * 1 for version, 2 for label and 32 for config. dynamicMethod lets the base class create
 * instances, builders and message info by code.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageBase implements HasHolder {

   private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
   private int bitField0;
   private int version;
   private String label = "";
   private boolean enabled;
   private boolean muted;
   private boolean hidden;
   private SettingsConfig config;

   static {
      GeneratedMessageBase.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
      // The code minus one selects the case: 1 returns byte 1, 3 builds message info from the
      // default instance, 4 a new empty message, 5 a new builder and 6 the default instance. Any
      // other code yields null.
      switch(methodToInvoke - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SettingsMessage2();
      case 4:
         return new SettingsMessage2Builder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public static void setLabel(SettingsMessage2 message, String value) {
      // Sets the label's presence bit before storing the value.
      message.bitField0 |= 2;
      message.label = value;
   }

   public static SettingsMessage2Builder newBuilder() {
      return (SettingsMessage2Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SettingsMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isMuted() {
      return this.muted;
   }

   public final boolean isHidden() {
      return this.hidden;
   }

   public final boolean hasVersion() {
      return (this.bitField0 & 1) != 0;
   }

   public final int getVersion() {
      return this.version;
   }

   public final boolean hasConfig() {
      return (this.bitField0 & 32) != 0;
   }

   public final SettingsConfig getConfig() {
      SettingsConfig current = this.config;
      // An unset config reads as the default instance rather than null.
      return current == null ? SettingsConfig.getDefaultInstance() : current;
   }

}
