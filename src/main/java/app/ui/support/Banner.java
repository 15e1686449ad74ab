/*
 * An immutable pair set once by the constructor: an Android drawable resource id and its
 * accessibility text.
 */
package app.ui.support;

/**
 * A banner's icon: its drawable resource and the description announced for it.
 */
public final class Banner {
    public final int iconRes;
    public final String contentDescription;

    public Banner(int iconRes, String contentDescription) {
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
    }
}
