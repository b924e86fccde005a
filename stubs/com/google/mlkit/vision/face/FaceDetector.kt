// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry reached here serves:
// the detector the options build (no detection model comes with it).
package com.google.mlkit.vision.face

class FaceDetector internal constructor(val options: FaceDetectorOptions)
