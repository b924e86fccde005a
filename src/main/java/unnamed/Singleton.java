/*
 * A ProviderRegistry.Provider with no behaviour, shared through INSTANCE.
 */
package unnamed;

public final class Singleton implements ProviderRegistry.Provider {
    public static final Singleton INSTANCE = new Singleton();

    public Singleton() {
    }
}
