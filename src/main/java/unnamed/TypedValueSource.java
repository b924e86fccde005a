/*
 * Read access to one value as a string, long, double, boolean, int or bytes; three of the getters
 * declare IllegalArgumentException.
 */
package unnamed;

public interface TypedValueSource {
    String getString();
    long getLong() throws IllegalArgumentException;
    double getDouble() throws IllegalArgumentException;
    boolean getBoolean() throws IllegalArgumentException;
    int getInt();
    byte[] getBytes();
}
