package unnamed

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

public abstract class AbstractCloseableElement : CoroutineDispatcher(), Closeable {
    // Key that looks this dispatcher up in a coroutine context by safe cast
    @OptIn(ExperimentalStdlibApi::class)
    public companion object : AbstractCoroutineContextKey<CoroutineDispatcher, AbstractCloseableElement>(
        CoroutineDispatcher.Key, { it as? AbstractCloseableElement }
    )
}
