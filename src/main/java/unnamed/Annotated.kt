/*
 * Contract for objects reporting their annotations as a list.
 */
package unnamed

import java.lang.annotation.Annotation

interface Annotated {
    fun getAnnotations(): List<Annotation>
}
