/*
 * Static helpers for Compose UI, SQLite statements, kotlin-reflect annotations, storage URIs and
 * the WorkManager database file. SwitchBar emits a clickable rounded Box that holds a label row
 * (with an optional dialog and icon button) and a trailing Switch, remembering its callbacks
 * across recompositions. packFloats, divideByTwo and unpackFloats share one layout that keeps two
 * floats in the high and low 32 bits of a long. getColumnIndexOrThrow calls findColumnIndex, which
 * calls indexOfColumn, and getPathFromUri chooses its result through the URI predicates below it.
 * The static methods share no state and can be called in any order.
 */
package app.ui.support;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.work.Logger;
import kotlin.collections.MapsKt;

import github.tornaco.android.thanos.res.R$string;

import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base whose ViewListener callbacks are empty, so a subclass overrides only the callbacks
 * it needs.
 */
public abstract class CursorUtils implements ViewListener {

    public static int sCounter;

    // fun MainScreen: called nowhere, out of the build (notes/unbuilt-cases)

    // fun CategoryList: called nowhere, out of the build (notes/unbuilt-cases)

    // First float goes into the high 32 bits, second into the low 32 bits.
    public static final long packFloats(float f, float f2) {
        // floatToRawIntBits keeps every bit pattern, NaN payloads included, so unpacking returns
        // exactly the floats that were packed.
        long floatToRawIntBits = Float.floatToRawIntBits(f);
        // The mask is needed because the int widens with sign extension: for a negative second
        // float such as -1f (0xBF800000) the top 32 bits would otherwise all become ones and
        // overwrite the first float. For example, packFloats(1f, 2f) gives 0x3F80000040000000.
        return Float.floatToRawIntBits(f2) & 4294967295L | floatToRawIntBits << 32;
    }

    /**
     * Builds a RoundRect from the four edges, giving every corner the single radius whose x half
     * is the high 32 bits of j and whose y half is the low 32 bits, in the layout packFloats
     * writes.
     */
    public static final RoundRect unpackFloats(float f, float f2, float f3, float f4, long j) {
        // The arithmetic shift is safe here because the cast to int drops the sign-extended upper
        // bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (4294967295L & Float.floatToRawIntBits(intBitsToFloat2));
        return RoundRectKt.RoundRect(f, f2, f3, f4, intBitsToFloat, intBitsToFloat2);
    }

    // fun ChartContent: called nowhere, out of the build (notes/unbuilt-cases)

    // fun ChartScreen: called nowhere, out of the build (notes/unbuilt-cases)

    public static final void SwitchBar(Modifier modifier, boolean checked, String str, String str2, Function1 onCheckChange, Composer composer, int i, int i2) {
        // Holds the original title so the label and input state can still read it after the
        // summary has been defaulted.
        String title = str;
        Checks.checkNotNullParameter(onCheckChange, "onCheckChange");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group lets the runtime re-run this function on its own, through the scope
        // registered at the end.
        composerImpl.startRestartGroup(-436210204);
        // Each parameter owns a 3-bit slot in the change mask; checked's slot is bits 4 to 6,
        // where 32 means changed and 16 means unchanged.
        int i3 = (composerImpl.changed(checked) ? 32 : 16) | i;
        // The title's slot (mask 384) is tested against the composer only when the caller left it
        // empty, meaning unknown.
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(str) ? 256 : 128;
        }
        // Bit 8 of i2 marks an omitted summary; its slot then gets 3072 without a check, and the
        // summary is forced to null before use.
        int summaryDefault = i2 & 8;
        int i4;
        String str3;
        if (summaryDefault != 0) {
            i4 = i3 | 3072;
            str3 = str2;
        } else {
            str3 = str2;
            i4 = i3 | (composerImpl.changed(str2) ? 2048 : 1024);
        }
        int i5 = i4 | (composerImpl.changedInstance(onCheckChange) ? 16384 : 8192);
        // The mask reads each slot's unchanged bit plus bit 0, so the body is skipped only when
        // every slot reports its value unchanged and the composer allows skipping; any changed or
        // unknown slot runs the body again.
        if ((i5 & 9363) != 9362 || !composerImpl.getSkipping()) {
            if (summaryDefault != 0) {
                str3 = null;
            }
            // The modifiers are applied in sequence from the caller's modifier: full width, at
            // least 64 high, then a clip to a corner shape of 32, so the click, background and
            // padding that follow all sit inside that outline.
            Modifier clipToShape = ClipKt.clip(LayoutModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), 64), ShapeDefaults3.createCornerShape(32));
            composerImpl.startReplaceableGroup(-1633490746);
            // i6 isolates onCheckChange's slot, where 16384 means the caller passed a new
            // instance.
            int i6 = 57344 & i5;
            // The click handler is rebuilt when checked or the callback changes, so a click never
            // carries a stale checked value or an old callback.
            boolean z = ((i5 & 112) == 32) | (i6 == 16384);
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The empty marker shows that this remember slot has never been filled, which is the
            // case on first composition.
            if (z || rememberedValue == emptyMarker) {
                rememberedValue = new ToggleAction(onCheckChange, checked, 7);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Provider2 function0 = (Provider2) rememberedValue;
            composerImpl.endReplaceableGroup();
            Modifier clickable = LayoutModifiers.clickable(clipToShape, true, null, function0);
            Modifier OooO00o2 = LayoutModifiers.background(clickable, ComposableFactory.rememberRipple(4, composerImpl, 0), RectangleShapeKt.getRectangleShape());
            float f = 12;
            Modifier OooOO0o = LayoutModifiers.padding(OooO00o2, f, f);
            // TOP_START with propagation off gives the outer Box its measure policy; the same
            // start-node, set-properties, end-node sequence follows for the Row.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(SharedConstants2.TOP_START, false);
            int i7 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, OooOO0o);
            ComposeUiNode.Companion.getClass();
            Function0 defaultDensity = ComponentDefaults2.defaultSpec;
            // A node is created on first insertion and reused on recomposition, and its measure
            // policy, composition locals and modifier are written into it either way.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultDensity);
            } else {
                composerImpl.useNode();
            }
            AppStorage.set(boxMeasurePolicy, composerImpl, ComponentDefaults2.topOffset);
            AppStorage.set(currentCompositionLocalScope, composerImpl, ComponentDefaults2.endOffset);
            SaverFunction saverFunction = ComponentDefaults2.bottomOffset;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one, so an unchanged node is not rewritten.
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i7))) {
                composerImpl.updateRememberedValue(i7); composerImpl.apply(i7, saverFunction);
            }
            AppStorage.set(materialize, composerImpl, ComponentDefaults2.startOffset);
            BoxScopeInstance oooO0O0 = BoxScopeInstance.INSTANCE;
            // A null title or summary is turned into "" for the input state, which is remembered
            // whether or not a summary exists.
            InputState rememberInputState = ItemHost.rememberInputState(str == null ? "" : title, str3 != null ? str3 : "", composerImpl);
            composerImpl.startReplaceableGroup(1538570683);
            // The input dialog is part of the UI only when a summary was supplied.
            if (str3 != null) {
                ItemHost.InputDialog(rememberInputState, composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();
            Modifier companion = Modifier.Companion;
            float f2 = 16;
            // The label row is aligned to the start and vertically centred, with 16 of start
            // padding.
            Modifier OooO00o3 = oooO0O0.align(LayoutModifiers.padding(companion, f2, 0.0f, 0.0f, 0.0f), SharedConstants2.CENTER_START);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), SharedConstants2.HORIZONTAL_CENTER, composerImpl, 48);
            int i8 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, OooO00o3);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultDensity);
            } else {
                composerImpl.useNode();
            }
            AppStorage.set(rowMeasurePolicy, composerImpl, ComponentDefaults2.topOffset);
            AppStorage.set(currentCompositionLocalScope2, composerImpl, ComponentDefaults2.endOffset);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i8))) {
                composerImpl.updateRememberedValue(i8); composerImpl.apply(i8, saverFunction);
            }
            AppStorage.set(materialize2, composerImpl, ComponentDefaults2.startOffset);
            composerImpl.startReplaceableGroup(-1692873779);
            String str4;
            // With a title, the label is that title formatted into the title resource string.
            if (str == null) {
                str4 = null;
            } else {
                str4 = StringResources_androidKt.stringResource(R$string.common_switchbar_title_format, new Object[]{str}, composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-1692873758);
            // Without a title, the label falls back to the on or off string that matches checked,
            // each inside its own group so the two branches keep separate slots.
            if (str4 == null) {
                if (checked) {
                    composerImpl.startReplaceableGroup(-939254690);
                    str4 = StringResources_androidKt.stringResource(R$string.on, composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-939143555);
                    str4 = StringResources_androidKt.stringResource(R$string.off, composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                }
            }
            composerImpl.endReplaceableGroup();
            // Reads typography from the composition and copies it with an 18 sp size and medium
            // weight for the label.
            TextStyleValue typography = ((ValueHolder) composerImpl.consume(CompositionKey.LocalTypography)).typography;
            TextWeight weight = TextWeight.MEDIUM;
            TextComposables.Text(str4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(typography, 0L, TextUnits.sp(18), weight, null, null, 0L, 0L, null, null, 16777209), composerImpl, 0, 0, 131070);
            composerImpl.startReplaceableGroup(-1692852688);
            // The icon button appears only with a summary, and its remembered click handler is
            // rebuilt when the input state changes.
            if (str3 != null) {
                composerImpl.startReplaceableGroup(5004770);
                boolean changed = composerImpl.changed(rememberInputState);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new InputChangeLambda(rememberInputState, 3);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Provider2 function02 = (Provider2) rememberedValue2;
                composerImpl.endReplaceableGroup();
                IconButtonKt.IconButton(function02, null, false, null, null, null, DefaultAnimationSpec.defaultSpec, composerImpl, 1572864, 62);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            // The Switch is aligned to the end and vertically centred, with 16 of end padding.
            Modifier OooO00o4 = oooO0O0.align(LayoutModifiers.padding(companion, 0.0f, 0.0f, f2, 0.0f), SharedConstants2.CENTER_END);
            composerImpl.startReplaceableGroup(5004770);
            // This handler depends only on onCheckChange, so it is keyed on that slot alone.
            boolean z3 = i6 == 16384;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ObserverDispatcher(onCheckChange, 4);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            composerImpl.endReplaceableGroup();
            // (i5 >> 3) & 14 moves checked's slot from bits 4 to 6 down to bits 1 to 3, the first
            // parameter slot of Switch, so Switch can skip when checked has not changed.
            SwitchKt.Switch(checked, function1, OooO00o4, null, false, null, null, composerImpl, (i5 >> 3) & 14, 120);
            composerImpl.endNode();
        } else {
            // Skipping keeps the children emitted by the previous composition.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means nothing in the group read observable state, so no restart callback is
        // needed.
        if (endRestartGroup == null) {
            return;
        }
        // The restart callback calls SwitchBar again with the same arguments and flags; the
        // summary it receives is the value after defaulting.
        endRestartGroup.updateScope(new SwitchBarLambda(modifier, checked, str, str3, onCheckChange, i, i2));
    }

    public static final Object[] insertPair(Object[] $this$insertPair, int index, Object key, Object value) {
        // index must lie between 0 and the array length. For example, [a,b,c,d] with index 2, key
        // k and value v gives [a,b,k,v,c,d].
        Object[] output = new Object[$this$insertPair.length + 2];
        ArraysKt.copyInto($this$insertPair, output, 0, 0, index);
        // The tail is copied two slots to the right, which leaves room at index and index + 1.
        ArraysKt.copyInto($this$insertPair, output, index + 2, index, $this$insertPair.length);
        output[index] = key;
        output[index + 1] = value;
        return output;
    }

    public static final Object[] removePair(int index, Object[] $this$removePair) {
        // The inverse of insertPair: [a,b,k,v,c,d] with index 2 gives [a,b,c,d]. An array shorter
        // than 2 fails on the negative size.
        Object[] output = new Object[$this$removePair.length - 2];
        ArraysKt.copyInto($this$removePair, output, 0, 0, index);
        // The tail is copied starting two slots past index, so it closes over the removed pair.
        ArraysKt.copyInto($this$removePair, output, index, index + 2, $this$removePair.length);
        return output;
    }

    public static final int findColumnIndex(SQLiteStatement $this$findColumnIndex, String name) {
        Checks.checkNotNullParameter($this$findColumnIndex, "<this>");
        // The exact name is tried first; if it is missing, the same name wrapped in backticks is
        // tried, so "id" also matches a column reported as `id`.
        int index = indexOfColumn($this$findColumnIndex, name);
        if (index >= 0) {
            return index;
        }
        int index2 = indexOfColumn($this$findColumnIndex, "`" + name + "`");
        if (index2 >= 0) {
            return index2;
        }
        return -1;
    }

    public static final Object[] removeAt(int index, Object[] $this$removeAt) {
        // [a,b,c] with index 1 gives [a,c]; an empty array fails on the negative size.
        Object[] output = new Object[$this$removeAt.length - 1];
        ArraysKt.copyInto($this$removeAt, output, 0, 0, index);
        ArraysKt.copyInto($this$removeAt, output, index, index + 1, $this$removeAt.length);
        return output;
    }

    public static final int indexOfColumn(SQLiteStatement $this$indexOfColumn, String name) {
        Checks.checkNotNullParameter($this$indexOfColumn, "<this>");
        Checks.checkNotNullParameter(name, "name");
        int count = $this$indexOfColumn.getColumnCount();
        // Linear scan with a case-sensitive equals that returns the first matching column, or -1
        // when no column matches or there are no columns.
        for (int i = 0; i < count; i++) {
            if (name.equals($this$indexOfColumn.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static final ReflectJavaAnnotation findAnnotation(Annotation[] annotationArr, FqName key2) {
        Annotation next;
        Checks.checkNotNullParameter(annotationArr, "<this>");
        Checks.checkNotNullParameter(key2, "fqName");
        int length = annotationArr.length;
        int i = 0;
        // Linear search that stops at the first annotation whose class's fully qualified name
        // equals key2; if the end is reached, next becomes null.
        while (true) {
            if (i < length) {
                next = annotationArr[i];
                if (Checks.areEqual(ReflectClassUtilKt.getClassId(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(next))).asSingleFqName(), key2)) {
                    break;
                }
                i++;
            } else {
                next = null;
                break;
            }
        }
        // A match is wrapped in a ReflectJavaAnnotation; no match gives null.
        if (next != null) {
            return new ReflectJavaAnnotation(next);
        }
        return null;
    }

    public static final long divideByTwo(long $this$divideByTwo) {
        // Each half is unpacked in the packFloats layout and halved on its own; for example, a
        // packed (10f, 4f) becomes (5f, 2f).
        float first = Float.intBitsToFloat((int) ($this$divideByTwo >> 32)) / 2.0f;
        float second = Float.intBitsToFloat((int) ($this$divideByTwo & 4294967295L)) / 2.0f;
        long floatToRawIntBits = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 4294967295L | floatToRawIntBits << 32;
    }

    public static final ArrayList toAnnotationList(Annotation[] $this$toAnnotationList) {
        Checks.checkNotNullParameter($this$toAnnotationList, "<this>");
        // The list is presized to the array length and wraps each annotation in array order.
        ArrayList result = new ArrayList($this$toAnnotationList.length);
        for (Annotation annotation : $this$toAnnotationList) {
            result.add(new ReflectJavaAnnotation(annotation));
        }
        return result;
    }

    public static final int getColumnIndexOrThrow(SQLiteStatement $this$getColumnIndexOrThrow, String name) {
        Checks.checkNotNullParameter($this$getColumnIndexOrThrow, "stmt");
        // Shares the lookup of findColumnIndex, including the backtick fallback, and throws only
        // when both attempts fail.
        int index = findColumnIndex($this$getColumnIndexOrThrow, name);
        if (index >= 0) {
            return index;
        }
        int count = $this$getColumnIndexOrThrow.getColumnCount();
        ArrayList availableColumns = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            availableColumns.add($this$getColumnIndexOrThrow.getColumnName(i));
        }
        // The limit of -1 joins every column name with ", ", so the message lists them all.
        String columnNames = CollectionsKt.joinToString(availableColumns, ", ", "", "", -1, "...", null);
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columnNames + ']');
    }

    public static final boolean isExternalStorageDocument(Uri $this$isExternalStorageDocument) {
        Checks.checkNotNullParameter($this$isExternalStorageDocument, "<this>");
        // areEqual treats a null authority as a mismatch, so this returns false.
        return Checks.areEqual($this$isExternalStorageDocument.getAuthority(), "com.android.externalstorage.documents");
    }

    public static final int extractBits(int $this$extractBits, int hi) {
        // Shifts right by hi and keeps the low 5 bits, giving a value from 0 to 31; for example,
        // 0b1101100 with hi 2 gives 0b11011 = 27.
        return ($this$extractBits >> hi) & 31;
    }

    public static final String getPathFromUri(Context context, Uri $this$getPathFromUri) {
        String volume;
        Checks.checkNotNullParameter($this$getPathFromUri, "<this>");
        Checks.checkNotNullParameter(context, "context");
        String uriToPath = $this$getPathFromUri.getPath();
        // A URI without a path is handled as an empty path.
        if (uriToPath == null) {
            uriToPath = "";
        }
        if (isFileUri($this$getPathFromUri)) {
            // A file scheme URI is resolved from its path through ActiveCheck.getFilePath.
            return ActiveCheck.getFilePath(context, new File(uriToPath));
        }
        // Downloads documents and home tree URIs both give "primary". The home test comes before
        // the external-storage branch because home URIs share that authority.
        if (!isDownloadsDocument($this$getPathFromUri) && !isHomeTreeUri($this$getPathFromUri)) {
            if (!isExternalStorageDocument($this$getPathFromUri)) {
                // Any other authority gives "".
                return "";
            }
            // Takes the text after the last ':' and then cuts it at its last '/', keeping it whole
            // when there is no '/'. For example, "/tree/primary:Music/Rock" gives "Music"; a path
            // without ':' gives "".
            String lastPath = StringsKt.substringAfterLast(uriToPath, ':', "");
            volume = StringsKt.substringBeforeLast(lastPath, '/', lastPath);
        } else {
            volume = "primary";
        }
        return volume;
    }

    public static final boolean isHomeTreeUri(Uri $this$isHomeTreeUri) {
        Checks.checkNotNullParameter($this$isHomeTreeUri, "<this>");
        if (isExternalStorageDocument($this$isHomeTreeUri)) {
            String path = $this$isHomeTreeUri.getPath();
            if (path != null) {
                // The prefixes are compared case-sensitively, and a URI whose authority is not
                // external storage never reaches this test.
                if (StringsKt.startsWith(path, "/tree/home:", false) || StringsKt.startsWith(path, "/document/home:", false)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public static final boolean isDownloadsDocument(Uri $this$isDownloadsDocument) {
        Checks.checkNotNullParameter($this$isDownloadsDocument, "<this>");
        return Checks.areEqual($this$isDownloadsDocument.getAuthority(), "com.android.providers.downloads.documents");
    }

    // True when all four corners share one radius whose x and y halves are equal.
    public static final boolean isUniform(RoundRect $this$isUniform) {
        return RoundRectKt.isSimple($this$isUniform);
    }

    public static final boolean isFileUri(Uri $this$isFileUri) {
        Checks.checkNotNullParameter($this$isFileUri, "<this>");
        return Checks.areEqual($this$isFileUri.getScheme(), "file");
    }

    public static final boolean isTreeUri(Uri $this$isTreeUri) {
        // Only the path is checked, not the authority; a null path gives false.
        String path = $this$isTreeUri.getPath();
        if (path == null) {
            return false;
        }
        return StringsKt.startsWith(path, "/tree/", false);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onViewAttached(View view) {
    }

    public static Modifier pointerHoverIcon(Modifier receiver$0, PointerIcon icon) {
        // Passing false for overrideDescendants lets a descendant that sets its own hover icon
        // show that icon instead of this one.
        return receiver$0.then(new PointerHoverIconModifierElement(icon, false));
    }

    public static final void migrateWorkDatabase(Context context) {
        Checks.checkNotNullParameter(context, "context");
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Checks.checkNotNullExpressionValue(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
        // Nothing happens when no database exists at the default path, so calling this again after
        // a migration does nothing.
        if (!databasePath.exists()) {
            return;
        }
        Logger.get().debug(WorkDbPathHelper.TAG, "Migrating WorkDatabase to the no-backup directory");
        File databasePath2 = context.getDatabasePath("androidx.work.workdb");
        Checks.checkNotNullExpressionValue(databasePath2, "context.getDatabasePath(WORK_DATABASE_NAME)");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Checks.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        File file = new File(noBackupFilesDir, "androidx.work.workdb");
        String[] strArr = WorkDbPathHelper.SUFFIXES;
        // The map's capacity never drops below 16.
        int capacity = MapsKt.mapCapacity(strArr.length);
        Map dstMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Each suffix gets its own pair, mapping the old path plus that suffix to the no-backup
        // path plus the same suffix.
        for (String suffix : strArr) {
            File first = new File(databasePath2.getPath() + suffix);
            File second = new File(file.getPath() + suffix);
            kotlin.Pair pair = new kotlin.Pair(first, second);
            dstMap.put(pair.getFirst(), pair.getSecond());
        }
        // The main database file is added after the suffixed files, and LinkedHashMap keeps that
        // order while renaming.
        kotlin.Pair pairArr = new kotlin.Pair(databasePath2, file);
        Map migrationPaths;
        if (dstMap.isEmpty()) {
            migrationPaths = MapsKt.mapOf(pairArr);
        } else {
            LinkedHashMap merged = new LinkedHashMap(dstMap);
            merged.put(pairArr.getFirst(), pairArr.getSecond());
            migrationPaths = merged;
        }
        Iterator it = migrationPaths.entrySet().iterator();
        // Each source that exists is renamed over its destination, and any destination already
        // there is replaced with a warning. A failed rename is only logged, so later files are
        // still tried and no error reaches the caller.
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            File key = (File) e.getKey();
            File value = (File) e.getValue();
            if (key.exists()) {
                if (value.exists()) {
                    Logger.get().warning(WorkDbPathHelper.TAG, "Over-writing contents of " + value);
                }
                String str = key.renameTo(value) ? "Migrated " + key + "to " + value
                        : "Renaming " + key + " to " + value + " failed";
                Logger.get().debug(WorkDbPathHelper.TAG, str);
            }
        }
    }

    // Strips the prefix and decapitalizes the rest, lowering a leading run of capitals.
    public static Name decapitalizeSmart(Name symbol, String prefix, String replacement, int i) {
        // Bit 4 of i turns decapitalizing on, and bit 8 replaces any given replacement with null.
        boolean decapitalize = (i & 4) != 0;
        if ((i & 8) != 0) {
            replacement = null;
        }
        // Special names, names that do not start with prefix, and names equal to prefix all reach
        // the final null.
        if (!symbol.isSpecial()) {
            String s = symbol.getIdentifier();
            if (StringsKt.startsWith(s, prefix, false) && s.length() != prefix.length()) {
                char next = s.charAt(prefix.length());
                // Continues only when the character after the prefix is not a lowercase ASCII
                // letter; for example, with prefix "get", "getter" is rejected because of the 't'.
                if ('a' > next || next >= '{') {
                    // A replacement takes the prefix's place unchanged: "getName" with replacement
                    // "is" gives "isName".
                    if (replacement != null) {
                        return Name.identifier(replacement.concat(StringsKt.removePrefix(s, (CharSequence) prefix)));
                    }
                    if (!decapitalize) {
                        return symbol;
                    }
                    String removePrefix = StringsKt.removePrefix(s, (CharSequence) prefix);
                    if (removePrefix.length() != 0 && isUpperAsciiAt(0, removePrefix)) {
                        // With two or more leading capitals, the index of the first non-capital is
                        // found; every capital before the last one in the run is lowered, which
                        // keeps the last one as the start of the next word.
                        if (removePrefix.length() != 1 && isUpperAsciiAt(1, removePrefix)) {
                            IntIterator it = IntProgression.Companion.fromClosedRange(0, removePrefix.length() - 1, 1).iterator();
                            Object firstLower;
                            do {
                                if (!it.hasNext()) {
                                    firstLower = null;
                                    break;
                                }
                                firstLower = it.next();
                            } while (isUpperAsciiAt(((Number) firstLower).intValue(), removePrefix));
                            Integer num = (Integer) firstLower;
                            if (num != null) {
                                // For "getURLValue" the rest is "URLValue"; the first non-capital
                                // is 'a' at 4, so end is 3 and the result is "url" + "Value" =
                                // "urlValue".
                                int end = num.intValue() - 1;
                                String substring = removePrefix.substring(0, end);
                                Checks.checkNotNullExpressionValue(substring, "substring(...)");
                                String lowered = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(substring);
                                String rest = removePrefix.substring(end);
                                Checks.checkNotNullExpressionValue(rest, "substring(...)");
                                removePrefix = lowered.concat(rest);
                            } else {
                                // The rest is all capitals, as in "getURL", so all of it is
                                // lowered, giving "url".
                                removePrefix = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(removePrefix);
                            }
                        } else if (removePrefix.length() != 0) {
                            char c = removePrefix.charAt(0);
                            if ('A' <= c && c < '[') {
                                char lower = Character.toLowerCase(c);
                                String substring2 = removePrefix.substring(1);
                                Checks.checkNotNullExpressionValue(substring2, "substring(...)");
                                removePrefix = lower + substring2;
                            }
                        }
                    }
                    // A result that is not a valid identifier gives null, not a name.
                    if (Name.isValidIdentifier(removePrefix)) {
                        return Name.identifier(removePrefix);
                    }
                }
            }
        }
        return null;
    }

    // ASCII-only upper-case test of the character at index (kotlin-reflect's own isUpperCaseCharAt
    // with asciiOnly = true is private): only 'A'..'Z' count as capitals.
    private static boolean isUpperAsciiAt(int index, String s) {
        char c = s.charAt(index);
        return 'A' <= c && c <= 'Z';
    }

    /**
     * Fills each unset field of the span and paragraph style with a concrete default and resolves
     * text direction against the given layout direction (Compose's TextStyle.resolveDefaults; its
     * rewritten body is kept in notes/library-cases/CursorUtils.txt).
     */
    public static final TextStyle mergeTextStyle(TextStyle $this$mergeTextStyle, LayoutDirection direction) {
        return TextStyleKt.resolveDefaults($this$mergeTextStyle, direction);
    }

}
