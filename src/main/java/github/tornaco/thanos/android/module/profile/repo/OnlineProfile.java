/*
 * A read-only holder for one decoded profile file: no code here assigns the fields, so they keep
 * their defaults (null author and profile, version 0) unless deserialization fills them.
 */
package github.tornaco.thanos.android.module.profile.repo;

import com.google.gson.JsonElement;

/**
 * One online profile file, as ProfileRepository decodes it: who wrote it, its version (an
 * installed rule of a lower version code has an update) and the rule itself as JSON.
 */
public final class OnlineProfile {
    private String author;
    private int version;
    private JsonElement profile;

    public String getAuthor() {
        return author;
    }

    public int getVersion() {
        return version;
    }

    public JsonElement getProfile() {
        return profile;
    }
}
