/*
 * Listens to sensor events and calls the registered OnShakeListener when the total acceleration of
 * a single event exceeds the threshold. Each callback returns early when
 * CrashHandler.containsCrashedObject reports this instance, and thrown errors go to
 * CrashHandler.handleCrash. Nothing spaces out the calls, so one shake spanning several events can
 * fire onShake several times.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class ShakeDetector2 : SensorEventListener {

    interface OnShakeListener {
        fun onShake()
    }

    private var listener: OnShakeListener? = null

    fun setListener(listener: OnShakeListener?) {
        if (CrashHandler.containsCrashedObject(this)) {
            return
        }

        try {
            this.listener = listener
        } catch (throwable: Throwable) {
            CrashHandler.handleCrash(throwable, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, i: Int) {
        if (CrashHandler.containsCrashedObject(this)) {
            return
        }

    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (CrashHandler.containsCrashedObject(this)) {
            return
        }

        try {
            // Reading the field once means the null check and the call use the same listener, even
            // if setListener runs meanwhile.
            val currentListener = listener
            if (currentListener != null) {
                // Expects a three-axis reading. Indexes 0 to 2 must exist.
                val x = sensorEvent.values[0]
                val y = sensorEvent.values[1]
                val z = sensorEvent.values[2]
                // acceleration in units of g; a shake is reported above 2.3 g
                val gX = (x / 9.80665f).toDouble()
                val gY = (y / 9.80665f).toDouble()
                val gZ = (z / 9.80665f).toDouble()
                // Gravity is included, so a device at rest gives about 1 g. For example, (20, 15,
                // 9.81) gives about 2.04, 1.53 and 1.0 g, for a magnitude of sqrt(7.50) ≈ 2.74,
                // which fires.
                val sqrt = Math.sqrt(gX * gX + gY * gY + gZ * gZ)
                if (sqrt > 2.3) {
                    currentListener.onShake()
                }
            }
        } catch (throwable: Throwable) {
            CrashHandler.handleCrash(throwable, this)
        }
    }

    companion object
}
