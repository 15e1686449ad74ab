package app.ui.support;

/**
 * An icon drawn by its drawable resource (ComposeContentLambda3 case 0 draws it at 14dp).
 */
public final class IconItem {
    public final int iconRes;

    public IconItem(int iconRes) {
        this.iconRes = iconRes;
    }
}
