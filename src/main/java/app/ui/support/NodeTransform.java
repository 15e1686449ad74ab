/*
 * Single-method interface that maps one ContentInfoCompat to another.
 */
package app.ui.support;


import androidx.core.view.ContentInfoCompat;
public interface NodeTransform {
    ContentInfoCompat transform(ContentInfoCompat contentInfoCompat);
}
