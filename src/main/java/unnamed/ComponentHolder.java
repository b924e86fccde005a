/*
 * Holds one primary and one secondary component, both starting null. The setters skip null
 * arguments, so after a first non-null set the getters never return null again through the
 * setters; the public fields can still be assigned directly.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class ComponentHolder {

    public PrimaryComponent primary = null;
    public SecondaryComponent secondary = null;

    public void setSecondary(SecondaryComponent c) {
        // Null never replaces a stored value.
        if (c != null) {
            secondary = c;
        }
    }

    public void setPrimary(PrimaryComponent arg) {
        if (arg != null) {
            primary = arg;
        }
    }

    public SecondaryComponent getSecondary() {
        return secondary;
    }

    public PrimaryComponent getPrimary() {
        return primary;
    }
}
