package unnamed;

import java.util.List;

public class GeoJsonGeometry {
    /**
     * Holds the plain list of doubles from the JSON "coordinates" key.
     */
    @JsonKey("coordinates")
    public List<Double> coordinates;

    @JsonKey("type")
    public String type;
}
