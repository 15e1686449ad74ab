/*
 * MapBuilder subtype that adds nothing; its constructor passes storage and elements straight
 * through.
 */
package app.ui.support;

public final class PathSpan extends MapBuilder {
    public PathSpan(MapStorage mapStorage, StorageElement[] storageElements) {
        super(mapStorage, storageElements);
    }
}
