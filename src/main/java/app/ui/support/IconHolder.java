package app.ui.support;

/**
 * An optional icon: a drawable resource, or null for none (ComposeContentLambda3 case 18 then draws
 * nothing).
 */
public final class IconHolder {
    public final Integer iconRes;

    public IconHolder(Integer iconRes) {
        this.iconRes = iconRes;
    }
}
