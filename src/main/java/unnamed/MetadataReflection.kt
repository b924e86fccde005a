/*
 * Builds a KFunction for a Kotlin function object from the Metadata annotation on its class. It
 * returns null when the annotation is absent, its data1 is null or empty, or no function is
 * loaded.
 */
package unnamed

import kotlin.Metadata

@Suppress("UNCHECKED_CAST", "IMPLEMENTED_BY_JAVA")
inline fun <R> Function<R>.reflectFunction(): KFunction<R>? {
    val metadata = javaClass.getAnnotation(Metadata::class.java) ?: return null
    val data = run {
        val data = metadata.data1
        if (data.isNullOrEmpty()) null else data
    } ?: return null

    val (nameResolver, proto) = JvmProtoBufUtil.j(data, metadata.data2)
    val metadataVersion = h14(metadata.metadataVersion, metadata.extraInt and 0x08 != 0)

    return fj9.d(javaClass, proto,
            nameResolver, p89(proto.typeTable),
            metadataVersion
    ) { loader, functionProto ->
        loader.loadFunction(functionProto)
    }?.let {
        KFunctionImpl(uw1.d, it) as KFunction<R>
    }
}
