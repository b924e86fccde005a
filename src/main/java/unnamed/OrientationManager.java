/*
 * Tracks device rotation from the accelerometer and reports it to listeners held by weak
 * reference. The shared instance is created on the first getInstance call. The sensor is
 * registered when the first listener is added and unregistered when removal, or the purging of
 * collected listeners, leaves the list empty. Each sensor event may update orientation, which
 * starts at 0, and on a change every live listener receives the new value.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OrientationManager {
    public final String tag = getClass().getSimpleName();

    /**
     * Weak references let a listener be garbage collected without a call to removeListener; its
     * cleared reference is dropped on the next notification.
     */
    public ArrayList<WeakReference<OrientationListener>> listeners =
            new ArrayList<>(3);

    public static OrientationManager instance;
    public SensorManager sensorManager;
    public int orientation = 0;

    public interface OrientationListener {
        void onOrientationChanged(int newOrientation);
    }

    public static OrientationManager getInstance(Context context) {
        if(instance ==null) {
            instance = new OrientationManager(context);
        }

        return instance;
    }

    public OrientationManager(Context context) {
        this.sensorManager = (SensorManager)context
                .getSystemService(Context.SENSOR_SERVICE);
    }

    public SensorEventListener sensorListener = new SensorListener();

    public class SensorListener implements SensorEventListener {

        /*
         * Maps the accelerometer's x/y to a rotation in degrees; keeps the last
         * rotation when no position is clearly reached.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            int before = readOrientation(OrientationManager.this);
            int newRotation = 0;
            // Each axis uses a threshold of 5. For example, x=0.3, y=9.8 gives 0; x=-9.8, y=0.2
            // gives 90; and x=7, y=7 matches no branch, so the previous value is kept.
            if (x < 5 && x > -5 && y > 5)
                newRotation = 0;
            else if (x < -5 && y < 5 && y > -5)
                newRotation = 90;
            else if (x < 5 && x > -5 && y < -5)
                newRotation = 180;
            else if (x > 5 && y < 5 && y > -5)
                newRotation = 270;
            else
                newRotation = before;

            // Listeners are called only on a real change, so steady readings cause no callbacks.
            if (readOrientation(OrientationManager.this) != newRotation) {
                writeOrientation(OrientationManager.this, newRotation);
                dispatchOrientation(OrientationManager.this);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    public void addListener(OrientationListener listener) {

        // A listener already present is not added twice, because findListenerRef compares by
        // identity.
        if (findListenerRef(listener) == null) {
            listeners.add(new WeakReference<>(listener));
        }

        // The sensor is started when the list reaches one entry, that is, with the first listener.
        if (listeners.size() == 1) {
            startSensor();
        }
    }

    /**
     * Returns the reference whose target is this exact object, or null when the listener is absent
     * or already collected.
     */
    public final WeakReference<OrientationListener> findListenerRef(OrientationListener listener) {
        for (WeakReference<OrientationListener> ListenerRef : listeners) {
            if (ListenerRef.get() == listener) {
                return ListenerRef;
            }
        }
        return null;
    }

    /*
     * Notifies the live listeners of the current orientation.
     */
    public final void notifyListeners() {
        ArrayList<WeakReference<?>> listenersToRemove = new ArrayList<>();
        for (WeakReference<OrientationListener> listenerRef : listeners) {
            if (listenerRef.get() == null) {
                listenersToRemove.add(listenerRef);
            } else {
                listenerRef.get().onOrientationChanged(orientation);
            }
        }

        //Remove no longer used WeakReferences.
        for (WeakReference<?> listenerRef : listenersToRemove) {
            listeners.remove(listenerRef);
        }

        // The sensor is stopped here only when this pass purged dead references and no listener is
        // left.
        if (!listenersToRemove.isEmpty() && listeners.isEmpty()) {
            stopSensor();
        }
    }

    public void removeListener(OrientationListener listener) {

        removeListenerRef(findListenerRef(listener));
    }

    public final void removeListenerRef(WeakReference<OrientationListener> listenerRef) {

        if (listenerRef != null) {
            listeners.remove(listenerRef);
        }

        // This check runs even when the listener was not found, so a removal against an empty list
        // still unregisters the sensor.
        if (listeners.size() == 0) {
            stopSensor();
        }
    }

    public final void stopSensor() {
        sensorManager.unregisterListener(sensorListener);
    }

    public final void startSensor() {
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * These static accessors let the inner sensor listener read, set and publish the shared
     * orientation.
     */
    public static int readOrientation(OrientationManager manager) {
        return manager.orientation;
    }

    public static int writeOrientation(OrientationManager manager, int newOrientation) {

        manager.orientation = newOrientation;
        return newOrientation;
    }

    public static void dispatchOrientation(OrientationManager manager) {
        manager.notifyListeners();
    }
}
