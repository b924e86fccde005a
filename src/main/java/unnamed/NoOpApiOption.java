/*
 * Implements a Play services option interface whose equals and hashCode throw instead of
 * returning.
 */
package unnamed;

public final class NoOpApiOption implements com.google.android.gms.common.api.a.d.c {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
