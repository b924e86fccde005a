// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry reached here serves: a face found in a frame.
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face(
    val boundingBox: Rect,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
    val allLandmarks: List<FaceLandmark>
)
