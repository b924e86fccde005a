/*
 * Declares the static handles for the auth proxy Play services API: its client key, the builder
 * that creates its client, the Api combining both, and a shared ProxyApi.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class AuthProxyConstants {

  /**
   * Client key for communicating with the service.
   */
  public static final Api.ClientKey<AuthServiceClient> PROXY_CLIENT =
      new Api.ClientKey<>();
  public static final Api.AbstractClientBuilder<AuthServiceClient, AuthProxyOptions> PROXY_CALLBACKS = new AuthProxyClientBuilder();
  /**
   * Declared after PROXY_CALLBACKS and PROXY_CLIENT because static fields initialize in textual
   * order; earlier, both would still be null.
   */
  public static final Api<AuthProxyOptions> PROXY_API = new Api<>("Auth.PROXY_API",
      PROXY_CALLBACKS, PROXY_CLIENT);
  public static final ProxyApi PROXY_IMPL = new ProxyApiImpl();
}
