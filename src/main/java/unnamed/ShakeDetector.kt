package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Detect phone shake based on accelerometer, register the sensor listener and get a notify callback through listener.
 */
class ShakeDetector(private val context: Context) : SensorEventListener {
    private var registered: Boolean = false

    // config
    private val UPDATE_INTERVAL = 100  // sampling interval (ms)
    /**
     * Speed is scaled by 10000 per millisecond, so this means a summed axis change of 12 over 100
     * ms.
     */
    private val SHAKE_THRESHOLD = 1200f  // shake sensitivity (smaller = more sensitive)
    private val SHAKE_TIMES = 3  // # of shakes to trigger
    private val SHAKE_RESET_TIME = 400  // reset interval (ms)
    private val SHAKE_CALLBACK_PREVENT_MULTITIME = 1000  // prevent multiple shakes in this interval
    private var lastUpdateTime: Long = 0  // last update time
    /**
     * Starting at -1 means the first sample compares against a sum of -3, not against rest.
     */
    private var lastX = -1.0f // last accelerometer positions
    private var lastY = -1.0f // last accelerometer positions
    private var lastZ = -1.0f // last accelerometer positions
    private var lastShakeEventTime: Long = 0 // last shake time
    private var shakeCount = 0 // shake count
    private var lastShakeTime: Long = 0 // last callback time

    private var sensorManager: SensorManager? = null // sensor manager
    private var accelerometer: Sensor? = null // accelerometer
    private var listener: ShakeListener? = null // shake callback

    init {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        // With no sensor service this stays null, and register then does nothing.
        accelerometer = if (sensorManager != null) sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) else null
        register()
    }

    fun unregister() {
        registered = false
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this)
        }
    }

    fun register() {
        if (!AppConfig2.isFeatureEnabled) {
            return
        }
        // The flag is set before the null check, so a missing manager still counts as registered.
        if (registered) return
        registered = true
        if (sensorManager == null) return
        val success = sensorManager!!.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        if (!success) {
            registered = false
            if (sensorManager != null) {
                sensorManager!!.unregisterListener(this)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val values = sensorEvent.values
        val now = System.currentTimeMillis()

        // reset count when no shake happened within SHAKE_RESET_TIME
        val shakeResetTimeEscaped = now - lastShakeEventTime
        // Too long a gap between strong readings discards partial progress, so slow movements
        // never add up to a shake.
        if (shakeResetTimeEscaped > SHAKE_RESET_TIME) {
            shakeCount = 0
        }
        val timeEscaped = now - lastUpdateTime
        // Readings closer together than the interval are ignored, and the stored axes stay at the
        // last accepted sample.
        if (timeEscaped > UPDATE_INTERVAL) {
            val x = values[0] + values[1] + values[2]
            // Example: a summed axis change of 15 over 125 ms gives 15 / 125 * 10000 = 1200, which
            // is not above the threshold.
            val speed = Math.abs(x - lastX - lastY - lastZ) / timeEscaped * 10000
            if (speed > SHAKE_THRESHOLD) {
                shakeCount++
                if (shakeCount >= SHAKE_TIMES) {
                    // Once the count is reached, callbacks are limited to one per second, and the
                    // count keeps growing until one fires.
                    if (now - lastShakeTime > SHAKE_CALLBACK_PREVENT_MULTITIME) {
                        lastShakeTime = now
                        shakeCount = 0
                        // shake found
                        if (listener != null) {
                            listener!!.onInvoke()
                        }
                    }
                }
                // Only strong readings refresh this time, so weak ones do not keep a partial count
                // alive.
                lastShakeEventTime = now
            }
            lastUpdateTime = now
            lastX = values[0]
            lastY = values[1]
            lastZ = values[2]
        }
    }

    fun setListener(listener: ShakeListener) {
        this.listener = listener
    }
}
