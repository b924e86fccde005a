/*
 * Immutable pair of two strings whose equality and hash both come from the two components through
 * ObjectsHelper. Equality compares first with first and second with second, so (a, b) and (b, a)
 * are not equal.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class StringPair {
  public final String first;

  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  public String getFirst() {
    return first;
  }

  public String getSecond() {
    return second;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof StringPair)) {
      return false;
    }

    StringPair that = (StringPair) o;
    return ObjectsHelper.equal(getFirst(), that.getFirst())
        && ObjectsHelper.equal(getSecond(), that.getSecond());

  }

  @Override
  public int hashCode() {
    return ObjectsHelper.hashOf(getFirst(), getSecond());
  }
}
