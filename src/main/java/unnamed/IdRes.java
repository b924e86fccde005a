package unnamed;

/**
 * View ids the search suggestion screen reads by name; each is the linked resource's id.
 */
public final class IdRes {
    public static final int rvSuggestSearch = R.id.rvSuggestSearch;
}
