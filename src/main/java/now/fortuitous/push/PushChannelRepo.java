/*
 * Persists the PushChannel set through JsonObjectSetRepo, which does the storage work. This
 * subclass only passes the root file, handler and executor up and tells the base which element
 * type to parse.
 */
package now.fortuitous.push;

import android.os.Handler;

import com.google.gson.reflect.TypeToken;

import github.tornaco.android.thanos.core.annotation.Keep;
import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;
import github.tornaco.android.thanos.core.push.PushChannel;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * The stored push channels (push_channels.xml) PushService keeps; RepoFactory builds it through the
 * (File, Handler, ExecutorService) constructor.
 */
@Keep
public class PushChannelRepo extends JsonObjectSetRepo<PushChannel> {
    public PushChannelRepo(File repoRoot, Handler serializerHandler, ExecutorService deserializerExecutor) {
        super(repoRoot, serializerHandler, deserializerExecutor);
    }

    /**
     * Gives the base repo the runtime PushChannel type it needs to parse stored JSON entries.
     */
    @Override
    public TypeToken<PushChannel> onCreateTypeToken() {
        // An anonymous subclass is required: Gson's TypeToken reads the type argument from its
        // subclass's generic superclass, and a plain instance would not carry it.
        return new TypeToken<PushChannel>() {
        };
    }
}
