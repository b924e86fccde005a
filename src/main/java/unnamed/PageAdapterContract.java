/*
 * Adds no members to AdapterBase and only gives that contract a second type name.
 */
package unnamed;

public interface PageAdapterContract extends AdapterBase {
}
