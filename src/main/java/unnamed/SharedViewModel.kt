package unnamed

import androidx.lifecycle.ViewModel
import java.io.File

/**
 * State of one eKYC capture, shared by the capture screen and its steps: the settings, the steps
 * to take for the document and liveness type, the step in progress and the file captured at each.
 */
class SharedViewModel : ViewModel() {
    private var config: EkycConfig? = null
    private var stepIndex = 0
    private val files = LinkedHashMap<EkycStep, File?>()

    var steps: List<EkycStep> = emptyList()
        private set

    fun setConfig(config: EkycConfig) {
        this.config = config
        val liveness = if (config.sessionConfig.livenessType == LivenessType.VIDEO) EkycStep.VideoCheckLive else EkycStep.Selfie
        steps = if (config.sessionConfig.documentType == DocumentType.PASSPORT) {
            listOf(EkycStep.Front, liveness)
        } else {
            listOf(EkycStep.Front, EkycStep.Back, liveness)
        }
        stepIndex = 0
        files.clear()
    }

    fun getConfig(): EkycConfig = config!!

    fun getConfigContext(): EkycConfig = getConfig()

    /**
     * The face-match similarity the server reported for this session; empty until it is set.
     */
    private var similarity: String = ""

    fun getSimilarity(): String = similarity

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
