package unnamed;

import com.garlano.authen.view.NewSignInSignUp;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for NewSignInSignUp; Builder creates instances of it.
 */
public interface NewSignInSignUpInjector extends AndroidInjector<NewSignInSignUp> {
    public static abstract class Builder extends AndroidInjector.Builder<NewSignInSignUp> {}
}
