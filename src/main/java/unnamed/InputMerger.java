/*
 * Base type for combining several work Data inputs into one, with a reflective factory that builds
 * a subclass from its class name.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.Logger;

import java.util.List;

public abstract class InputMerger {

    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    public static InputMerger createInstance(String className) {
        try {
            // Needs a public no-argument constructor; any failure, such as an unknown class, a
            // failing constructor or a class that is not an InputMerger, is logged and null is
            // returned.
            return (InputMerger) Class.forName(className).newInstance();
        } catch (Exception e) {
            Logger.get().error(TAG, "Trouble instantiating + " + className, e);
        }
        return null;
    }

    public abstract Data merge(List<Data> inputs);

}
