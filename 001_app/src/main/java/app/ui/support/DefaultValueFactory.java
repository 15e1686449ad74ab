package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import github.tornaco.android.thanos.core.util.HandlerUtils;
import github.tornaco.android.thanos.module.compose.common.widget.FeatureDescriptionAndroidView;

import java.lang.reflect.Method;

/**
 * Returns a default value chosen by kind, 0 to 28; any other kind returns null. Constructing cases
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
            case 1:
                float scale = Constants.defaultScale;
                return ComposeSectionRenderer.INSTANCE;
            case 2:
                return JavaFixtures.javaClass();
            case 3:
                return JavaFixtures.javaInterfaceFake();
            case 4:
                return JavaFixtures.javaInterfaceWithDefault();
            case 5:
                return new ValuePair2();
            case 6:
                // -3.4028235E38f equals -Float.MAX_VALUE.
                return new NodeState(-3.4028235E38f, 0.0f, 0.0f);
            case 7:
                LocalKey localKey = ListContainer.compositionLocal;
                return DefaultHolderA.INSTANCE;
            case 8:
                LocalKey localKey2 = ListContainer.compositionLocal;
                return DefaultHolderB.INSTANCE;
            case 9:
                Collections3 empty = Collections3.EMPTY;
                // Every collection starts empty, the search text is empty and sort mode is
                // Default.
                return new AppListUiState(empty, false, empty, null, empty, AppListUiState.EMPTY, SortMode.Default, false, empty, "", false, empty);
            case 10:
                return new PinyinMatcher();
            case 11:
                return StateHelper.createWithDefaults(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, -1, 65535);
            case 12:
                StateHolderFactory stateHolderFactory = StateHelper.stateFactory;
                return Boolean.TRUE;
            case 13:
                return unit;
            case 14:
                // Kind 14 has no default value; reading it always throws.
                throw new IllegalStateException("CompositionLocal AppCompatActivity not present");
            case 15:
                return Float.valueOf(1.0f);
            case 16:
                return new JsonCodec();
            case 17:
                // Bound to the main looper, so posted work runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 18:
                int i = FeatureDescriptionAndroidView.stableFlags;
                return unit;
            case 19:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                // Reflection failures leave the result null.
                try {
                    // Looked up as a declared method, so setAccessible is needed before it can be
                    // invoked.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 21:
                try {
                    // Depends on the method resolved by another holder. Its return type is
                    // searched for a four-argument beginTransaction, and null at any step yields
                    // null.
                    Method method2 = (Method) ((TypeArgsHolder) MethodHolders.beginTransactionHolder).getValue();
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 22:
                return unit;
            case 23:
                long color = ColorValues.RED;
                // All three color slots share the same value.
                return new ColorSpec(color, color, color);
            case 24:
                return ObjectFactories.create();
            case 25:
                return new ListHolder();
            case 26:
                // Here null is the default value itself, not a failure.
                return null;
            case 27:
                LineAlignment alignment = AlignmentDefaults.DEFAULT;
                return Boolean.TRUE;
            case 28:
                return new DensityValue(48);
            default:
                StateHolderFactory defaultFactory = SharedExecutors.primaryExecutor;
                return null;
        }
    }
}
