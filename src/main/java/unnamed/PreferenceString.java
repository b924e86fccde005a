package unnamed;

import android.content.SharedPreferences;

public final class PreferenceString {
   public final String key;
   public final PreferenceStore storage;
   public String cachedValue;
   public boolean loaded;
   private final String fallback;

   public PreferenceString(PreferenceStore storage, String key, String fallback) {
      this.storage = storage;
      // key must be non-empty.
      ArgumentChecks.checkNotEmpty(key);
      this.key = key;
      this.fallback = fallback;
   }

   public final void setValue(String value) {
      android.content.SharedPreferences.Editor editor = this.storage.getPreferences().edit();
      editor.putString(this.key, value);
      // apply writes asynchronously. The cache is set so getValue sees the new value at once.
      editor.apply();
      this.cachedValue = value;
   }

   public final String getValue() {
      // The store is read only on the first call. Later outside changes to the key are not seen,
      // and an absent key gives the fallback.
      if (!this.loaded) {
         this.loaded = true;
         this.cachedValue = this.storage.getPreferences().getString(this.key, this.fallback);
      }

      return this.cachedValue;
   }
}
