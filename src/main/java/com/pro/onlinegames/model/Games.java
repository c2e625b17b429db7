/*
 * An immutable value: all three fields are final and set only by the constructor, and image is an
 * int resource id that itemAdapter hands to setImageResource.
 */
package com.pro.onlinegames.model;

/**
 * One game tile: the title shown under the tile, the link opened on tap and the drawable shown
 * as the tile's image.
 */
public class Games {

    private final String name;
    private final String url;
    private final int image;

    public Games(String name, String url, int image) {
        this.name = name;
        this.url = url;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getImage() {
        return image;
    }
}
