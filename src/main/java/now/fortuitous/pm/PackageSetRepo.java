/*
 * Persists a set of PackageSet objects as JSON through the JsonObjectSetRepo base. The constructor
 * passes the root directory, serializer Handler and deserializer executor through unchanged. The
 * override supplies the element type.
 */
package now.fortuitous.pm;

import android.os.Handler;

import com.google.gson.reflect.TypeToken;

import github.tornaco.android.thanos.core.annotation.Keep;
import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;
import github.tornaco.android.thanos.core.pm.PackageSet;

import java.io.File;
import java.util.concurrent.ExecutorService;

@Keep
public class PackageSetRepo extends JsonObjectSetRepo<PackageSet> {
    public PackageSetRepo(File repoRoot, Handler serializerHandler, ExecutorService deserializerExecutor) {
        super(repoRoot, serializerHandler, deserializerExecutor);
    }

    @Override
    public TypeToken<PackageSet> onCreateTypeToken() {
        return new PackageSetTypeToken();
    }
}
