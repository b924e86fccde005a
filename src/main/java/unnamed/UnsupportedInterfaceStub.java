/*
 * A StateProvider whose three methods all throw NoSuchMethodError, so any call on it fails at
 * runtime.
 */
package unnamed;

public final class UnsupportedInterfaceStub implements StateProvider {
    public UnsupportedInterfaceStub() {
    }

    @Override
    public final int getCode() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isAvailable() {
        throw new NoSuchMethodError();
    }

    @Override
    public final ReadyState getState() {
        throw new NoSuchMethodError();
    }
}
