/*
 * Declares a title and subtitle on top of the Displayable, Annotated and Img contracts.
 */
package unnamed

interface NamedItem3<T> : Displayable, Annotated, Img {
    val title: String

    val subtitle: String

    override fun hashCode(): Int
}
