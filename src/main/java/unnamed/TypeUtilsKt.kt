/*
 * Casts to RecommendSourceType; any other RecommendSource throws ClassCastException.
 */
package unnamed

import java.lang.reflect.Type

val RecommendSource.javaType: Type
    get() = (this as RecommendSourceType).javaType
