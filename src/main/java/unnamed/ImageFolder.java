package unnamed;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

/**
 * Groups images under a folder name; the list starts empty and is exposed directly, so callers add
 * to it in place.
 */
public class ImageFolder {
    public String             name;
    public ArrayList<Image>   images;

    public ImageFolder(String name) {
        this.name = name;
        this.images = new ArrayList<>();
    }


    public String getName() {
        return name;
    }


    public ArrayList<Image> getImages() {
        return images;
    }

}
