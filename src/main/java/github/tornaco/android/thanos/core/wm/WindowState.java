/*
 * Holds one window's package, user and type as read-only values, with a toString for logs.
 */
package github.tornaco.android.thanos.core.wm;


/**
 * A window the service saw: the package and user it belongs to and its type.
 */
public final class WindowState {
    private final String packageName;
    private final int userId;
    private final int type;

    public WindowState(String packageName, int userId, int type) {
        this.packageName = packageName;
        this.userId = userId;
        this.type = type;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    /**
     * No equals or hashCode is defined, so two instances with the same values compare unequal and
     * count as different map keys.
     */
    @Override
    public String toString() {
        return "WindowState{" + "packageName=" + packageName + ", userId=" + userId + ", type=" + type + "}";
    }
}
