package app.ui.support;

/**
 * Key of a CreationExtras entry (CreationExtras.get(key)). Keys compare by identity and declare no
 * members; ArrangementHelper instances serve as such keys.
 */
public interface EmptyMarker7 {
}
