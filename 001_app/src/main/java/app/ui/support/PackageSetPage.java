package app.ui.support;

import android.content.Context;

import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.icon.remix.R$drawable;
import github.tornaco.android.thanos.res.R$string;

import java.util.Iterator;
import java.util.List;

/**
 * Two constructors set mode, and the same fields then hold different types per mode; invoke casts
 * them back according to that mode.
 */
public final class PackageSetPage implements ComposableContent {
  public final int mode;

  public final MutableValue selectedSet;
  public final Object query;
  public final PkgSetController onSelect;
  public final Context context;
  public final Object navigator;
  public final Object prefs;
  public final Object config;

  /**
   * Mode 0: query must be a non-null String, navigator a SettingsState, prefs a MenuState and
   * config a SettingsHolder, or the casts in invoke fail.
   */
  public PackageSetPage(MutableValue mutableValue, String query, PkgSetController pkgSetController, Context context, SettingsState navigator, MenuState compose, SettingsHolder config) {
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
   * Mode 1: query holds a Controller, navigator a MutableValue, prefs a LauncherDelegate and
   * config a DialogOwner.
   */
  public PackageSetPage(Controller controller, PkgSetController onSelect, MutableValue composeState, MutableValue composeState1, LauncherDelegate callbacks, Context context, DialogOwner dialog) {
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
        qe1 composer = (qe1) composerArg;
        int intValue = ((Number) flags).intValue();
        c14.OooOo0o(flowRowScope, "$this$FlowRow");
        // The early return happens only when flags has the 16 bit set and the 1 bit clear, and
        // OooOo reports true; then no cards are built.
        if ((intValue & 17) == 16) {
          ye1 impl = (ye1) composer;
          if (impl.OooOo()) {
            impl.Oooo0oO();
            return o1a.OooO00o;
          }
        }
        ye1 composerImpl = (ye1) composer;
        composerImpl.OoooO(978948284);
        // selectedSet must hold a List of PackageSet; each element is cast without a check.
        Iterator iterator = ((List) this.selectedSet.getValue()).iterator();
        int i = 0;
        while (true) {
          var labelProvider = LabelProvider.INSTANCE;
          if (iterator.hasNext()) {
            Object next = iterator.next();
            int i2 = i + 1;
            // Guards the running index against wrapping negative once the count passes
            // Integer.MAX_VALUE.
            if (i < 0) {
              Collections2.throwIndexOverflow();
              throw null;
            }
            PackageSet packageSet = (PackageSet) next;
            MutableValue updatedSet = androidx.compose.runtime.OooO0o.OooOO0O(packageSet, composerImpl);
            ComposeLambda1 composeLambda1 = new ComposeLambda1(updatedSet, 5);
            // Marks the card whose set id equals query, compared against the value held in
            // updatedSet.
            boolean equals = ((String) this.query).equals(((PackageSet) updatedSet.getValue()).getId());
            composerImpl.OoooO(-1633490746);
            // The stored handler is rebuilt only when onSelect or this packageSet changed, or when
            // nothing is stored yet.
            boolean changed = composerImpl.OooO(this.onSelect) | composerImpl.OooO(packageSet);
            Object rememberedValue = composerImpl.Oooo00o();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
              rememberedValue = new SwitchFunction(10, this.onSelect, packageSet);
              composerImpl.OooooOO(rememberedValue);
            }
            mc3 function1 = (mc3) rememberedValue;
            composerImpl.OooOOOo(false);
            Modifier2 modifier = androidx.compose.foundation.layout.OooO00o.OooOOO(labelProvider, 2, 0.0f, 0.0f, 0.0f, 14);
            ItemHeader ItemHeader;
            // First and last items round their outer corners; middle items use the shared shape
            if (i == 0) {
              composerImpl.OoooO(1119331175);
              Defaults defaults = DefaultShapes.DEFAULT_STYLE;
              CornerValue outerCorner = ContentColors.OUTER_CORNER;
              CornerShape cornerShape = ah1.OooO00o;
              ItemHeader = new ItemHeader(new Defaults(outerCorner, cornerShape, cornerShape, outerCorner),
                      new Defaults(outerCorner, ah1.OooO0O0, ah1.OooO0O0, outerCorner),
                      DefaultShapes.DEFAULT_STYLE);
              composerImpl.OooOOOo(false);
            } else if (i == Collections2.getLastIndex((List) this.selectedSet.getValue())) {
              composerImpl.OoooO(1119334632);
              Defaults defaults = DefaultShapes.DEFAULT_STYLE;
              CornerValue outerCorner = ContentColors.OUTER_CORNER;
              CornerShape cornerShape2 = ah1.OooO00o;
              ItemHeader = new ItemHeader(new Defaults(cornerShape2, outerCorner, outerCorner, cornerShape2),
                      new Defaults(ah1.OooO0O0, outerCorner, outerCorner, ah1.OooO0O0),
                      DefaultShapes.DEFAULT_STYLE);
              composerImpl.OooOOOo(false);
            } else {
              composerImpl.OoooO(1119337574);
              Defaults defaults = DefaultShapes.DEFAULT_STYLE;
              Defaults defaults2 = ContentColors.MIDDLE_SHAPE;
              CornerShape cornerShape3 = ah1.OooO0O0;
              ItemHeader = new ItemHeader(defaults2, new Defaults(cornerShape3, cornerShape3, cornerShape3, cornerShape3), DefaultShapes.DEFAULT_STYLE);
              composerImpl.OooOOOo(false);
            }
            // The index is advanced before the card call, but the shape and the selection flag
            // were already computed from the old value.
            i = i2;
            UiHelpers3.FreezeSettingsCard(equals, function1, modifier, false, ItemHeader, null, null, null, jla.o00O0O(-1625940851, composeLambda1, composerImpl), composerImpl, 384);
          } else {
            // Reached once the list is exhausted, so an empty list draws no cards and only the
            // trailing content.
            composerImpl.OooOOOo(false);
            pb5 measurePolicy = BoxPolicies.boxMeasurePolicy(HorizontalArrangement.DEFAULT, false);
            int i3 = composerImpl.Oooo;
            MutableMapLike localMap = composerImpl.OooOOO0();
            Modifier2 materialized = cx9.OooooOo(composerImpl, labelProvider);
            zd1.OooO0Oo.getClass();
            DefaultDensity nodeFactory = ComponentDefaults2.NODE_FACTORY;
            composerImpl.OoooOOo();
            if (composerImpl.Oooo0oo) {
              composerImpl.OooOO0o(nodeFactory);
            } else {
              composerImpl.Oooooo();
            }
            AppStorage.update(measurePolicy, composerImpl, ComponentDefaults2.SET_MEASURE_POLICY);
            AppStorage.update(localMap, composerImpl, ComponentDefaults2.SET_LOCALS);
            SaverFunction setKeyHash = ComponentDefaults2.SET_KEY_HASH;
            // The key hash is reapplied when Oooo0oo is set or the stored value differs from i3.
            if (composerImpl.Oooo0oo || !c14.OooOOo(composerImpl.Oooo00o(), i3)) {
              StringBuilderUtils.applyKeyHash(i3, composerImpl, i3, setKeyHash);
            }
            AppStorage.update(materialized, composerImpl, ComponentDefaults2.SET_MODIFIER);
            composerImpl.OoooO(1849434622);
            Object rememberedValue2 = composerImpl.Oooo00o();
            // This state has no inputs, so it is created once with false and then reused on every
            // later call.
            if (rememberedValue2 == ComposerEmpty.EMPTY) {
              rememberedValue2 = androidx.compose.runtime.OooO0o.OooOO0(Boolean.FALSE);
              composerImpl.OooooOO(rememberedValue2);
            }
            MutableValue mutableValue = (MutableValue) rememberedValue2;
            composerImpl.OooOOOo(false);
            // The array order becomes the list order, and each id string is the key carried with
            // its item.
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
            List listOf = Collections2.listOf(menuItemsArr);
            composerImpl.OoooO(-1224400529);
            // The handler is rebuilt if any of these four values changed.
            boolean changed2 = composerImpl.OooO(this.context) | composerImpl.OooO((SettingsState) this.navigator) | composerImpl.OooO((MenuState) this.prefs) | composerImpl.OooO((SettingsHolder) this.config);
            Object rememberedValue3 = composerImpl.Oooo00o();
            if (changed2 || rememberedValue3 == ComposerEmpty.EMPTY) {
              SwitchLambda2 switchLambda2 = new SwitchLambda2(this.context, (SettingsState) this.navigator, (MenuState) this.prefs, (SettingsHolder) this.config, 12);
              composerImpl.OooooOO(switchLambda2);
              rememberedValue3 = switchLambda2;
            }
            mc3 function12 = (mc3) rememberedValue3;
            composerImpl.OooOOOo(false);
            c14.OooO0Oo(mutableValue, listOf, function12, composerImpl, 6);
            composerImpl.OoooO(5004770);
            Object rememberedValue4 = composerImpl.Oooo00o();
            if (rememberedValue4 == ComposerEmpty.EMPTY) {
              // Built once around the same mutableValue given to OooO0Oo, so both share that
              // state.
              rememberedValue4 = new PackageSetController(mutableValue, 6);
              composerImpl.OooooOO(rememberedValue4);
            }
            Provider2 provider = (Provider2) rememberedValue4;
            composerImpl.OooOOOo(false);
            c14.OooO0oO(provider, null, false, null, null, ServiceLambda.MENU_BUTTON_CONTENT, composerImpl, 1572870, 62);
            composerImpl.OooOOOo(true);
            return o1a.OooO00o;
          }
        }
      }
      default: {
        // Any mode other than 0 lands here and relies on the mode-1 field types.
        MultiFunction2 visibilityScope = (MultiFunction2) scope;
        qe1 composer = (qe1) composerArg;
        ((Number) flags).intValue();
        c14.OooOo0o(visibilityScope, "$this$AnimatedVisibility");
        String settingsTitle = VarianceMapper.getString(R$string.nav_title_settings, composer);
        String importTitle = VarianceMapper.getString(R$string.menu_title_smart_app_freeze_import_package_list, composer);
        x71 content = ServiceLambda.SETTINGS_CONTENT;
        ye1 composerImpl = (ye1) composer;
        composerImpl.OoooO(-1224400529);
        Controller callback = (Controller) this.query;

        boolean changed = composerImpl.OooO(callback) | composerImpl.OooO(this.onSelect);
        MutableValue navMode = (MutableValue) navigator;
        LauncherDelegate prefs = (LauncherDelegate) this.prefs;
        DialogOwner dialog = (DialogOwner) this.config;

        // All nine inputs, including both resolved titles, are checked, so a change in any of them
        // creates a new handler.
        boolean z6 = composerImpl.OooO0oO(selectedSet) | changed | composerImpl.OooO0oO(navMode) | composerImpl.OooO(prefs) | composerImpl.OooO(context) | composerImpl.OooO(dialog) | composerImpl.OooO0oO(importTitle) | composerImpl.OooO0oO(settingsTitle);
        Object remembered = composerImpl.Oooo00o();
        if (z6 || remembered == ComposerEmpty.EMPTY) {
          SettingsActionHandler handler = new SettingsActionHandler(importTitle, settingsTitle, callback, onSelect, prefs, context, selectedSet, navMode, dialog);
          composerImpl.OooooOO(handler);
          remembered = handler;
        }
        mc3 onAction = (mc3) remembered;
        composerImpl.OooOOOo(false);
        ComposeContentLambda3.render(content, null, 3, onAction, composerImpl, 390);
        return o1a.OooO00o;
      }
    }
  }
}
