/*
 * Holds a public, mutable set of Scope objects, null until assigned.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class AuthScopeHolder {
    public Set<Scope> scopes;

}
