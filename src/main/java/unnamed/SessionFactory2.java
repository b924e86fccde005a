/*
 * An injectable factory that holds a context and two Clock-typed stores. It builds a Session for a
 * given consumer key by passing all of them to Session.create.
 */
package unnamed;

import android.content.Context;

import javax.inject.Inject;

public class SessionFactory2 {

    public final Context context;
    public final Clock sessionStore;
    public final Clock settingsStore;

    @Inject
    public SessionFactory2(Context context, Clock sessionStore, Clock settingsStore) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.settingsStore = settingsStore;
    }

    public Session createSession(String consumerKey) {
        return Session.create(context, sessionStore, settingsStore, consumerKey);
    }

}
