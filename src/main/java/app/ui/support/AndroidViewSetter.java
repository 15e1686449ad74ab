/*
 * Bundles many unrelated two-argument callbacks into one class: each shared constant is an
 * instance with a fixed kind, and invoke switches on that kind to choose what to compute from its
 * two Object-typed arguments. Kind 12 tests a pair of enter/exit states, kind 13 derives a
 * horizontal offset from a width and a layout direction, and kind 14 folds modifier elements into
 * a comma-separated string. Every other kind takes a Composer plus an int of flags and only
 * decides whether to skip the current group. No state exists beyond the immutable kind, so one
 * instance can be reused by every caller.
 */
package app.ui.support;


import androidx.compose.animation.EnterExitState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import android.view.View;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

/**
 * Arguments arrive as Object and are cast inside each branch, so passing the wrong types for a
 * kind fails with a ClassCastException at run time rather than at compile time.
 */
public final class AndroidViewSetter extends LambdaBase implements Function2 {
    /**
     * Selects the switch branch in invoke; it is set once in the constructor and never changes.
     */
    public final int kind;

    /**
     * These constants are the only instances created here; each pairs arity 2 with a distinct kind
     * from 0 to 29, and behaviour follows kind alone, whatever the constant is called.
     */
    public static final AndroidViewSetter WEIGHT_COMPARATOR = new AndroidViewSetter(2, 0);
    public static final AndroidViewSetter SET_RESET_BLOCK = new AndroidViewSetter(2, 1);
    public static final AndroidViewSetter SET_UPDATE_BLOCK = new AndroidViewSetter(2, 2);
    public static final AndroidViewSetter SET_RELEASE_BLOCK = new AndroidViewSetter(2, 3);
    public static final AndroidViewSetter SET_UPDATE_BLOCK_ALT = new AndroidViewSetter(2, 4);
    public static final AndroidViewSetter SET_RELEASE_BLOCK_ALT = new AndroidViewSetter(2, 5);
    public static final AndroidViewSetter SET_MODIFIER = new AndroidViewSetter(2, 6);
    public static final AndroidViewSetter SET_DENSITY = new AndroidViewSetter(2, 7);
    public static final AndroidViewSetter SET_LIFECYCLE_OWNER = new AndroidViewSetter(2, 8);
    public static final AndroidViewSetter SET_SAVED_STATE_OWNER = new AndroidViewSetter(2, 9);
    public static final AndroidViewSetter SET_LAYOUT_DIRECTION = new AndroidViewSetter(2, 10);
    public static final AndroidViewSetter TWEEN_SPEC = new AndroidViewSetter(2, 11);
    public static final AndroidViewSetter POST_EXIT_CHECK = new AndroidViewSetter(2, 12);
    public static final AndroidViewSetter HORIZONTAL_OFFSET = new AndroidViewSetter(2, 13);
    public static final AndroidViewSetter JOIN_DESCRIPTION = new AndroidViewSetter(2, 14);
    public static final AndroidViewSetter APPLY_ACTION_15 = new AndroidViewSetter(2, 15);
    public static final AndroidViewSetter APPLY_ACTION_16 = new AndroidViewSetter(2, 16);
    public static final AndroidViewSetter APPLY_ACTION_17 = new AndroidViewSetter(2, 17);
    public static final AndroidViewSetter APPLY_ACTION_18 = new AndroidViewSetter(2, 18);
    public static final AndroidViewSetter APPLY_ACTION_19 = new AndroidViewSetter(2, 19);
    public static final AndroidViewSetter APPLY_ACTION_20 = new AndroidViewSetter(2, 20);
    public static final AndroidViewSetter APPLY_ACTION_21 = new AndroidViewSetter(2, 21);
    public static final AndroidViewSetter APPLY_ACTION_22 = new AndroidViewSetter(2, 22);
    public static final AndroidViewSetter APPLY_ACTION_23 = new AndroidViewSetter(2, 23);
    public static final AndroidViewSetter APPLY_ACTION_24 = new AndroidViewSetter(2, 24);
    public static final AndroidViewSetter APPLY_ACTION_25 = new AndroidViewSetter(2, 25);
    public static final AndroidViewSetter APPLY_ACTION_26 = new AndroidViewSetter(2, 26);
    public static final AndroidViewSetter APPLY_ACTION_27 = new AndroidViewSetter(2, 27);
    public static final AndroidViewSetter APPLY_ACTION_28 = new AndroidViewSetter(2, 28);
    public static final AndroidViewSetter APPLY_ACTION_DEFAULT = new AndroidViewSetter(2, 29);

    /**
     * i is handed to LambdaBase, and every constant passes 2, the number of parameters invoke
     * takes; i2 becomes kind.
     */
    public AndroidViewSetter(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object first, java.lang.Object second) {
        // Kinds 0 to 11 have no case of their own, so, like kind 29, they fall through to the
        // default branch below.
        switch (this.kind) {
            // kind 0: library-internal, out of the build (notes/library-cases)
            // kind 1: library-internal, out of the build (notes/library-cases)
            // kind 2: library-internal, out of the build (notes/library-cases)
            // kind 3: library-internal, out of the build (notes/library-cases)
            // kind 4: library-internal, out of the build (notes/library-cases)
            // kind 5: library-internal, out of the build (notes/library-cases)
            // kind 6: library-internal, out of the build (notes/library-cases)
            // kind 7: library-internal, out of the build (notes/library-cases)
            // kind 8: library-internal, out of the build (notes/library-cases)
            // kind 9: library-internal, out of the build (notes/library-cases)
            // kind 10: library-internal, out of the build (notes/library-cases)
            // kind 11: library-internal, out of the build (notes/library-cases)
            case 12:
                // True only when both states are the same and that state is PostExit; equal states
                // of any other value, or two different states, give false.
                return Boolean.valueOf(((EnterExitState) first) == ((EnterExitState) second) && ((EnterExitState) second) == EnterExitState.PostExit);
            case 13:
                // first may be any Number; a fractional width is truncated by intValue.
                int intValue = ((Number) first).intValue();
                LayoutDirection layoutDirection2 = (LayoutDirection) second;
                // The ternary yields -1 for Ltr and 1 otherwise, so the factor (x + 1) is 0 or 2
                // and the result is either 0 or the whole width: with intValue 7, Ltr gives
                // round(0 * 3.5) = 0 and Rtl gives round(2 * 3.5) = 7. Halving in float before
                // doubling keeps odd widths exact.
                return Integer.valueOf(Math.round(((layoutDirection2 == LayoutDirection.Ltr ? -1.0f : -1.0f * -1) + 1) * (intValue / 2.0f)));
            case 14:
                java.lang.String str = (java.lang.String) first;
                Modifier.Element descriptionEntry = (Modifier.Element) second;
                // An empty accumulator marks the first element, so no leading separator is
                // written: folding entries A then B over "" gives "A" and then "A, B". str must
                // not be null, since length() is called on it.
                if (str.length() == 0) {
                    return descriptionEntry.toString();
                }
                return str + ", " + descriptionEntry;
            // The remaining kinds skip to the end of the group when the composer says it need not run.
            case 15:
                // The argument must actually be a ComposerImpl, because it is cast to that type to
                // reach getSkipping and skipToGroupEnd.
                Composer composer = (Composer) first;
                int intValue2 = ((Number) second).intValue();
                // changed is false only when the low two bits equal exactly 2 (binary 10): 2 and 6
                // both give x & 3 = 2, while 0, 1 and 3 give true.
                boolean changed = (intValue2 & 3) != 2;
                int flags = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The skip happens only when changed is false and getSkipping returns true; if
                // either condition fails, nothing runs and the branch simply returns.
                if (!(changed || !composerImpl.getSkipping())) {
                    composerImpl.skipToGroupEnd();
                }
                // Unit is returned on both paths, so a caller cannot tell from the result whether
                // the group was skipped.
                return Unit.INSTANCE;
            case 16:
                Composer composer2 = (Composer) first;
                int intValue3 = ((Number) second).intValue();
                // With intValue3 of 7, 7 & 3 is 3, so changed2 is true and no skip occurs,
                // whatever the composer reports.
                boolean changed2 = (intValue3 & 3) != 2;
                int flags2 = intValue3 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!(changed2 || !composerImpl2.getSkipping())) {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer3 = (Composer) first;
                int intValue4 = ((Number) second).intValue();
                // With intValue4 of 10, 10 & 3 is 2, so changed3 is false and the skip then
                // depends on getSkipping alone.
                boolean changed3 = (intValue4 & 3) != 2;
                int flags3 = intValue4 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!(changed3 || !composerImpl3.getSkipping())) {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 15 through 28 and the default run identical steps, so any change to the skip
            // rule has to be repeated in every one of these branches to keep them consistent.
            case 18:
                Composer composer4 = (Composer) first;
                int intValue5 = ((Number) second).intValue();
                boolean changed4 = (intValue5 & 3) != 2;
                int flags4 = intValue5 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (!(changed4 || !composerImpl4.getSkipping())) {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer5 = (Composer) first;
                int intValue6 = ((Number) second).intValue();
                boolean changed5 = (intValue6 & 3) != 2;
                int flags5 = intValue6 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (!(changed5 || !composerImpl5.getSkipping())) {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer6 = (Composer) first;
                int intValue7 = ((Number) second).intValue();
                boolean changed6 = (intValue7 & 3) != 2;
                int flags6 = intValue7 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (!(changed6 || !composerImpl6.getSkipping())) {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer7 = (Composer) first;
                int intValue8 = ((Number) second).intValue();
                boolean changed7 = (intValue8 & 3) != 2;
                int flags7 = intValue8 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (!(changed7 || !composerImpl7.getSkipping())) {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer8 = (Composer) first;
                int intValue9 = ((Number) second).intValue();
                boolean changed8 = (intValue9 & 3) != 2;
                int flags8 = intValue9 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (!(changed8 || !composerImpl8.getSkipping())) {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer9 = (Composer) first;
                int intValue10 = ((Number) second).intValue();
                boolean changed9 = (intValue10 & 3) != 2;
                int flags9 = intValue10 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (!(changed9 || !composerImpl9.getSkipping())) {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer10 = (Composer) first;
                int intValue11 = ((Number) second).intValue();
                boolean changed10 = (intValue11 & 3) != 2;
                int flags10 = intValue11 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (!(changed10 || !composerImpl10.getSkipping())) {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer11 = (Composer) first;
                int intValue12 = ((Number) second).intValue();
                boolean changed11 = (intValue12 & 3) != 2;
                int flags11 = intValue12 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (!(changed11 || !composerImpl11.getSkipping())) {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer12 = (Composer) first;
                int intValue13 = ((Number) second).intValue();
                boolean changed12 = (intValue13 & 3) != 2;
                int flags12 = intValue13 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (!(changed12 || !composerImpl12.getSkipping())) {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer13 = (Composer) first;
                int intValue14 = ((Number) second).intValue();
                boolean changed13 = (intValue14 & 3) != 2;
                int flags13 = intValue14 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (!(changed13 || !composerImpl13.getSkipping())) {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer14 = (Composer) first;
                int intValue15 = ((Number) second).intValue();
                boolean changed14 = (intValue15 & 3) != 2;
                int flags14 = intValue15 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (!(changed14 || !composerImpl14.getSkipping())) {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by kind 29 and by kinds 0 to 11. All of them cast first to Composer and
                // second to Number, so other argument types throw ClassCastException.
                Composer composer15 = (Composer) first;
                int intValue16 = ((Number) second).intValue();
                boolean changed15 = (intValue16 & 3) != 2;
                int flags15 = intValue16 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (!(changed15 || !composerImpl15.getSkipping())) {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
