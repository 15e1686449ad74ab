/*
 * Two final strings set once. Equality and the hash both use exactly these two fields, so the two
 * methods stay consistent with each other.
 */
package app.ui.support;

/**
 * One app's network speed as RunningProcessScreens.showNetSpeed shows it ("↑ upload/s ↓ download/s"):
 * both parts are already formatted sizes. It is a key of the composables' change checks, so it
 * compares by value.
 */
public final class NetSpeed {
    public final String upload;
    public final String download;

    public NetSpeed(String upload, String download) {
        this.upload = upload;
        this.download = download;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetSpeed)) {
            return false;
        }
        NetSpeed other = (NetSpeed) obj;
        // Objects.equals treats two null fields as equal, so NetSpeed(null, "1 KB") equals another
        // NetSpeed(null, "1 KB").
        return java.util.Objects.equals(upload, other.upload) && java.util.Objects.equals(download, other.download);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. Swapped values such as ("a", "b") and ("b", "a") usually hash
        // differently.
        return java.util.Objects.hashCode(upload) * 31 + java.util.Objects.hashCode(download);
    }
}
