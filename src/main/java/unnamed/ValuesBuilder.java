/*
 * Builder over an ItemsPayload instance. The readers cast instance and return its description,
 * details or list fields, wrapping the lists as unmodifiable. clearValues and addValue mutate the
 * instance. Both constructors start from ItemsPayload.getDefaultInstance().
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ValuesBuilder extends AbstractMessageBuilder implements HasHolder {
   public final String getStringValue() {
      return ((ItemsPayload)this.instance).getDescription();
   }

   public final SettingsMessage getValueAt(int index) {
      return ((ItemsPayload)this.instance).getDetails(index);
   }

   public final int getValueCount() {
      return ((ItemsPayload)this.instance).getDetailsCount();
   }

   public final List getValuesList() {
      List values = Collections.unmodifiableList(((ItemsPayload)this.instance).getTagsList());
      return values;
   }

   public final ValuesBuilder clearValues() {
      // copyOnWrite runs only while isBuilt is set; clearing the flag lets the mutations that
      // follow reuse the same copy.
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }

      ItemsPayload.clearTags((ItemsPayload)this.instance);
      return this;
   }

   public final ValuesBuilder addValue(int index, MessageBuilder value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }

      // value is built first, and the result replaces the detail entry at index through
      // setDetailsAt.
      ItemsPayload.setDetailsAt((ItemsPayload)this.instance, index, (SettingsMessage)value.build());
      return this;
   }

   public final List getOtherList() {
      List values = Collections.unmodifiableList(((ItemsPayload)this.instance).getExtrasList());
      return values;
   }

   public ValuesBuilder() {
      super(ItemsPayload.getDefaultInstance());
   }

   public ValuesBuilder(ExtensionRegistryLite2 instance) {
      super(ItemsPayload.getDefaultInstance());
   }
}
