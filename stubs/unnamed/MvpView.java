package unnamed;

/**
 * Stand-in for the image picker library's (esafirm ImagePicker) MvpView, the marker interface of
 * the views its presenters drive; the library is not served by the registries reached here.
 */
public interface MvpView {
}
