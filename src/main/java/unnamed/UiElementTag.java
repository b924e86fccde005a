/*
 * Identifies a UI element by id, tag and name while holding its target only weakly. Equality and
 * hashing use those three strings and ignore the target.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class UiElementTag {
  public final String id;
  public final WeakReference<Object> targetRef;
  public final String tag;
  public final String name;

  public UiElementTag(Object target, String id, String tag, String name) {
    // A WeakReference lets the target be garbage-collected; getTarget then returns null.
    targetRef = new WeakReference<>(target);
    this.id = id;
    this.tag = tag;
    this.name = name;
  }

  public String getId() {
    return id;
  }

  public String getTag() {
    return tag;
  }

  public String getName() {
    return name;
  }

  public Object getTarget() {
    return targetRef.get();
  }

  public String getNonNullTag() {
    // Falls back to name when tag is null, passing it through ObjectsHelper.checkNotNull with a
    // tag-specific message.
    if (tag != null) {
      return tag;
    } else {
      return ObjectsHelper.checkNotNull(
          name, "UiElement.tag can't be null");
    }
  }

  @Override
  public int hashCode() {
    return ObjectsHelper.hashOf(id, tag, name);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || UiElementTag.class != obj.getClass()) {
      return false;
    }

    UiElementTag other = (UiElementTag) obj;
    return ObjectsHelper.equal(id, other.id) &&
        ObjectsHelper.equal(tag, other.tag) &&
        ObjectsHelper.equal(name, other.name);
  }

  public static enum UiElementKind {
    CLICKABLE,
    SCROLLABLE
  }
}
