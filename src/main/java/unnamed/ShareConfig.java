/*
 * Abstract value type describing a share request: a message, a source, a client id, a redirect URI
 * and a status that is OK or BAD_CONFIG. Instances come from builder(), which hands back the
 * ShareConfigImpl builder. Its setters return the builder for chaining, and build() produces the
 * config.
 */
package unnamed;

public abstract class ShareConfig {
  public abstract String getMessage();

  public abstract ShareSource getSource();

  public abstract String getClientId();

  public abstract String getRedirectUri();

  public abstract ShareConfig.Status2 getStatus();

  public static Builder builder() {
    return new ShareConfigImpl.Builder();
  }

  /** Status of a {@link ShareConfig}. */
  public enum Status2 {
    OK,
    BAD_CONFIG
  }

  /** {@link Builder} for {@link ShareConfig} */
  public abstract static class Builder {
    public abstract Builder setMessage(String value);

    public abstract Builder setSource(ShareSource value);

    public abstract Builder setClientId(String value);

    public abstract Builder setRedirectUri(String value);

    public abstract Builder setStatus(ShareConfig.Status2 value);

    public abstract ShareConfig build();
  }
}
