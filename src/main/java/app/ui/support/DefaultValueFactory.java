package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import github.tornaco.android.thanos.core.util.HandlerUtils;

import java.lang.reflect.Method;

/**
 * Returns a default value chosen by kind, 0 to 28; any other kind (and a kind moved to notes/)
 * returns null. Constructing cases
 * give a new object per call, while INSTANCE cases share one.
 */
public final class DefaultValueFactory implements Provider2 {
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Method method = null;
        switch (this.kind) {
            case 0:
                // The handler name is fixed as DelayHandler-AMS#bgScreenOffTask.
                return HandlerUtils.newHandlerOfNewThread(String.format("DelayHandler-AMS#%s", "bgScreenOffTask"));
            // kind 1: library-internal, out of the build (notes/library-cases)
            // kind 2: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 3: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 5: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 6: library-internal, out of the build (notes/library-cases)
            // kind 7: library-internal, out of the build (notes/library-cases)
            // kind 8: library-internal, out of the build (notes/library-cases)
            case 9:
                Collections3 empty = Collections3.EMPTY;
                // Every collection starts empty, the search text is empty and sort mode is
                // Default.
                return new AppListUiState(empty, false, empty, null, empty, AppListUiState.EMPTY, AppSort.Default, false, empty, "", false, empty);
            case 10:
                return new PinyinMatcher();
            // kind 11: library-internal, out of the build (notes/library-cases)
            case 12:
                // (The R8 form first read StateHelper.stateFactory, a class-init read of a name that
                // stands nowhere; the value was unused.)
                return Boolean.TRUE;
            case 13:
                return unit;
            case 14:
                // Kind 14 has no default value; reading it always throws.
                throw new IllegalStateException("CompositionLocal AppCompatActivity not present");
            case 15:
                return Float.valueOf(1.0f);
            case 16:
                return new com.google.gson.Gson();
            case 17:
                // Bound to the main looper, so posted work runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 18:
                // (The R8 form first read FeatureDescriptionAndroidView's stability flags, a class-init
                // read of a widget that stands nowhere; the value was unused.)
                return unit;
            case 19:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            // kind 20: library-internal, out of the build (notes/library-cases)
            // kind 21: library-internal, out of the build (notes/library-cases)
            case 22:
                return unit;
            // kind 23: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 24: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 25: built nowhere, out of the build (notes/unbuilt-cases)
            case 26:
                // Here null is the default value itself, not a failure.
                return null;
            case 27:
                // (The R8 form first read AlignmentDefaults.DEFAULT, a class-init read; the value was
                // unused.)
                return Boolean.TRUE;
            // kind 28: library-internal, out of the build (notes/library-cases)
            default:
                // The null default of StateHolderFactories' composition locals. (The R8 form first
                // read SharedExecutors.primaryExecutor, a class-init read of a name that stands
                // nowhere; the value was unused.)
                return null;
        }
    }
}
