/*
 * Stores values by key and reads them back by generic Type or Class.
 */
package unnamed;

import java.lang.reflect.Type;

public interface KeyValueStore {

  void putValue(String key, Object value);

  <T> T getValueByType(String key, Type typeOfT);

  <T> T getValueByClass(String key, Class<T> classOfT);
}
