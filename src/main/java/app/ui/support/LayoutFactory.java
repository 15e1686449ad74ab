package app.ui.support;

/**
 * Builds a Drawable2 from a message sink, app list data and layout input.
 */
public interface LayoutFactory {
    Drawable2 create(MessageSink mRResult, AppListData dynamicBool, LayoutInput dynamicDouble);
}
