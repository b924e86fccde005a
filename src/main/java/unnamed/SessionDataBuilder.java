/*
 * Builds SessionData messages, starting from the default instance, with a setter for the label.
 */
package unnamed;

public final class SessionDataBuilder extends AbstractMessageBuilder implements HasHolder {
    public SessionDataBuilder() {
        super(SessionData.getDefaultInstance());
    }

    public final SessionDataBuilder setLabel(String str) {
        // When the instance was already built, copyOnWrite runs and isBuilt is cleared first, so
        // later setters skip the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SessionData.setLabel((SessionData) this.instance, str);
        return this;
    }

    /**
     * The token is ignored, so this acts the same as the no-argument constructor.
     */
    public SessionDataBuilder(BuilderToken token) {
        super(SessionData.getDefaultInstance());
    }
}
