/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package unnamed;

public class Placeholder2 {
}
