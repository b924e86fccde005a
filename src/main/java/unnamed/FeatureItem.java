package unnamed;

import java.io.Serializable;

/**
 * One service of the wallet home (top-up, bill payment, tickets, ...): the host app opens it by its
 * id. A feature can be listed yet unavailable, or available but not active for this account.
 */
public class FeatureItem implements Serializable {
    public String id;
    public String name;
    public String iconUrl;
    public boolean available = true;
    public boolean active = true;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isActive() {
        return active;
    }
}
