package app.ui.support;

/**
 * Maps one ContentInfoCompat to another.
 */
public interface NodeTransform {
    ContentInfoCompat transform(ContentInfoCompat contentInfoCompat);
}
