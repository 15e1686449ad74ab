package github.tornaco.android.thanos.core.push;


/**
 * A push channel: the broadcast actions that carry its messages, the package that receives them and
 * the channel id.
 */
public final class PushChannel {
    private final String[] actions;
    private final String pkgName;
    private final String channelId;

    public PushChannel(String[] actions, String pkgName, String channelId) {
        this.actions = actions;
        this.pkgName = pkgName;
        this.channelId = channelId;
    }

    public String[] getActions() {
        return actions;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public String toString() {
        return "PushChannel{" + "actions=" + actions + ", pkgName=" + pkgName + ", channelId=" + channelId + "}";
    }
}
