package unnamed

import androidx.lifecycle.ViewModel
import java.io.File

/**
 * State of one eKYC capture, shared by the capture screen and its steps: the settings, the steps
 * to take for the document and liveness type, the step in progress and the file captured at each.
 */
class SharedViewModel : ViewModel() {
    private var ekycConfig: EkycConfig? = null
    private var stepIndex = 0
    private val files = LinkedHashMap<EkycStep, File?>()

    var steps: List<EkycStep> = emptyList()
        private set

    fun setConfig(config: EkycConfig) {
        this.ekycConfig = config
        val liveness = if (config.sessionConfig.livenessType == LivenessType.VIDEO) EkycStep.VideoCheckLive else EkycStep.Selfie
        steps = if (config.sessionConfig.documentType == DocumentType.PASSPORT) {
            listOf(EkycStep.Front, liveness)
        } else {
            listOf(EkycStep.Front, EkycStep.Back, liveness)
        }
        stepIndex = 0
        files.clear()
        EkycSession.livenessCapture = if (liveness == EkycStep.VideoCheckLive) CaptureType.VIDEO else CaptureType.PHOTO
    }

    fun getConfig(): EkycConfig = ekycConfig!!

    // The names the liveness screen (as SessionViewModel) reads these by.
    val config: EkycConfig @JvmName("sessionConfig") get() = getConfig()
    val currentStep: EkycStep @JvmName("currentStep") get() = getCurrentStep()
    val captureStep: EkycStep get() = getCurrentStep()

    fun saveFile(step: EkycStep, file: File?) = setFile(step, file)

    // The names the face-scanning liveness screens (as VideoViewModel) read: the capture in
    // progress, its settings, and the captures kept per step.
    fun config(): EkycConfig = getConfig()
    fun current(): CaptureType = CaptureType.valueOf(getCurrentStep().name)
    fun getVideoType(): CaptureType = current()
    fun log(type: CaptureType, file: File?) = setFile(EkycStep.valueOf(type.name), file)
    fun getSelfieCapture(type: CaptureType): File? = getFile(EkycStep.valueOf(type.name))

    /** What the liveness check answered for this session ("TRUE" when the face matches / is live). */
    val faceMatchStatus: String? get() = ResultStore.response?.faceMatch
    val livenessStatus: String? get() = ResultStore.response?.liveness

    fun getConfigContext(): EkycConfig = getConfig()

    /**
     * The face-match similarity the server reported for this session; empty until it is set.
     */
    private var similarity: String = ""

    fun getSimilarity(): String = similarity.ifEmpty { ResultStore.response?.similarity.orEmpty() }

    fun setSimilarity(value: String) {
        similarity = value
    }

    fun getCurrentStep(): EkycStep = steps.getOrElse(stepIndex) { EkycStep.Front }

    /**
     * Moves to the next step; stays on the last one.
     */
    fun advanceStep() {
        if (stepIndex < steps.size - 1) stepIndex++
    }

    /**
     * Goes back to the given step, e.g. to the front when the user captures the document again.
     */
    fun setCurrentStep(step: EkycStep) {
        stepIndex = steps.indexOf(step).coerceAtLeast(0)
    }

    fun setFile(step: EkycStep, file: File?) {
        files[step] = file
    }

    fun getFile(step: EkycStep): File? = files[step]

    fun getFiles(): Map<EkycStep, File?>? = files
}
