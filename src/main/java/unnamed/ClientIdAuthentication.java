package unnamed;

import java.util.Collections;
import java.util.Map;

import net.openid.appauth.ClientAuthentication;

/**
 * Implements client authentication based on a public client identifier.
 */
public class ClientIdAuthentication implements ClientAuthentication {

  /**
   * Shared instance of this object.
   */
  public static final ClientIdAuthentication INSTANCE = new ClientIdAuthentication();

  @Override
  public Map<String, String> a(String clientId) {
    // Adds no request headers for this scheme.
    return null;
  }

  @Override
  public Map<String, String> b(String clientId) {
    // Sends the identifier as a client_id form parameter with no secret. The map is immutable.
    return Collections.singletonMap("client_id", clientId);
  }
}
