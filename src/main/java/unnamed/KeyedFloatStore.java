package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Store one or more Float values for associated with a View and attribute name
 */
public class KeyedFloatStore {
    /**
     * Two levels: key, then property name, then an array indexed by id.
     */
    public HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    /**
     * Gets the float value associated with key, property, and index
     * @param key -- generally the View but could be any object
     * @param property -- property name such as View.X or View.Y
     * @param id -- if the values has multiple values then the index associated with the value
     * @return the float value
     */
    public float get(Object key, String property, int id) {
        // Returns NaN for an unknown key, unknown property or an id past the array; a negative id
        // throws.
        if (!values.containsKey(key))
            return Float.NaN;
        HashMap<String, float[]> table = values.get(key);
        if (!table.containsKey(property))
            return Float.NaN;
        float[] myIndexes = table.get(property);
        if (myIndexes.length > id)
            return myIndexes[id];
        return Float.NaN;
    }

    /**
     * Stores the float value associated with key, property, and index
     * @param key -- generally the View but could be any object
     * @param property -- property name such as View.X or View.Y
     * @param id -- if the values has multiple values then the index associated with the value
     * @param value the float value
     */
    public void put(Object key, String property, int id, float value) {
        if (!values.containsKey(key)) {
            HashMap<String, float[]> table = new HashMap<>();
            // Sized id + 1; slots below id start at 0, not NaN. put(v, "x", 2, 5f) stores [0, 0,
            // 5], so get for id 0 returns 0.
            float[] myIndexes = new float[id + 1];
            myIndexes[id] = value;
            table.put(property, myIndexes);
            values.put(key, table);
        } else {
            HashMap<String, float[]> table = values.get(key);
            if (!table.containsKey(property)) {
                float[] myIndexes = new float[id + 1];
                myIndexes[id] = value;
                table.put(property, myIndexes);
                values.put(key, table);
            } else {
                float[] myIndexes = table.get(property);
                if (myIndexes.length <= id) {
                    // Grows to id + 1 keeping old values, with new gaps at 0. The copy must be put
                    // back or the map keeps the old array.
                    myIndexes = Arrays.copyOf(myIndexes, id+1);
                }
                myIndexes[id] = value;
                table.put(property, myIndexes);
            }

        }

    }
}
