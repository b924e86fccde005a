// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry reached here serves: hands out a detector.
package com.google.mlkit.vision.face

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector(options)
}
