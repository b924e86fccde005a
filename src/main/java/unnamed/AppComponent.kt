/*
 * Dagger Android injector for SendoApp, declaring its abstract builder type.
 */
package unnamed

import com.garlano.common.SendoApp
import dagger.android.AndroidInjector

interface AppComponent : AndroidInjector<SendoApp> {
    abstract class Builder : AndroidInjector.Builder<SendoApp>()
}
