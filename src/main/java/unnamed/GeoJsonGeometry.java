/*
 * Gson model of a geometry object: its type and a flat coordinate list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoJsonGeometry {
    @SerializedName("coordinates")
    public List<Double> coordinates;

    @SerializedName("type")
    public String type;
}
