package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Minimal holder for a value that may be absent. empty() holds null, of() rejects null with a
 * NullPointerException, and ofNullable chooses between the two.
 */
public final class Optional<T> {
    public final T value;

    public Optional() {
        this.value = null;
    }

    public static <T> Optional<T> empty() {
        return new Optional<>();
    }

    public static <T> Optional<T> ofNullable(T t) {
        // Each empty result is a new instance, so two empty Optionals are separate objects.
        return t == null ? empty() : of(t);
    }

    public Optional(T t) {
        this.value = Objects.requireNonNull(t, "value for optional is empty.");
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public T get() {
        T t = this.value;
        if (t != null) {
            return t;
        }
        // Asking an empty holder for its value fails with NoSuchElementException instead of
        // returning null.
        throw new NoSuchElementException("No value present");
    }

    public static <T> Optional<T> of(T t) {
        return new Optional<>(t);
    }
}
