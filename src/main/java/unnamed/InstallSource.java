package unnamed;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    public final int code;

    InstallSource(int code) {
        this.code = code;
    }

    /**
     * @param packageName
     *            package name, may be null
     * @return a guess at an {@link InstallSource}
     */
    public static InstallSource determineFrom(String packageName) {
        // Any non-null installer, even an empty name, maps to APP_STORE and null maps to
        // DEVELOPER. The other two values are never returned here.
        if (packageName != null) {
            return APP_STORE;
        }
        return DEVELOPER;
    }

    public int getId() {
        return code;
    }

    @Override
    public String toString() {
        // Prints the numeric code rather than the name, e.g. "4" for APP_STORE.
        return Integer.toString(code);
    }
}
