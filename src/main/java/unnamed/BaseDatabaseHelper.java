/*
 * Declares an abstract subclass of apb that adds no members of its own.
 */
package unnamed;

public abstract class BaseDatabaseHelper extends apb {
}
