/*
 * Enumerates four visibility levels: public, protected, internal and private.
 */
package unnamed

enum class Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE;
}
