/*
 * Emits composable content that takes one of two layouts, chosen by the boolean argument, each
 * inside its own replace group. When the flag is true it builds a row holding two button calls
 * whose callbacks wrap filterState. Otherwise it builds a row with a button call, an animated
 * section, a nested box pairing a menu button with a three-option state filter menu, and a final
 * button whose callback wraps statusStore. Each callback is remembered in its own small group and
 * rebuilt only when the object it captures changes. Every start call on the composer is matched by
 * an end call in reverse order.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

import java.util.List;

public final class ComponentsFilterContent implements Reducer4 {
    /**
     * Captured by every remembered callback built from it and by the VisibilityContent lambda;
     * because changedInstance compares by identity, passing a different object rebuilds those
     * callbacks on the next recomposition.
     */
    public final AppViewModel2 filterState;
    /**
     * Used only by the last button's callback in the uncategorized layout.
     */
    public final Controller statusStore;
    /**
     * Only read here: its current value decides whether the animated section is visible.
     */
    public final MutableState filterMode;

    public ComponentsFilterContent(AppViewModel2 q, Controller d, MutableState vo) {
        this.filterState = q;
        this.statusStore = d;
        this.filterMode = vo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first three arguments are the animation scope, the layout flag and the composer; the
        // scope must be non-null or the check below throws.
        ActiveScope AnimatedContent = (ActiveScope) obj;
        boolean isCategorized = (Boolean) obj2;
        Composer qe = (Composer) obj3;
        ((Number) obj4).intValue();
        CheckUtils.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        VerticalAlignment alignment = SharedConstants2.HORIZONTAL_MIN;
        // The empty sentinel marks a slot that has never been written, so comparing a remembered
        // value with it detects the first composition.
        Object kn = Composer.Companion.getEmpty();
        AppViewModel2 q = filterState;
        Modifier emptyModifier = Modifier.Companion;
        // The two branches use different replace-group keys, so flipping the flag drops one
        // subtree and composes the other fresh instead of reusing its slots.
        if (isCategorized) {
            ComposerImpl ye = (ComposerImpl) qe;
            ye.startReplaceGroup(142494242);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, alignment, ye, 0);
            int keyHash = ye.getCompoundKeyHash();
            CompositionLocalMap locals = ye.getCurrentCompositionLocalMap();
            Modifier slot = ModifierSupport.materialize(ye, emptyModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            ye.startReusableNode();
            // On first composition a new layout node is created from the factory; on recomposition
            // the node already in this slot is reused.
            if (ye.getInserting()) {
                ye.createNode(factory);
            } else {
                ye.useNode();
            }
            NodeUpdater.set(rowPolicy, ye, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(locals, ye, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 xd = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or the stored hash
            // differs, so an unchanged hash costs no node update.
            if (ye.getInserting() || !CheckUtils.areEqual(ye.rememberedValue(), keyHash)) {
                ye.updateRememberedValue(keyHash); ye.apply(keyHash, xd);
            }
            NodeUpdater.set(slot, ye, ComposeUiNode.Companion.getSetModifier());
            // Every remembered callback sits in its own small group, which must be closed with
            // the group end before the button call so the slot table stays aligned.
            ye.startReplaceGroup(5004770);
            // The second constructor argument differs for each filterState callback (0, 1, 2),
            // giving distinct callbacks over the same object.
            boolean changed = ye.changedInstance(q);
            Object remembered = ye.rememberedValue();
            if (changed || remembered == kn) {
                remembered = new ComponentsFilterAction(q, 0);
                ye.updateRememberedValue(remembered);
            }
            Provider2 jc = (Provider2) remembered;
            ye.endReplaceGroup();
            ActiveCheck.textButton(jc, null, false, null, null, null, LambdaKeys.composableKey1, ye, 805306368, 510);
            ye.startReplaceGroup(5004770);
            boolean changed2 = ye.changedInstance(q);
            Object remembered2 = ye.rememberedValue();
            if (changed2 || remembered2 == kn) {
                remembered2 = new ComponentsFilterAction(q, 1);
                ye.updateRememberedValue(remembered2);
            }
            Provider2 jc2 = (Provider2) remembered2;
            ye.endReplaceGroup();
            ActiveCheck.textButton(jc2, null, false, null, null, null, LambdaKeys.composableKey2, ye, 805306368, 510);
            // endNode() closes the row node and the group end closes the replace group. The order
            // must mirror the start calls.
            ye.endNode();
            ye.endReplaceGroup();
        } else {
            // The else branch repeats the row setup, but it keeps the setters in locals so the
            // nested box below can reuse them.
            ComposerImpl ye2 = (ComposerImpl) qe;
            ye2.startReplaceGroup(143152000);
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangements.START, alignment, ye2, 0);
            int keyHash2 = ye2.getCompoundKeyHash();
            CompositionLocalMap locals2 = ye2.getCurrentCompositionLocalMap();
            Modifier slot2 = ModifierSupport.materialize(ye2, emptyModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory2 = ComposeUiNode.Companion.getConstructor();
            ye2.startReusableNode();
            if (ye2.getInserting()) {
                ye2.createNode(factory2);
            } else {
                ye2.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(rowPolicy2, ye2, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(locals2, ye2, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (ye2.getInserting() || !CheckUtils.areEqual(ye2.rememberedValue(), keyHash2)) {
                ye2.updateRememberedValue(keyHash2); ye2.apply(keyHash2, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(slot2, ye2, setModifier);
            // Passed to the animated section as its first argument.
            WeightModifier rowScope = WeightModifier.INSTANCE;
            ye2.startReplaceGroup(5004770);
            boolean changed3 = ye2.changedInstance(q);
            Object remembered3 = ye2.rememberedValue();
            if (changed3 || remembered3 == kn) {
                remembered3 = new ComponentsFilterAction(q, 2);
                ye2.updateRememberedValue(remembered3);
            }
            Provider2 jc3 = (Provider2) remembered3;
            ye2.endReplaceGroup();
            CheckUtils.iconButton(jc3, null, false, null, null, LambdaKeys.composableKey3, ye2, 1572864, 62);
            int stability = ComponentsActivity.STABILITY;
            // The visibility argument is true only while filterMode holds Categorized; the content
            // lambda is remembered under a fixed key and captures filterState.
            androidx.compose.animation.OooO0O0.OooO0OO(rowScope, (ComponentsViewMode) filterMode.getValue() == ComponentsViewMode.Categorized, null, null,
                    null, null, AppLogger.rememberLambda(-1316388925, new VisibilityContent(q, 0), ye2), ye2, 1572870, 30);
            // The same menu state goes to both the menu button's callback and filterMenu, and that
            // shared object is what links the two.
            MenuState menuState = FilterMenus.rememberMenuState(ye2);
            // A second layout node, a box nested inside the row, reusing the row's node factory
            // and setters; it must be closed before the row node.
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(SharedConstants2.TOP_START, false);
            int keyHash3 = ye2.getCompoundKeyHash();
            CompositionLocalMap locals3 = ye2.getCurrentCompositionLocalMap();
            Modifier slot3 = ModifierSupport.materialize(ye2, emptyModifier);
            ye2.startReusableNode();
            if (ye2.getInserting()) {
                ye2.createNode(factory2);
            } else {
                ye2.useNode();
            }
            NodeUpdater.set(boxPolicy, ye2, setPolicy);
            NodeUpdater.set(locals3, ye2, setLocals);
            if (ye2.getInserting() || !CheckUtils.areEqual(ye2.rememberedValue(), keyHash3)) {
                ye2.updateRememberedValue(keyHash3); ye2.apply(keyHash3, setKeyHash);
            }
            NodeUpdater.set(slot3, ye2, setModifier);
            ye2.startReplaceGroup(5004770);
            boolean changed4 = ye2.changedInstance(menuState);
            Object remembered4 = ye2.rememberedValue();
            if (changed4 || remembered4 == kn) {
                remembered4 = new FlagSetter3(menuState, 0);
                ye2.updateRememberedValue(remembered4);
            }
            Provider2 jc4 = (Provider2) remembered4;
            ye2.endReplaceGroup();
            Function3 menuIcon = LambdaKeys.composableKey5;
            // Allocated here but filled only after the button call; the list ends up with All,
            // Enabled and Disabled at indexes 0, 1 and 2, each with one resolved string label.
            FilterOption[] options = new FilterOption[3];
            CheckUtils.iconButton(jc4, null, false, null, null, menuIcon, ye2, 1572864, 62);
            ComponentStateFilter allFilter = ComponentStateFilter.All;
            List allLabels = ListUtils.listOfOne(PackageSetSelectionDialog.stringResource(R$string.all, ye2));
            options[0] = new FilterOption(allLabels, allFilter);
            ComponentStateFilter enabledFilter = ComponentStateFilter.Enabled;
            List enabledLabels = ListUtils.listOfOne(PackageSetSelectionDialog.stringResource(R$string.enabled, ye2));
            options[1] = new FilterOption(enabledLabels, enabledFilter);
            ComponentStateFilter disabledFilter = ComponentStateFilter.Disabled;
            List disabledLabels = ListUtils.listOfOne(PackageSetSelectionDialog.stringResource(R$string.disabled, ye2));
            options[2] = new FilterOption(disabledLabels, disabledFilter);
            List optionList = ListUtils.listOf(options);
            ye2.startReplaceGroup(5004770);
            boolean changed5 = ye2.changedInstance(q);
            Object remembered5 = ye2.rememberedValue();
            if (changed5 || remembered5 == kn) {
                // The selection callback is keyed on filterState like the other filterState
                // callbacks, so it survives recomposition while that object stays the same.
                remembered5 = new LambdaAction(q, 16);
                ye2.updateRememberedValue(remembered5);
            }
            Action1 onSelect = (Action1) remembered5;
            ye2.endReplaceGroup();
            FilterMenus.filterMenu(0.0f, menuState, optionList, onSelect, ye2, 512);
            // Closes the box node; the final button after it is a child of the row, not of the
            // box.
            ye2.endNode();
            ye2.startReplaceGroup(5004770);
            // This callback captures statusStore instead of filterState, so it is keyed on that
            // object.
            Controller d = statusStore;
            boolean changed6 = ye2.changedInstance(d);
            Object remembered6 = ye2.rememberedValue();
            if (changed6 || remembered6 == kn) {
                remembered6 = new ActionThunk(d, 6);
                ye2.updateRememberedValue(remembered6);
            }
            Provider2 jc5 = (Provider2) remembered6;
            ye2.endReplaceGroup();
            CheckUtils.iconButton(jc5, null, false, null, null, LambdaKeys.composableKey7, ye2, 1572864, 62);
            ye2.endNode();
            ye2.endReplaceGroup();
        }
        // The result carries no value; all output goes through the composer.
        return UnitResult.INSTANCE;
    }
}
