/*
 * Carries one card's colour, title and address; because it is Serializable, a whole Link can
 * travel as an intent extra.
 */
package app.model;

import java.io.Serializable;

/**
 * One card of the main screen: its colour resource, its title and the address it opens.
 */
public final class Link implements Serializable {
    public final int colorRes;
    public final String title;
    public final String url;

    public Link(int colorRes, String title, String url) {
        this.colorRes = colorRes;
        this.title = title;
        this.url = url;
    }
}
