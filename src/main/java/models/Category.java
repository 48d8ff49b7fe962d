package models;

import java.io.Serializable;

/** A quote category as the server lists it: id, name, image and thumbnail. */
public class Category implements Serializable {

    private String id, name, image, imageThumb;

    /**
     * All values stay the server's strings, ids included. Nothing is parsed or checked.
     */
    public Category(String id, String name, String image, String imageThumb) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.imageThumb = imageThumb;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public String getImageThumb() { return imageThumb; }
}
