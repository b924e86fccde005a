/*
 * Keeps one lazily created Manager behind the shared INSTANCE. getOrCreateManager is synchronized,
 * so concurrent first calls on the same provider build only one Manager.
 */
package unnamed;

import android.content.Context;

public class ManagerProvider {
    public static ManagerProvider INSTANCE = new ManagerProvider();

    public Manager manager = null;

    public static Manager getManager(Context context) {
        return INSTANCE.getOrCreateManager(context);
    }

    public final synchronized Manager getOrCreateManager(Context context) {
        if (this.manager == null) {
            // The application context is preferred when it exists. Whatever context the first call
            // supplies is kept for good.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.manager = new Manager(context);
        }
        return this.manager;
    }
}
