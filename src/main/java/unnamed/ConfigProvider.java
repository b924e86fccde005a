/*
 * Extends ConfigBase with one accessor returning a BaseAnnotated configuration.
 */
package unnamed;

public interface ConfigProvider extends ConfigBase {
    BaseAnnotated getConfig();
}
