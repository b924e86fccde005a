package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl

/**
 * Returns the class used at runtime for values of the classifier. A type parameter resolves
 * through its first upper bound that is neither an interface nor an annotation class, else its
 * first upper bound, else [Any].
 */
fun jvmErasure(classifier: KClassifier): KClass<*> =
	when (classifier) {
		is KClass<*> -> classifier
		is KTypeParameter -> (
			classifier.upperBounds.find {
				// Bounds whose descriptor isn't an sq0 are skipped here but can still be picked by
				// the first-bound fallback.
				val sq = (it as KTypeImpl).i().M0().c() as? sq0
				sq != null && sq.h() != yq0.INTERFACE && sq.h() != yq0.ANNOTATION_CLASS
			} ?: classifier.upperBounds.firstOrNull()
		)?.let { jvmErasure(it) } ?: Any::class
		else -> throw m64("Cannot calculate JVM erasure for type: $classifier")
	}

/**
 * A type with no classifier throws m64 rather than falling back to Any.
 */
internal fun jvmErasure(bound: KType): KClass<*> =
	jvmErasure(bound.classifier ?: throw m64("Cannot calculate JVM erasure for type: $bound"))
