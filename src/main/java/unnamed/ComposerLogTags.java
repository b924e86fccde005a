/*
 * Holds one shared Event3.Builder with its name, platform and component already set.
 */
package unnamed;

public final class ComposerLogTags {
    public static final Event3.Builder defaultEvent = new Event3.Builder().setName("tfw").setPlatform("android").setComponent("composer");
}
