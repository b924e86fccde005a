package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of wallet services on the wallet home: its title and its features.
 */
public class CategoryInfo implements Serializable {
    public String id;
    public String name;
    public List<FeatureItem> features = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<FeatureItem> getFeatures() {
        return features != null ? features : new ArrayList<FeatureItem>();
    }
}
