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
    /** The folder's path, its latest picture and how many pictures it holds (the gallery-profile list). */
    public String             path;
    public String             thumbnail;
    public int                count;

    public ImageFolder() {
        this.images = new ArrayList<>();
    }

    /** Counts one more picture in the folder. */
    public void updateCount() {
        count++;
    }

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
