/*
 * A layout factory that keeps a UserListProvider and, on create, returns a DrawableInvalidator
 * built from the message sink, the view config and this factory.
 */
package app.ui.support;

public final class NavigatorProviderFactory implements LayoutFactory {
    public final UserListProvider userListProvider;

    public NavigatorProviderFactory(String str, UserListProvider userListProvider) {
        this.userListProvider = userListProvider;
    }

    @Override
    public final Drawable2 create(MessageSink messageSink, AppListData adapterConfig, ViewConfig context) {
        return new DrawableInvalidator(messageSink, context, this);
    }
}
