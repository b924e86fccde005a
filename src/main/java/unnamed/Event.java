/*
 * Immutable value holding an optional integer code, a required payload and a required priority,
 * with equality and hashing over those three. equals accepts any datatransport Event and compares
 * through its getters, so it can match instances of other subclasses.
 */
package unnamed;

public final class Event<T> extends com.google.android.datatransport.Event<T> {
  public final Integer code;
  public final T payload;
  public final com.google.android.datatransport.Priority priority;

  public Event(Integer code, T payload, com.google.android.datatransport.Priority priority) {
    this.code = code;
    // Rejecting a null payload or priority here lets equals and hashCode call them without null
    // checks; only code may be null.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public com.google.android.datatransport.Priority getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof com.google.android.datatransport.Event) {
      com.google.android.datatransport.Event<?> that = (com.google.android.datatransport.Event<?>) o;
      return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && (this.payload.equals(that.getPayload()))
          && (this.priority.equals(that.getPriority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies, then xors in each field in order. A null code contributes 0, which matches
    // equals treating two null codes as equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

}
