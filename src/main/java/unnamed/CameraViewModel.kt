package unnamed

import androidx.lifecycle.ViewModel

/**
 * The camera settings that the capture screens of one eKYC activity share: whether the front camera
 * takes a photo or records a video (as the session's liveness type says).
 */
class CameraViewModel : ViewModel() {

    class Config(val captureType: CaptureType = EkycSession.livenessCapture)

    class State(val config: Config = Config())

    val state: State = State()
}
