// Stand-in for the Flutter engine's FlutterRenderer, which no registry serves: the engine's texture registry, numbering each texture it makes.
package io.flutter.embedding.engine.renderer

import android.graphics.SurfaceTexture
import io.flutter.view.TextureRegistry
import java.util.concurrent.atomic.AtomicLong

class FlutterRenderer : TextureRegistry {
    private val nextId = AtomicLong()

    override fun createSurfaceTexture(): TextureRegistry.SurfaceTextureEntry {
        val id = nextId.getAndIncrement()
        val texture = SurfaceTexture(0)
        return object : TextureRegistry.SurfaceTextureEntry {
            override fun surfaceTexture(): SurfaceTexture = texture
            override fun id(): Long = id
            override fun release() = texture.release()
        }
    }
}
