/*
 * Stores the arguments of one of three composable calls and replays that call when invoked as a
 * Function2 with a Composer and a changed value. Each constructor fixes kind and spreads its
 * arguments over the shared Object fields. invoke switches on kind, casts those fields back to the
 * callee's parameter types, and calls showAuxCard, PermissionCard or launchItem with the composer
 * and computed flags. It then returns Unit.INSTANCE.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * One class serves three call sites; kind picks which composable invoke calls.
 */
public final class DispatchingFunction2 implements Function2 {
    /**
     * 0, 1 or 2, fixed by the constructor used; any other value takes the kind-2 path.
     */
    public final int kind;
    /**
     * owner holds a Provider2 for kinds 0 and 1 and an ItemProvider for kind 2.
     */
    public final Object owner;
    /**
     * scope is the only field that is a Modifier for every kind, so all three branches pass it
     * unchanged.
     */
    public final Modifier scope;
    /**
     * flag carries the single boolean argument: selected for kind 0, dividerAlpha for kind 1 and
     * parentSignMatch for kind 2.
     */
    public final boolean flag;
    public final Object state;
    /**
     * The fields first, second, third, state and extra hold different types per kind. Each
     * constructor's assignments must match the casts in the same-numbered invoke branch, or invoke
     * throws ClassCastException.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object extra;

    /**
     * onAdd goes into second and borderColor into third; case 0 reads third before second, which
     * restores showAuxCard's argument order.
     */
    public DispatchingFunction2(Provider2 view, Modifier modifier, boolean selected, ColorState fillColor, EdgeInsets imageSource, ButtonBorder borderColor, CoroutineScopeHolder onAdd, ComposableLambda content, int changed) {
        this.kind = 0;
        this.owner = view;
        this.scope = modifier;
        this.flag = selected;
        this.state = fillColor;
        this.first = imageSource;
        this.third = borderColor;
        this.second = onAdd;
        this.extra = content;
    }

    /**
     * icon is kept in extra and passed as PermissionCard's second argument, right after owner.
     */
    public DispatchingFunction2(Provider2 title, ComposableLambda icon, Modifier modifier, boolean dividerAlpha, ColorState anchor, CardColors textAlpha, AffineMatrix iconAlpha, ButtonBorder content, int changed) {
        this.kind = 1;
        this.owner = title;
        this.extra = icon;
        this.scope = modifier;
        this.flag = dividerAlpha;
        this.state = anchor;
        this.first = textAlpha;
        this.second = iconAlpha;
        this.third = content;
    }

    /**
     * The Modifier comes first here and is the first argument to launchItem; props becomes owner
     * and parentBgColor becomes extra.
     */
    public DispatchingFunction2(Modifier modifier, ItemProvider props, PlacementCallback measurementPolicyState, SizeArrangement columnColor, ItemSpec itemSpec, boolean parentSignMatch, MarkerInterface contents, Function1 parentBgColor, int changed) {
        this.kind = 2;
        this.scope = modifier;
        this.owner = props;
        this.state = measurementPolicyState;
        this.first = columnColor;
        this.third = itemSpec;
        this.flag = parentSignMatch;
        this.second = contents;
        this.extra = parentBgColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit result;
        switch (this.kind) {
            case 0: {
                // composerArg must be a Composer and changedArg a non-null Integer, or the cast or
                // unboxing throws; the unboxed value is not part of the flags.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Each kind passes its own fixed constant through updateChangedFlags as the flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(805306369);
                ActiveCheck.showAuxCard((Provider2)this.owner, (Modifier)this.scope, this.flag, (ColorState)this.state, (EdgeInsets)this.first, (ButtonBorder)this.third, (CoroutineScopeHolder)this.second, (ComposableLambda)this.extra, composer, flags);
                result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(433);
                CardUtils.PermissionCard((Provider2)this.owner, (ComposableLambda)this.extra, (Modifier)this.scope, this.flag, (ColorState)this.state, (CardColors)this.first, (AffineMatrix)this.second, (ButtonBorder)this.third, composer, flags);
                result = Unit.INSTANCE;
                return result;
            }
            // Kind 2 and any other kind value land here and are cast as launchItem arguments.
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(27655);
                CoroutineLauncher.launchItem((Modifier)this.scope, (ItemProvider)this.owner, (PlacementCallback)this.state, (SizeArrangement)this.first, (ItemSpec)this.third, this.flag, (MarkerInterface)this.second, (Function1)this.extra, composer, flags);
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
