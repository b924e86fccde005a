/*
 * Immutable settings object that creates typed Flag instances tied to a content Uri, an account
 * name and two key prefixes. Each with-method returns a new copy with one prefix changed and
 * leaves the original untouched, so a base factory can be shared and specialized. The static
 * getters read the fields of a given factory. A GServices prefix cannot be combined with
 * skipGservices.
 */
package unnamed;

import android.net.Uri;

public final class FlagFactory {
    public final String accountName;
    public final Uri contentUri;
    public final String gservicesPrefix;
    public final String phenotypePrefix;
    public final boolean skipGservices;
    public final boolean validated;

    /**
     * Uses a null account name, empty prefixes, and false for both skipGservices and validated.
     */
    public FlagFactory(Uri uri) {
        this(null, uri, "", "", false, false);
    }

    public FlagFactory(String accountName, Uri contentUri, String gservicesPrefix, String phenotypePrefix, boolean skipGservices, boolean validated) {
        this.accountName = accountName;
        this.contentUri = contentUri;
        this.gservicesPrefix = gservicesPrefix;
        this.phenotypePrefix = phenotypePrefix;
        this.skipGservices = skipGservices;
        this.validated = validated;
    }

    public static String getAccountName(FlagFactory factory) {
        return factory.accountName;
    }

    public static Uri getContentUri(FlagFactory factory) {
        return factory.contentUri;
    }

    public static String getGservicesPrefix(FlagFactory factory) {
        return factory.gservicesPrefix;
    }

    public static String getPhenotypePrefix(FlagFactory factory) {
        return factory.phenotypePrefix;
    }

    public static boolean isValidated(FlagFactory factory) {
        return factory.validated;
    }

    public static boolean isSkipGservices(FlagFactory factory) {
        return factory.skipGservices;
    }

    /**
     * Throws IllegalStateException when this factory skips GServices, because a prefix would
     * contradict skipping; all other fields are carried over into the copy.
     */
    public final FlagFactory withGservicesPrefix(String prefix) {
        if (this.skipGservices) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        return new FlagFactory(this.accountName, this.contentUri, prefix, this.phenotypePrefix, this.skipGservices, this.validated);
    }

    /**
     * Unlike withGservicesPrefix, this has no check against skipGservices, so a phenotype prefix
     * may be set on any factory.
     */
    public final FlagFactory withPhenotypePrefix(String prefix) {
        return new FlagFactory(this.accountName, this.contentUri, this.gservicesPrefix, prefix, this.skipGservices, this.validated);
    }

    public final Flag<Boolean> createBooleanFlag(String name, boolean defaultValue) {
        return Flag.ofBoolean(this, name, false);
    }

    public final Flag<String> createStringFlag(String name, String defaultValue) {
        return Flag.ofString(this, name, null);
    }

    public final <T> Flag<T> createFlag(String name, T defaultValue, FlagParser<T> flagParser) {
        return Flag.ofType(this, name, defaultValue, flagParser);
    }
}
