// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry reached here serves: the detector's options.
package com.google.mlkit.vision.face

/**
 * Builder starts with no landmarks, contours or classification, fast mode and 0.1 minimum face
 * size; build freezes those five values.
 */
class FaceDetectorOptions private constructor(
    val landmarkMode: Int,
    val contourMode: Int,
    val classificationMode: Int,
    val performanceMode: Int,
    val minFaceSize: Float
) {
    class Builder {
        private var landmarkMode = LANDMARK_MODE_NONE
        private var contourMode = CONTOUR_MODE_NONE
        private var classificationMode = CLASSIFICATION_MODE_NONE
        private var performanceMode = PERFORMANCE_MODE_FAST
        private var minFaceSize = 0.1f

        fun setLandmarkMode(mode: Int) = apply { landmarkMode = mode }
        fun setContourMode(mode: Int) = apply { contourMode = mode }
        fun setClassificationMode(mode: Int) = apply { classificationMode = mode }
        fun setPerformanceMode(mode: Int) = apply { performanceMode = mode }
        fun setMinFaceSize(size: Float) = apply { minFaceSize = size }
        fun build() = FaceDetectorOptions(landmarkMode, contourMode, classificationMode, performanceMode, minFaceSize)
    }

    companion object {
        const val LANDMARK_MODE_NONE = 1
        const val LANDMARK_MODE_ALL = 2
        const val CONTOUR_MODE_NONE = 1
        const val CLASSIFICATION_MODE_NONE = 1
        const val PERFORMANCE_MODE_FAST = 1
    }
}
