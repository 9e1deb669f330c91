/*
 * An immutable tile value: the constructor sets all four fields, and only getters read them.
 */
package com.solriro.simcasts.bidder.data.model;

import com.solriro.simcasts.bidder.ui.main.WhatShow;

import java.io.Serializable;

/**
 * A home tile: its name, the page it opens (empty when it opens no page), its drawable and what a
 * click shows. Serializable, since the tiles travel in the fragment's arguments.
 */
public class Content implements Serializable {
    private String name;
    private String link;
    private int image;
    private WhatShow what;

    /**
     * image is an int resource id, and a null link or what is stored as given, without checks.
     */
    public Content(String name, String link, int image, WhatShow what) {
        this.name = name;
        this.link = link;
        this.image = image;
        this.what = what;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public int getImage() {
        return image;
    }

    public WhatShow getWhat() {
        return what;
    }
}
