package app.ui.support;

/**
 * What WebViewCompatAdapter.setConfigValue reads from kotlin.Metadata: the kind ("k"), the
 * metadata version ("mv"), the extra string ("xs") and the extra int ("xi").
 */
public final class Options2 {
    public Mode mode;
    public int[] bounds;
    public String source;
    public int index;
}
