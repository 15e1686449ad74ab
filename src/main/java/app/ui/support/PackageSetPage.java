/*
 * Compose content lambda with two bodies, chosen by the mode that each constructor fixes. Mode 0
 * fills a FlowRow with one selectable card for each PackageSet in the selectedSet list. A card is
 * marked when the set's id equals query, and the row ends with a box that holds a three-item
 * overflow menu and its trigger button. The other mode fills an AnimatedVisibility scope with
 * settings content whose action handler is built from the captured controllers, states, context
 * and dialog. Both bodies cache callbacks with the remember pattern: they compare the inputs and
 * rebuild only when something changed or the slot is still empty.
 */
package app.ui.support;



import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import github.tornaco.android.thanos.core.pm.PackageSet;
import github.daldetor.android.thanos.icon.remix.R$drawable;
import github.tornaco.android.thanos.res.R$string;

import java.util.Iterator;
import java.util.List;

public final class PackageSetPage implements Function3 {
  /**
   * Fixed at 0 or 1 by the constructor; invoke runs the second body for any value other than 0.
   */
  public final int mode;

  public final MutableState selectedSet;
  /**
   * Typed Object because the two modes store different types here; invoke casts query, navigator,
   * prefs and config according to mode.
   */
  public final Object query;
  public final PkgSetController onSelect;
  public final Context context;
  public final Object navigator;
  public final Object prefs;
  public final Object config;

  /**
   * Mode 0: query must be a non-null String, navigator a SettingsState, prefs a MenuState and
   * config a State, or the casts in invoke fail.
   */
  public PackageSetPage(MutableState mutableValue, String query, PkgSetController pkgSetController, Context context, SettingsState navigator, MenuState compose, State config) {
    super();
    this.selectedSet = mutableValue;
    this.query = query;
    this.onSelect = pkgSetController;
    this.context = context;
    this.navigator = navigator;
    this.prefs = compose;
    this.config = config;
    this.mode = 0;
  }

  /**
   * Mode 1: query holds a Controller, navigator a MutableState, prefs a LauncherDelegate and
   * config a DialogOwner.
   */
  public PackageSetPage(Controller controller, PkgSetController onSelect, MutableState composeState, MutableState composeState1, LauncherDelegate callbacks, Context context, DialogOwner dialog) {
    super();
    this.query = controller;
    this.onSelect = onSelect;
    this.selectedSet = composeState;
    this.navigator = composeState1;
    this.prefs = callbacks;
    this.context = context;
    this.config = dialog;
    this.mode = 1;
  }

  @Override
  public final Object invoke(Object scope, Object composerArg, Object flags) {
    switch (mode) {
      case 0: {
        q53 flowRowScope = (q53) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The check passes only when bit 0 is clear and bit 4 is set: flags 16 gives 16 and may
        // skip, while flags 17 gives 17 and never skips. The body is skipped only if the composer
        // also reports skipping.
        if ((intValue & 17) == 16) {
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.getSkipping()) {
            impl.skipToGroupEnd();
            return Unit.INSTANCE;
          }
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group wraps the whole loop, so a changing number of cards is replaced as one unit;
        // the else branch closes it once the iterator runs out.
        composerImpl.startReplaceGroup(978948284);
        // selectedSet must hold a List of PackageSet. Each pass draws one card, and the else
        // branch runs exactly once, after the last element or at once for an empty list.
        Iterator iterator = ((List) this.selectedSet.getValue()).iterator();
        int i = 0;
        while (true) {
          var labelProvider = LabelProvider.INSTANCE;
          if (iterator.hasNext()) {
            Object next = iterator.next();
            int i2 = i + 1;
            // A negative i means the int counter wrapped past Integer.MAX_VALUE, which is reported
            // as an index overflow instead of using a bad index.
            if (i < 0) {
              Collections2.throwIndexOverflow();
              throw null;
            }
            PackageSet packageSet = (PackageSet) next;
            // The card's content lambda reads the latest PackageSet through this state across
            // recompositions.
            MutableState updatedSet = SnapshotStateKt.rememberUpdatedState(packageSet, composerImpl, 0);
            ComposeLambda1 composeLambda1 = new ComposeLambda1(updatedSet, 5);
            // query must be a non-null String in this mode; the card is selected when it equals
            // this set's id.
            boolean equals = ((String) this.query).equals(((PackageSet) updatedSet.getValue()).getId());
            composerImpl.startReplaceGroup(-1633490746);
            // The click handler is rebuilt only when onSelect or this packageSet instance changed;
            // otherwise the remembered handler is reused.
            boolean changed = composerImpl.changedInstance(this.onSelect) | composerImpl.changedInstance(packageSet);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
              rememberedValue = new SwitchFunction(10, this.onSelect, packageSet);
              composerImpl.updateRememberedValue(rememberedValue);
            }
            mc3 function1 = (mc3) rememberedValue;
            composerImpl.endReplaceGroup();
            Modifier modifier = LayoutModifiers.padding(labelProvider, 2, 0.0f, 0.0f, 0.0f);
            ItemHeader ItemHeader;
            // First and last items round their outer corners; middle items use the shared shape
            if (i == 0) {
              // Each shape branch has its own group key, so the composer keeps their slots apart
              // when an item moves between positions.
              composerImpl.startReplaceGroup(1119331175);
              Defaults defaults = DefaultShapes.DEFAULT_STYLE;
              CornerValue outerCorner = ContentColors.OUTER_CORNER;
              CornerShape cornerShape = ah1.OooO00o;
              ItemHeader = new ItemHeader(new Defaults(outerCorner, cornerShape, cornerShape, outerCorner),
                      new Defaults(outerCorner, ah1.OooO0O0, ah1.OooO0O0, outerCorner),
                      DefaultShapes.DEFAULT_STYLE);
              composerImpl.endReplaceGroup();
            } else if (i == Collections2.getLastIndex((List) this.selectedSet.getValue())) {
              composerImpl.startReplaceGroup(1119334632);
              Defaults defaults = DefaultShapes.DEFAULT_STYLE;
              CornerValue outerCorner = ContentColors.OUTER_CORNER;
              CornerShape cornerShape2 = ah1.OooO00o;
              // The corner pairs are swapped relative to the first item, which puts the outer
              // corners on the opposite side.
              ItemHeader = new ItemHeader(new Defaults(cornerShape2, outerCorner, outerCorner, cornerShape2),
                      new Defaults(ah1.OooO0O0, outerCorner, outerCorner, ah1.OooO0O0),
                      DefaultShapes.DEFAULT_STYLE);
              composerImpl.endReplaceGroup();
            } else {
              // Middle items use the shared middle shape plus a pattern with the same corner on
              // all four sides.
              composerImpl.startReplaceGroup(1119337574);
              Defaults defaults = DefaultShapes.DEFAULT_STYLE;
              Defaults defaults2 = ContentColors.MIDDLE_SHAPE;
              CornerShape cornerShape3 = ah1.OooO0O0;
              ItemHeader = new ItemHeader(defaults2, new Defaults(cornerShape3, cornerShape3, cornerShape3, cornerShape3), DefaultShapes.DEFAULT_STYLE);
              composerImpl.endReplaceGroup();
            }
            // i2 was computed before the card, so this only moves the index for the next pass.
            i = i2;
            // Draws the card with the selected flag, the cached click handler, the start padding,
            // the chosen shapes and the content lambda under its own key.
            UiHelpers3.FreezeSettingsCard(equals, function1, modifier, false, ItemHeader, null, null, null, jla.o00O0O(-1625940851, composeLambda1, composerImpl), composerImpl, 384);
          } else {
            // Closes the loop group before the menu box is emitted, so the box sits outside the
            // replaceable group.
            composerImpl.endReplaceGroup();
            // From here a Box node is emitted by hand: a reusable node is started, created when
            // inserting or reused otherwise, and then given its measure policy, composition
            // locals, key hash and modifier.
            pb5 measurePolicy = BoxPolicies.boxMeasurePolicy(HorizontalArrangement.DEFAULT, false);
            int i3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = cx9.OooooOo(composerImpl, labelProvider);
            zd1.OooO0Oo.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(nodeFactory);
            } else {
              composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i3)) {
              composerImpl.updateRememberedValue(i3); composerImpl.apply(i3, setKeyHash);
            }
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(1849434622);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The menu's expanded flag starts false and is created once for this slot; the menu
            // and the button provider below share it.
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
              rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
              composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableValue = (MutableState) rememberedValue2;
            composerImpl.endReplaceGroup();
            // Three fixed entries keyed pkgSet, addSet and sort, each with a string resource title
            // and an icon.
            MenuItem2[] menuItemsArr = new MenuItem2[3];
            String setsTitle = VarianceMapper.getString(R$string.title_package_sets, composerImpl);
            int ic_remix_folder_line = R$drawable.ic_remix_folder_line;
            menuItemsArr[0] = new MenuItem2("pkgSet", setsTitle, ic_remix_folder_line);
            String addSetTitle = VarianceMapper.getString(R$string.title_package_add_set, composerImpl);
            int ic_remix_add_fill = R$drawable.ic_remix_add_fill;
            menuItemsArr[1] = new MenuItem2("addSet", addSetTitle, ic_remix_add_fill);
            String sortTitle = VarianceMapper.getString(R$string.sort, composerImpl);
            int ic_remix_sort_asc = R$drawable.ic_remix_sort_asc;
            menuItemsArr[2] = new MenuItem2("sort", sortTitle, ic_remix_sort_asc);
            List listOf = CollectionsKt.listOf(menuItemsArr);
            composerImpl.startReplaceGroup(-1224400529);
            // These casts rely on the mode 0 field types; the menu click handler is rebuilt when
            // the context, navigator, prefs or config instance changes.
            boolean changed2 = composerImpl.changedInstance(this.context) | composerImpl.changedInstance((SettingsState) this.navigator) | composerImpl.changedInstance((MenuState) this.prefs) | composerImpl.changedInstance((State) this.config);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
              SwitchLambda2 switchLambda2 = new SwitchLambda2(this.context, (SettingsState) this.navigator, (MenuState) this.prefs, (State) this.config, 12);
              composerImpl.updateRememberedValue(switchLambda2);
              rememberedValue3 = switchLambda2;
            }
            mc3 function12 = (mc3) rememberedValue3;
            composerImpl.endReplaceGroup();
            // The menu receives the shared expanded state, the item list and the cached click
            // handler.
            c14.OooO0Oo(mutableValue, listOf, function12, composerImpl, 6);
            composerImpl.startReplaceGroup(5004770);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // Remembered once with no inputs, because its only input, the expanded state, is
            // itself remembered.
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
              rememberedValue4 = new PackageSetController(mutableValue, 6);
              composerImpl.updateRememberedValue(rememberedValue4);
            }
            Provider2 provider = (Provider2) rememberedValue4;
            composerImpl.endReplaceGroup();
            c14.OooO0oO(provider, null, false, null, null, ServiceLambda.MENU_BUTTON_CONTENT, composerImpl, 1572870, 62);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composerImpl.endNode();
            return Unit.INSTANCE;
          }
        }
      }
      // Runs for mode 1 and for any other nonzero mode.
      default: {
        MultiFunction2 visibilityScope = (MultiFunction2) scope;
        Composer composer = (Composer) composerArg;
        ((Number) flags).intValue();
        // This body has no skip check, so it runs on every recomposition of its scope.
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        String settingsTitle = VarianceMapper.getString(R$string.nav_title_settings, composer);
        String importTitle = VarianceMapper.getString(R$string.menu_title_smart_app_freeze_import_package_list, composer);
        x71 content = ServiceLambda.SETTINGS_CONTENT;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1224400529);
        // In this mode query holds a Controller, navigator a MutableState, prefs a
        // LauncherDelegate and config a DialogOwner; the casts fail for mode 0 objects.
        Controller callback = (Controller) this.query;

        boolean changed = composerImpl.changedInstance(callback) | composerImpl.changedInstance(this.onSelect);
        MutableState navMode = (MutableState) navigator;
        LauncherDelegate prefs = (LauncherDelegate) this.prefs;
        DialogOwner dialog = (DialogOwner) this.config;

        // selectedSet, navMode and the two titles are compared by equality through changed, and
        // the other inputs by instance; any difference among the nine rebuilds the handler.
        boolean z6 = composerImpl.changed(selectedSet) | changed | composerImpl.changed(navMode) | composerImpl.changedInstance(prefs) | composerImpl.changedInstance(context) | composerImpl.changedInstance(dialog) | composerImpl.changed(importTitle) | composerImpl.changed(settingsTitle);
        Object remembered = composerImpl.rememberedValue();
        if (z6 || remembered == Composer.Companion.getEmpty()) {
          // The handler captures both localized titles, so a new string resolution also produces a
          // new handler.
          SettingsActionHandler handler = new SettingsActionHandler(importTitle, settingsTitle, callback, onSelect, prefs, context, selectedSet, navMode, dialog);
          composerImpl.updateRememberedValue(handler);
          remembered = handler;
        }
        mc3 onAction = (mc3) remembered;
        composerImpl.endReplaceGroup();
        // Renders the fixed settings content with the remembered action handler.
        ComposeContentLambda3.render(content, null, 3, onAction, composerImpl, 390);
        return Unit.INSTANCE;
      }
    }
  }
}
