// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry reached here serves: a landmark of a face.
package com.google.mlkit.vision.face

import android.graphics.PointF

class FaceLandmark(val landmarkType: Int, val position: PointF) {
    companion object {
        const val NOSE_BASE = 6
    }
}
