package app.ui.support;

/**
 * Where a Lottie composition comes from (AssetName is the asset case). AnnotationMap.compositionTask
 * accepts only asset specs.
 */
public interface AssetKey {
}
