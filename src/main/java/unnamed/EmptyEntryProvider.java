/*
 * Entry provider with no entries: getEntries always returns an empty immutable set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyEntryProvider implements EntryProvider {
  @Override
  public Set<Entry> getEntries() {
    return Collections.emptySet();
  }
}
