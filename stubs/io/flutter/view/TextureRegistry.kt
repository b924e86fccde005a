// Stand-in for the Flutter engine's TextureRegistry, which no registry serves: hands out the textures a plug-in renders video into.
package io.flutter.view

import android.graphics.SurfaceTexture

interface TextureRegistry {
    fun createSurfaceTexture(): SurfaceTextureEntry

    interface SurfaceTextureEntry {
        fun surfaceTexture(): SurfaceTexture
        fun id(): Long
        fun release()
    }
}
