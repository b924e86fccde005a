/*
 * Returns TypeKey.i applied to a fresh anonymous TypeReference subclass and TypeReference.class.
 */
package unnamed;

public class TypeKeyFactory {

    public static TypeKey<?> createKey() {
        return TypeKey.i(new TypeReference() {
        }, TypeReference.class);
    }

}
