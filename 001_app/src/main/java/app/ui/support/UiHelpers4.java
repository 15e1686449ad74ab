package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;


import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Static UI, path, status-line and coroutine helpers, plus abstract hooks for record classes read
 * through reflection.
 */
public abstract class UiHelpers4 {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;

    // 缓存标签图标
    public static ImageVector tagIconCache;

    /**
     * Zero passes; only negative values throw, and without a message.
     */
    public static void requireNonNegative(int i) {
        if (i >= 0) {
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static final void ComposeItemList(Modifier modifier2, Function3 content, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2036134589);
        int dirty;
        // Bits 1, 2 and 4 of i2 mark arguments left at their defaults. A defaulted argument sets
        // both bits of its slot, which the skip check below reads as unchanged.
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            // The first slot is always compared against null.
            dirty = (((i & 8) == 0 ? composerImpl.changed(null) : composerImpl.changedInstance(null)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Each argument has a slot at masks 6, 48 and 384, where the low bit means unchanged and
        // the high bit changed; bit 1 forces execution. 147 keeps the force bit and each slot's
        // low bit, so 146 means all three are unchanged and not forced, and the body is skipped.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            Object rememberedValue = composerImpl.rememberedValue();
            // The holder starts with a fresh Object as key, which never equals null. The first
            // pass therefore always rebuilds items, and setting the key to null sends later passes
            // to the empty branch.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                StateHolder5 newState = new StateHolder5();
                rememberedValue = newState;
                newState.value = new Object();
                newState.items = new ArrayList<>();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            StateHolder5 state = (StateHolder5) rememberedValue;
            String stringResource = EnqueueActions.getStringResource(7, composerImpl);
            boolean sameKey = Intrinsics.areEqual(null, state.value);
            ArrayList items = state.items;
            if (!sameKey) {
                // Each branch opens its own group key, so composition can tell which one ran; both
                // close before the node below.
                composerImpl.startReplaceableGroup(1522020731);
                state.value = null;
                ArrayList keys = new ArrayList<>(items.size());
                int size = items.size();
                for (int k = 0; k < size; k++) {
                    ((FadeInFadeOutAnimationItem) items.get(k)).getClass();
                    keys.add(null);
                }
                ArrayList mutableKeys = CollectionUtils2.toMutableList(keys);
                if (!mutableKeys.contains(null)) {
                    mutableKeys.add(null);
                }
                items.clear();
                ArrayList presentKeys = ListUtils.filterNotNull(mutableKeys);
                int keyCount = presentKeys.size();
                for (int k = 0; k < keyCount; k++) {
                    if (presentKeys.get(k) != null) {
                        throw new ClassCastException();
                    }
                    items.add(new FadeInFadeOutAnimationItem(AppLogger.rememberLambda(1471040642,
                            new PaneTransitionContent(mutableKeys, state, stringResource), composerImpl)));
                }
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(1524617353);
                composerImpl.endReplaceableGroup();
            }
            MeasurePolicy2 measurePolicy = LayoutFactory.boxMeasurePolicy(GravityAlignment.TOP_START, false);
            int keyHash = composerImpl.currentCompoundKeyHash;
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion and reused afterwards. The setters then
            // update its measure policy, composition locals, key hash and modifier.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored value differs.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            state.owner = Dispatcher4.createState(composerImpl);
            composerImpl.startReplaceableGroup(1801449988);
            int itemCount = items.size();
            for (int k = 0; k < itemCount; k++) {
                FadeInFadeOutAnimationItem item = (FadeInFadeOutAnimationItem) items.get(k);
                item.getClass();
                composerImpl.startMovableGroup(2123994112, null);
                ComposableLambda itemContent = AppLogger.rememberLambda(2041982076, new ContentLambda11(content), composerImpl);
                item.transition.invoke(itemContent, composerImpl, 6);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When a scope is returned, it gets a lambda with the same arguments, so this function can
        // run again on its own.
        if (scope != null) {
            scope.updateScope(new ItemListLambda(modifier2, content, i, i2));
        }
    }

    public static final void ComposeFooter(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(981076174);
        // With no change flags and the composer skipping, the previous output is kept.
        if (i == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier2 = Modifier.Companion;
            ColumnMeasurePolicy columnMeasurePolicy = ComposeRemember.remember(Arrangements.Top, GravityAlignment.VERTICAL_MIN, composerImpl, 0);
            int keyHash = composerImpl.currentCompoundKeyHash;
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnMeasurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            Modifier paddedModifier = LayoutModifiers.padding(modifier2, 16, 0.0f);
            ThemeConfig typographyLocal = TextStyleProvider.theme;
            TextKt.Text("Since 2016", paddedModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((Typography) composerImpl.consume(typographyLocal)).body1, 0L, TextUnits.fromSp(11), null, new FontStyle2(1), null, 0L, 0L, null, null, 16777205), composerImpl, 54, 0, 131068);
            EnqueueActions.Spacer(0, composerImpl);
            composerImpl.startReplaceableGroup(-1383792821);
            TextKt.Text("备案号：ICP备00000000号", LayoutModifiers.padding(modifier2, 16, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((Typography) composerImpl.consume(typographyLocal)).body1, 0L, TextUnits.fromSp(11), null, new FontStyle2(1), null, 0L, 0L, null, null, 16777205), composerImpl, 54, 0, 131068);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntArgLambda(i, 22));
        }
    }

    public static final void ComposeSpinner(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(838809749);
        if (i == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SurfaceKit.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0L, 0L, 0.0f, 0.0f, ButtonDefaults.DefaultColor, composerImpl, 12582918, 126);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntArgLambda(i, 20));
        }
    }

    public static final void ComposeStateContent(StateHolder holder, Modifier modifier2, Function3 content, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(431012348);
        int dirty;
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composerImpl.changed(holder) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        int contentDefault = i2 & 4;
        if (contentDefault != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (contentDefault != 0) {
                content = ConfigDefaults3.defaultConfig;
            }
            if (((SnapshotValue) holder.state).getValue() != null) {
                throw new ClassCastException();
            }
            Marker13 marker = (Marker13) composerImpl.consume(ComposeLocals.Current);
            boolean invalid = composerImpl.changedInstance(null) | composerImpl.changedInstance(marker);
            Object rememberedValue = composerImpl.rememberedValue();
            // The effect block is rebuilt on first composition or when the marker instance
            // changes.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ConfigLambda(marker, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            EffectsKt.LaunchedEffect(null, (EffectBlock) rememberedValue, composerImpl, 0);
            if (((SnapshotValue) holder.state).getValue() != null) {
                throw new ClassCastException();
            }
            // 1008 covers bits 4 to 9, the modifier and content slots, which match
            // ComposeItemList's own. The first slot is cleared so the callee checks it itself, and
            // no default bits are passed because defaults are already applied.
            ComposeItemList(modifier2, content, composerImpl, dirty & 1008, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda receives the values after default substitution.
        Modifier finalModifier = modifier2;
        Function3 finalContent = content;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeStateLambda(holder, finalModifier, finalContent, i, i2));
        }
    }

    public static final void ComposeStateEffect(SubscribeDialogState state, ComposableLambda content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1374818134);
        int i2 = (composerImpl.changed(state) ? 4 : 2) | i;
        // 19 keeps the force bit and the low bits of the state and content slots; 18 means both
        // are unchanged and not forced.
        if ((i2 & 19) != 18 || !composerImpl.getSkipping()) {
            ModalSheetController rememberProgress = ProgressComponents.rememberProgress(6, 2, composerImpl);
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created once and kept across recompositions.
            if (scopeValue == empty) {
                scopeValue = EffectHelper.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            ProviderHolder2 coroutineScope = (ProviderHolder2) scopeValue;
            if (state.isShowing()) {
                composerImpl.startReplaceableGroup(5004770);
                // True only when state was reported changed, which forces a fresh
                // StateCheckLambda.
                boolean z = (i2 & 14) == 4;
                Object rememberedValue = composerImpl.rememberedValue();
                if (z || rememberedValue == empty) {
                    rememberedValue = new StateCheckLambda(state, 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Provider2 provider2 = (Provider2) rememberedValue;
                composerImpl.endReplaceableGroup();
                ProgressComponents.ProgressIndicator(provider2, null, rememberProgress, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null, AppLogger.rememberLambda(-1750835395, new ScreenContentLambda(coroutineScope, rememberProgress, state, content, 18), composerImpl), composerImpl, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchFunction2(state, content, i, 2));
        }
    }

    public static final void ComposeContextPrompt(SettingsState settingsState, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1857947782);
        // With one argument, 3 keeps the force bit and its unchanged bit, so 2 means the body can
        // be skipped.
        if ((((composerImpl.changed(settingsState) ? 4 : 2) | i) & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier modifier2 = Modifier.Companion;
            MeasurePolicy2 measurePolicy = LayoutFactory.boxMeasurePolicy(GravityAlignment.TOP_START, false);
            int keyHash = composerImpl.currentCompoundKeyHash;
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            final Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.startReplaceableGroup(-44737144);
            // The button appears only while enabled. The surrounding group keeps the slot layout
            // stable when this flag changes.
            if (settingsState.enabled) {
                float buttonHeight = ComponentDefaults3.ButtonHeight;
                EdgeInsets paddingForStart = ComponentDefaults3.paddingForStart(((OkioSegment4) composerImpl.consume(StateHelper.current)).density, composerImpl);
                composerImpl.startReplaceableGroup(5004770);
                boolean changed3 = composerImpl.changedInstance(context);
                Object rememberedValue = composerImpl.rememberedValue();
                // onClick is recreated only when the Context instance changes.
                if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ContextClickLambda(context, 11);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Provider2 onClick = (Provider2) rememberedValue;
                composerImpl.endReplaceableGroup();
                ActiveCheck.Button(onClick, null, false, null, paddingForStart, null, ButtonDefaults.DefaultBorder, composerImpl, 805306368, 494);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda4(settingsState, i, 0));
        }
    }

    /**
     * Returns view2's bounds in view's coordinates, taken from their on-screen positions. With
     * view at (100, 200) and a 40×30 view2 at (150, 260), the result is (50, 60, 90, 90).
     */
    public static Rect computeRelativeBounds(View view, View view2) {
        int[] iArr = new int[2];
        view2.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr2);
        int i3 = i - iArr2[0];
        int i4 = i2 - iArr2[1];
        return new Rect(i3, i4, view2.getWidth() + i3, view2.getHeight() + i4);
    }

    public static void requireCondition(boolean z, String str) {
        if (z) {
            return;
        }
        throw new IllegalArgumentException(str);
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }

    /**
     * Works like a resize: pads with 0f when newLength exceeds the source and truncates otherwise.
     * A negative newLength throws IllegalArgumentException.
     */
    public static float[] copyOfFloats(float[] fArr, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int length = fArr.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int min = Math.min(newLength, length);
        float[] copy = new float[newLength];
        System.arraycopy(fArr, 0, copy, 0, min);
        return copy;
    }

    public static HeadersBuilder[] parsePathData(String pathData) {
        // Empty input returns an empty array; a single letter gives one node with no values.
        ArrayList<HeadersBuilder> nodes = new ArrayList<>();
        int start = 0;
        int end;
        // Starting at index 1 keeps the first character, the command letter, inside the first
        // segment. Each pass cuts from start to the next command letter, so "M0 0L5 5" yields "M0
        // 0" and "L5 5".
        for (end = 1; end < pathData.length(); end++) {
            // Advance to the next command letter; 'e' and 'E' belong to exponents
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // Both products are zero or negative exactly when c lies in 'A'..'Z' or 'a'..'z'.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e'
                        && c != 'E') {
                    break;
                }
            }
            // The segment still begins with its command letter, so number scanning below starts at
            // index 1.
            String subpath = pathData.substring(start, end).trim();
            if (!subpath.isEmpty()) {
                float[] vals;
                // Close commands carry no parameters
                if (subpath.charAt(0) != 'z' && subpath.charAt(0) != 'Z') {
                    try {
                        // A segment of length n holds at most n numbers, since each needs at least
                        // one character; the array is trimmed to count afterwards.
                        float[] tmp = new float[subpath.length()];
                        int length = subpath.length();
                        int count = 0;
                        int numberStart = 1;
                        while (numberStart < length) {
                            boolean afterExponent = false;
                            boolean seenPoint = false;
                            boolean numberEnded = false;
                            boolean nextStartsHere = false;
                            int numberEnd;
                            // Scans one number. A space or comma ends it and is skipped; a sign or
                            // a second point ends it and also starts the next number. "M10-5.5.5"
                            // gives 10, -5.5 and .5, while "1e-3" stays one number.
                            for (numberEnd = numberStart; numberEnd < subpath.length(); numberEnd++) {
                                char c = subpath.charAt(numberEnd);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                afterExponent = false;
                                                numberEnded = true;
                                                break;
                                            case '-':
                                                // A minus sign starts a new number unless it follows an exponent
                                                if (numberEnd != numberStart && !afterExponent) {
                                                    afterExponent = false;
                                                    numberEnded = true;
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                // A second point starts a new number
                                                if (!seenPoint) {
                                                    afterExponent = false;
                                                    seenPoint = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                numberEnded = true;
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    numberEnded = true;
                                }
                                if (numberEnded) {
                                    break;
                                }
                            }
                            // Adjacent separators such as ", " give empty ranges, which are
                            // skipped rather than parsed.
                            if (numberStart < numberEnd) {
                                tmp[count] = Float.parseFloat(subpath.substring(numberStart, numberEnd));
                                count++;
                            }
                            if (nextStartsHere) {
                                numberStart = numberEnd;
                            } else {
                                numberStart = numberEnd + 1;
                            }
                        }
                        vals = copyOfFloats(tmp, count);
                    } catch (NumberFormatException e) {
                        // Only NumberFormatException is caught, and it is rethrown with the
                        // segment text.
                        throw new RuntimeException("error in parsing \"" + subpath + "\"", e);
                    }
                } else {
                    vals = new float[0];
                }
                nodes.add(new HeadersBuilder(subpath.charAt(0), vals));
            }
            // start moves to the letter that ended this segment. If that letter is the last
            // character, the loop exits with end one past start, as with 'z' in "M0 0z", and the
            // check after the loop adds it with no values. Data ending in a number leaves start at
            // the length, so nothing more is added.
            start = end;
        }
        // A lone trailing command letter
        if (end - start == 1 && start < pathData.length()) {
            nodes.add(new HeadersBuilder(pathData.charAt(start), new float[0]));
        }
        return nodes.toArray(new HeadersBuilder[0]);
    }

    /**
     * Builds a new instance per element through the copy constructor; length and order match the
     * source.
     */
    public static HeadersBuilder[] deepCopyPathSegments(HeadersBuilder[] source) {
        HeadersBuilder[] result = new HeadersBuilder[source.length];
        for (int i = 0; i < source.length; i++) {
            result[i] = new HeadersBuilder(source[i]);
        }
        return result;
    }

    /**
     * Builds an Android {@link Path} from SVG path data.
     *
     * @throws RuntimeException if the path data cannot be parsed.
     */
    public static Path createPathFromData(String pathData) {
        Path path = new Path();
        // Parsing runs outside the try, so a bad number reports only its segment; only failures
        // while filling the Path carry the whole data string.
        HeadersBuilder[] pathSegments = parsePathData(pathData);
        try {
            HeadersBuilder.nodesToPath(pathSegments, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing " + pathData, e);
        }
    }

    public static void applyWindowInsets(View view, final OnApplyInsetsListener listener) {
        // Padding at call time is captured and handed to the adapter with the listener; start and
        // end go into the left and right fields.
        final int initialStart = view.getPaddingStart();
        final int initialTop = view.getPaddingTop();
        final int initialEnd = view.getPaddingEnd();
        final int initialBottom = view.getPaddingBottom();
        final Padding originalPadding = new Padding();
        originalPadding.left = initialStart;
        originalPadding.top = initialTop;
        originalPadding.right = initialEnd;
        originalPadding.bottom = initialBottom;

        InsetsListenerAdapter listener1 = new InsetsListenerAdapter(listener, originalPadding);
        WeakHashMap map = ViewCompatRegistry.viewMap;
        ViewElevation.setListener(view, listener1);

        // Insets reach only attached views, so a detached view gets an attach listener instead of
        // an immediate request.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new InsetsOnAttachListener());
        }
    }

    // dp to px转换
    public static float dpToPx(Context context, int dp) {
        // With density 2.0, 16 dp gives 32 px; the float result is not rounded.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }

    // 查找内容根视图
    public static ViewGroup findContentRoot(View view) {
        // A view that is its own root and has no android.R.id.content also gives null.
        if (view == null) return null;
        View rootView = view.getRootView();
        ViewGroup content = rootView.findViewById(android.R.id.content);
        if (content != null) return content;
        return (rootView != view && rootView instanceof ViewGroup) ? (ViewGroup) rootView : null;
    }

    /**
     * Parses "HTTP/1.1 404 Not Found" into HTTP_1_1, 404 and "Not Found", and "ICY 200 OK" into
     * HTTP_1_0, 200 and "OK". Any other shape throws ProtocolException.
     */
    public static StatusLine parseStatusLine(final String statusLine) throws ProtocolException {
        Intrinsics.checkNotNullParameter(statusLine, "statusLine");
        Protocol version;
        int codeStart;

        // Parse protocol like "HTTP/1.1" followed by status code "404".
        int statusCode;
        if (StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
            // In "HTTP/1.x " the minor digit sits at index 7 and a space at 8, so the code starts
            // at 9.
            codeStart = 9;
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }

            // statusCode briefly holds the minor version digit; only 0 and 1 are accepted.
            statusCode = statusLine.charAt(7) - '0';
            if (statusCode == 0) {
                version = Protocol.HTTP_1_0;
            } else if (statusCode == 1) {
                version = Protocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
        } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
            // ICY lines are treated as HTTP/1.0, with the code right after "ICY ".
            version = Protocol.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        // The code is exactly three characters, so "HTTP/1.1 20" is rejected here.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        String part;
        try {
            part = statusLine.substring(codeStart, codeStart + 3);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String…ing(startIndex, endIndex)");
            statusCode = Integer.parseInt(part);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        String message = "";
        // A bare code such as "HTTP/1.1 200" leaves the message empty. Anything after the code
        // must begin with a space, which is not part of the message.
        if (statusLine.length() > codeStart + 3) {
            char separator = statusLine.charAt(codeStart + 3);
            if (!(separator == ' ')) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }

            part = statusLine.substring(codeStart + 4);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String).substring(startIndex)");
            message = part;
        }

        return new StatusLine(version, statusCode, message, 10);

    }


    /**
         * 获取或创建标签图标
         */
        public static final ImageVector getTagIcon() {
            // Built on first call; later calls return the same instance. Paths use a 24×24
            // viewport.
            if (tagIconCache != null) {
                return tagIconCache;
            }

            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ComposeBridges.imageVectorBuilder("Filled.Tag", 24f, 24f, 24f, 24f);
            androidx.compose.ui.graphics.Brush fill = ComposeBridges.solidColor(ColorValue.Black);
            androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
            pathBuilder.moveTo(20.0f, 10.0f);
            pathBuilder.lineTo(20.0f, 8.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.lineTo(16.0f, 4.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.lineTo(10.0f, 4.0f);
            pathBuilder.lineTo(8.0f, 4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.lineTo(4.0f, 8.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.lineTo(4.0f, 14.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.close();
            // The second subpath is the 4×4 square between (14, 14) and (10, 10).
            pathBuilder.moveTo(14.0f, 14.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.close();
            ComposeBridges.addPath(builder, pathBuilder.getNodes(), fill);


            tagIconCache = builder.build();

            return tagIconCache;
        }

    public static boolean isRtl(View v) {
        return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
    public static final void recordLookup(MultiFunction2 receiver, Marker41 from, ScopeOwner scopeOwner,Name name) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
        Intrinsics.checkNotNullParameter(name, "name");
        String valueOf = ((PackageFragment) scopeOwner).getFqName().asString();
        Intrinsics.checkNotNullExpressionValue(name.asString(), "asString(...)");
        Intrinsics.checkNotNullParameter(valueOf, "packageFqName");
    }
    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int mode, android.graphics.PorterDuff.Mode defaultMode) {
        // Codes not listed, including 0 and negatives, return defaultMode.
        switch (mode) {
            case 3:
                return android.graphics.PorterDuff.Mode.SRC_OVER;
            case 5:
                return android.graphics.PorterDuff.Mode.SRC_IN;
            case 9:
                return android.graphics.PorterDuff.Mode.SRC_ATOP;
            case 14:
                return android.graphics.PorterDuff.Mode.MULTIPLY;
            case 15:
                return android.graphics.PorterDuff.Mode.SCREEN;
            case 16:
                return android.graphics.PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
    /**
     * Returns the same SubscribeDialogState on every recomposition at this call site; it is
     * created on first composition.
     */
    public static final SubscribeDialogState rememberHolder(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1223038779);
        composerImpl.startReplaceableGroup(1849434622);
        Object rememberedValue = composerImpl.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SubscribeDialogState();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        SubscribeDialogState holder = (SubscribeDialogState) rememberedValue;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return holder;
    }
    // Multiplies two pairs of floats packed into the high and low 32 bits of a long
    public static final long multiplyPacked(long components0, long components1) {
        float r1 = Float.intBitsToFloat((int) (components0 >> 32)) * Float.intBitsToFloat((int) (components1 >> 32));
        float r2 = (Float.intBitsToFloat((int) (components0 & 0xffffffffL)) * Float.intBitsToFloat((int) (components1 & 0xffffffffL)));

        // The low half is masked so that a negative r2 does not sign-extend over r1's bits. (2.0,
        // 3.0) times (4.0, 0.5) packs (8.0, 1.5).
        return (Float.floatToRawIntBits(r2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(r1) << 32);
    }
    /**
     * With isGroup the result is one value or null; otherwise it is a List of current plus tmp.
     */
    public static final Object resolveEnumSelection(Set current, Enum type, Enum old, Enum tmp, boolean isGroup) {
        Object actual;
        // actual is type if present, else old if present, else null. With current = {A}, type = A
        // and tmp = old = B the result is null; with tmp null it is A.
        if (isGroup) {
            if (current.contains(type)) {
                actual = (Enum)type;
            } else {
                actual = current.contains(old) ? old : null;
            }

            if (Intrinsics.areEqual(actual, type) && Intrinsics.areEqual(tmp, old)) {
                return null;
            }

            return tmp == null ? actual : tmp;
        }

        // Converting to a set drops tmp when current already holds it.
        Set workingSet = tmp != null
                ? CollectionUtils2.toSet(ComposeUtils3.plusElement(current, (Enum)tmp))
                : current;
        return CollectionUtils2.toList(workingSet);
    }

    /**
     * Returns COROUTINE_SUSPENDED when the continuation was handed to a dispatcher or queue. It
     * returns Unit when it ran inline or there was no dispatcher to go through.
     */
    public static final Object runOrSuspend(ContinuationBase completion) {
        final Continuation2 interceptedContinuation;

        CoroutineContext context = completion.getContext();
        ActiveCheck.checkContext(context);
        interceptedContinuation = FloatFormatter.intercepted(completion);
        DispatchedContinuation dispatched = interceptedContinuation instanceof DispatchedContinuation
                ? (DispatchedContinuation)interceptedContinuation
                : null;

        Unit unit = Unit.INSTANCE;
        Object result;
        // Without a DispatchedContinuation there is nothing to dispatch through, so the call
        // completes at once with Unit.
        if (dispatched != null) {
            ContinuationInterceptor interceptor = dispatched.dispatcher;
            if (ComposeStateOwner.isDispatchNeeded(interceptor, context)) {
                dispatched.resumeValue = unit;
                dispatched.resumeMode = 1;
                interceptor.dispatch(context, dispatched);
                result = CoroutineState.COROUTINE_SUSPENDED;
            } else {
                // The marker tells whether an unconfined dispatcher declined to dispatch
                RunIfLowPriority receiver = new RunIfLowPriority(RunIfLowPriority.DEFAULT_VALUE);
                // The marker goes only into the context passed to this dispatch, so the check
                // below sees whether this dispatch went through.
                CoroutineContext newContext = context.plus(receiver);

                dispatched.resumeValue = unit;
                dispatched.resumeMode = 1;
                interceptor.dispatch(newContext, dispatched);

                if (receiver.enabled) {
                    EventLoop eventLoop = ThreadLocalEventLoop.currentOrNull();
                    LinkedQueue queue = eventLoop.queue;

                    // An empty or absent queue means nothing else is waiting, so the call returns
                    // without suspending. In the next test, 4294967296 is 2^32, so it reads the
                    // part of refCount above the low 32 bits.
                    boolean queueEmptyOrNull = (queue != null) ? queue.isEmpty() : true;
                    if (queueEmptyOrNull) {
                        result = unit;
                    } else if (eventLoop.refCount >= 4294967296L) {
                        // An unconfined loop is already running: queue the continuation
                        dispatched.resumeValue = unit;
                        dispatched.resumeMode = 1;
                        eventLoop.enqueue(dispatched);
                        result = CoroutineState.COROUTINE_SUSPENDED;
                    } else {
                        // The use count is raised before running and lowered in finally, so it
                        // stays balanced when the continuation or a queued event throws.
                        eventLoop.incrementUseCount(true);
                        try {
                            dispatched.run();

                            // Drains queued unconfined events until processUnconfinedEvent reports
                            // none left.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (Throwable th) {
                            dispatched.handleFatalException(th);
                        } finally {
                            eventLoop.decrementUseCount(true);
                        }
                        result = unit;
                    }
                } else {
                    result = CoroutineState.COROUTINE_SUSPENDED;
                }
            }
        } else {
            result = unit;
        }

        // Every outcome that did not suspend collapses to Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    public abstract Constructor getCanonicalRecordConstructor(Class clazz);

    public abstract Method getAccessor(Class clazz, Field field);

    public abstract String[] getRecordComponentNames(Class clazz);

    public abstract boolean isRecord(Class clazz);
}
