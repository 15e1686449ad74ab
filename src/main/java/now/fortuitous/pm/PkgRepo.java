/*
 * Persists a set of Pkg objects as JSON through the JsonObjectSetRepo base. The root directory,
 * Handler and executor pass straight to the base constructor. The override below gives the element
 * type.
 */
package now.fortuitous.pm;

import android.os.Handler;

import com.google.gson.reflect.TypeToken;

import github.tornaco.android.thanos.core.annotation.Keep;
import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.io.File;
import java.util.concurrent.ExecutorService;

@Keep
public class PkgRepo extends JsonObjectSetRepo<Pkg> {
    public PkgRepo(File repoRoot, Handler serializerHandler, ExecutorService deserializerExecutor) {
        super(repoRoot, serializerHandler, deserializerExecutor);
    }

    @Override
    public TypeToken<Pkg> onCreateTypeToken() {
        return new PkgTypeToken();
    }
}
