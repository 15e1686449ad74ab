/*
 * Draws a PIN entry screen as a composable body invoked with a composer and change flags. The
 * screen has an optional app icon, a title, an optional subtitle, one dot per PIN position, an
 * error line, and a keypad of digits 1 to 9, zero and backspace. Each layout node is emitted the
 * same way: read the key hash and locals, start or reuse a node, set its measure policy, locals,
 * key hash and modifier, emit the children, then end it. Key handlers are kept in composer slots
 * and rebuilt only when their checked inputs change. The pin, error and digit states are shared
 * through these handlers.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.res.R$string;

public final class PinEntryContent implements Function2 {
  public final AppInfo appInfo;
  public final String title;
  public final String subtitle;
  /**
   * Sets the number of dots drawn and is the length value handed to every digit and zero handler;
   * zero draws no dots.
   */
  public final int pinLength;
  /**
   * Must hold a String. Its length, compared with pinLength, decides how many dots are filled, and
   * every key handler captures this state.
   */
  public final MutableState pinText;
  /**
   * Must hold a non-null Boolean, because the value is unboxed when deciding whether to show the
   * mismatch message.
   */
  public final MutableState showError;
  public final Function1 onKeyPress;
  public final Provider2 onDigit;
  public final Provider2 onDelete;
  /**
   * Not read in this body; it is only passed into the digit and zero handlers.
   */
  public final MutableState digitsState;

  public PinEntryContent(
      AppInfo info,
      String title,
      String subtitle,
      int pinLength,
      MutableState pinText,
      MutableState showError,
      Function1 onKeyPress,
      Provider2 onDigit,
      Provider2 onDelete,
      MutableState digitsState) {
    appInfo = info;
    this.title = title;
    this.subtitle = subtitle;
    this.pinLength = pinLength;
    this.pinText = pinText;
    this.showError = showError;
    this.onKeyPress = onKeyPress;
    this.onDigit = onDigit;
    this.onDelete = onDelete;
    this.digitsState = digitsState;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ComposerImpl impl;
    // When the low two bits of the change flags equal 2 and the composer allows skipping, the
    // previous output is kept and nothing below runs. Otherwise the whole screen is emitted again.
    if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
      impl.skipToGroupEnd();
    } else {
      BaseModifier context = BaseModifier.DEFAULT;
      // The outer column fills all available space and stacks its children from the top with the
      // shared alignment.
      Modifier element = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
      ArrangementSpec arrangement = Arrangement.TOP;
      HorizontalAlignment alignment = SharedConstants2.VERTICAL_CENTER;
      // The outer column's measure policy is remembered from its arrangement and alignment, so it
      // is rebuilt only when those change.
      ColumnMeasurePolicy measurePolicy =
          ComposeRemember.remember(arrangement, alignment, composer, 54);
      ComposerImpl impl2 = (ComposerImpl) composer;
      // The key hash and composition locals are read before the node is started and applied to it
      // right after it is created or reused.
      int compoundKeyHash = impl2.getCompoundKeyHash();
      CompositionLocalMap localMap = impl2.getCurrentCompositionLocalMap();
      Modifier node = ComposedModifierKt.materialize(composer, element);
      ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      // Every startNode here is matched by an endNode() further down. Inserting creates a new
      // layout node, otherwise the existing one is reused, so the start and end calls must stay
      // paired.
      impl2.startNode();
      if (impl2.getInserting()) {
        impl2.createNode(nodeFactory);
      } else {
        impl2.useNode();
      }
      kotlin.jvm.functions.Function2 topSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
      NodeUpdater.set(measurePolicy, composer, topSetter);
      kotlin.jvm.functions.Function2 endSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      NodeUpdater.set(localMap, composer, endSetter);
      kotlin.jvm.functions.Function2 bottomSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written on first insertion, or when the slot holds a different value.
      // Otherwise the stored hash is left alone and no update is applied. Every node below repeats
      // this pattern.
      if (impl2.getInserting() || !Intrinsics.areEqual(impl2.nextSlot(), compoundKeyHash)) {
        impl2.updateRememberedValue(compoundKeyHash); impl2.apply(compoundKeyHash, bottomSetter);
      }
      kotlin.jvm.functions.Function2 startSetter = ComposeUiNode.Companion.getSetModifier();
      NodeUpdater.set(node, composer, startSetter);
      // The icon has its own replaceable group, so switching appInfo between null and non-null
      // adds or removes only this group's contents without shifting the slots that follow.
      impl2.startReplaceableGroup(1372354887);
      AppInfo info = appInfo;
      if (info != null) {
        ReflectCache.AppInfoItem(
            LayoutModifiers.size(context, 80), info, composer, 6);
      }
      impl2.endReplaceableGroup();
      // The title is drawn outside any conditional group, so it appears whether or not the icon or
      // subtitle is present.
      EnqueueActions.spacer(0, composer);
      ComposeUtils3.SmallText(title, composer, 0);
      // This uses the same grouping as the icon. The 8-unit spacer and the subtitle text appear
      // only when subtitle is non-null, drawn in the surface-variant color with the body style.
      impl2.startReplaceableGroup(1372361536);
      String subtitleText = subtitle;
      if (subtitleText != null) {
        UiHelpers2.ContentBox(
            composer, LayoutModifiers.height(context, 8));
        ThemeConfig typographyLocal = TextStyleProvider.theme;
        ComposerImpl impl3 = (ComposerImpl) composer;
        TextStyle bodyStyle = ((Typography) impl3.consume(typographyLocal)).bodyStyle;
        TextKt.Text(
            subtitleText,
            null,
            ((FrameTiming) impl3.consume(ColorSchemeKt.getLocalColorScheme())).surfaceVariant,
            0L,
            null,
            null,
            0L,
            new ServiceSpec(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyStyle,
            composer,
            0,
            0,
            130042);
      }
      impl2.endReplaceableGroup();
      UiHelpers2.ContentBox(
          composer, LayoutModifiers.height(context, 32));
      // The dot row places items 12 apart, centered on the cross axis, and is emitted with the
      // same node pattern as the outer column.
      ArrangementSpacing spacing = Arrangement.spacedBy(12);
      VerticalAlignment horizontal = SharedConstants2.HORIZONTAL_CENTER;
      RowMeasurePolicy rowPolicy = SpacerRow.remember(spacing, horizontal, composer, 54);
      int rowHash = impl2.getCompoundKeyHash();
      CompositionLocalMap rowLocalMap = impl2.getCurrentCompositionLocalMap();
      Modifier rowNode = ComposedModifierKt.materialize(composer, context);
      impl2.startNode();
      if (impl2.getInserting()) {
        impl2.createNode(nodeFactory);
      } else {
        impl2.useNode();
      }
      NodeUpdater.set(rowPolicy, composer, topSetter);
      NodeUpdater.set(rowLocalMap, composer, endSetter);
      if (impl2.getInserting() || !Intrinsics.areEqual(impl2.nextSlot(), rowHash)) {
        impl2.updateRememberedValue(rowHash); impl2.apply(rowHash, bottomSetter);
      }
      NodeUpdater.set(rowNode, composer, startSetter);
      impl2.startReplaceableGroup(-1116466727);
      // One dot per PIN position, filled for the digits already entered.
      int dotIndex = 0;
      int length;
      MutableState pin;
      // pinLength and pinText are re-read on each pass. For example, pinLength 4 and pin "12" give
      // dots 0 and 1 in the primary color, and dots 2 and 3 in the disabled color at 0.3 alpha.
      while (true) {
        length = pinLength;
        pin = pinText;
        if (dotIndex >= length) {
          break;
        }
        Modifier dotModifier =
            ActiveCheck.applyShape(
                LayoutModifiers.size(context, 16), ShapeDefaults3.defaultShape);
        long dotColor;
        // The two color branches use different group keys. When a digit is added or removed, the
        // composer replaces one group instead of reading the other group's slots.
        if (dotIndex < ((String) pin.getValue()).length()) {
          impl2.startReplaceableGroup(2077983748);
          ThemeConfig colorsLocal = ColorSchemeKt.getLocalColorScheme();
          dotColor = ((FrameTiming) ((ComposerImpl) composer).consume(colorsLocal)).primary;
          impl2.endReplaceableGroup();
        } else {
          impl2.startReplaceableGroup(2078094449);
          ThemeConfig colorsLocal = ColorSchemeKt.getLocalColorScheme();
          dotColor = ColorValue.withAlpha(0.3F, ((FrameTiming) ((ComposerImpl) composer).consume(colorsLocal)).disabled);
          impl2.endReplaceableGroup();
        }
        BoxKt.Box(
            LayoutModifiers.background(dotModifier, dotColor, RectShapes.SHAPE),
            composer,
            0);
        dotIndex++;
      }
      impl2.endReplaceableGroup();
      impl2.endNode();
      // The value 24 is reused as the spacer height around the error line, as the spacing between
      // keys in a row, and as the backspace icon size.
      float gap = 24;
      UiHelpers2.ContentBox(
          composer, LayoutModifiers.height(context, gap));
      impl2.startReplaceableGroup(1372403842);
      MutableState errorState = showError;
      // The mismatch text comes from a string resource and is drawn in the scheme's error color.
      // When showError is false, this group stays empty.
      if ((Boolean) errorState.getValue()) {
        String errorText = ResourceHelpers.requireNonNegative(R$string.module_locker_verify_error_pin_mismatch, composer);
        ThemeConfig colorsLocal = ColorSchemeKt.getLocalColorScheme();
        ComposerImpl impl3 = (ComposerImpl) composer;
        long errorColor = ((FrameTiming) impl3.consume(colorsLocal)).error;
        TextStyle errorStyle = ((Typography) impl3.consume(TextStyleProvider.theme)).bodyStyle;
        TextKt.Text(
            errorText,
            null,
            errorColor,
            0L,
            null,
            null,
            0L,
            new ServiceSpec(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            errorStyle,
            composer,
            0,
            0,
            130042);
      }
      impl2.endReplaceableGroup();
      UiHelpers2.ContentBox(
          composer, LayoutModifiers.height(context, gap));
      // Keypad: three rows of digits, then the zero and backspace row.
      ColumnMeasurePolicy keypadPolicy =
          ComposeRemember.remember(Arrangement.spacedBy(16), alignment, composer, 54);
      ComposerImpl impl4 = (ComposerImpl) composer;
      int keypadHash = impl4.getCompoundKeyHash();
      CompositionLocalMap localMap4 = impl2.getCurrentCompositionLocalMap();
      Modifier node4 = ComposedModifierKt.materialize(composer, context);
      ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 nodeFactory4 = ComposeUiNode.Companion.getConstructor();
      impl2.startNode();
      if (impl2.getInserting()) {
        impl2.createNode(nodeFactory4);
      } else {
        impl2.useNode();
      }
      kotlin.jvm.functions.Function2 setter5 = ComposeUiNode.Companion.getSetMeasurePolicy();
      NodeUpdater.set(keypadPolicy, composer, setter5);
      kotlin.jvm.functions.Function2 setter6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      NodeUpdater.set(localMap4, composer, setter6);
      kotlin.jvm.functions.Function2 setter7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (impl4.getInserting()
          || !Intrinsics.areEqual(impl4.nextSlot(), keypadHash)) {
        impl4.updateRememberedValue(keypadHash); impl4.apply(keypadHash, setter7);
      }
      kotlin.jvm.functions.Function2 setter8 = ComposeUiNode.Companion.getSetModifier();
      NodeUpdater.set(node4, composer, setter8);
      ArrangementSpacing spacing1 = Arrangement.spacedBy(gap);
      VerticalAlignment horizontal1 = SharedConstants2.HORIZONTAL_MIN;
      // The three digit rows share this 24-unit spacing and HORIZONTAL_MIN; the bottom row
      // switches to HORIZONTAL_CENTER.
      RowMeasurePolicy rowPolicy1 = SpacerRow.remember(spacing1, horizontal1, composer, 6);
      int row1Hash = impl4.getCompoundKeyHash();
      CompositionLocalMap localMap5 = impl2.getCurrentCompositionLocalMap();
      Modifier node5 = ComposedModifierKt.materialize(composer, context);
      impl2.startNode();
      if (impl2.getInserting()) {
        impl2.createNode(nodeFactory4);
      } else {
        impl2.useNode();
      }
      NodeUpdater.set(rowPolicy1, composer, setter5);
      NodeUpdater.set(localMap5, composer, setter6);
      if (impl4.getInserting()
          || !Intrinsics.areEqual(impl4.nextSlot(), row1Hash)) {
        impl4.updateRememberedValue(row1Hash); impl4.apply(row1Hash, setter7);
      }
      NodeUpdater.set(node5, composer, setter8);
      impl2.startReplaceableGroup(-268310914);
      int row1Index = 0;
      EmptyMarker empty;
      MutableState digits;
      Provider2 deleteAction;
      Function1 keyPress;
      Provider2 digitAction;
      while (true) {
        // The loop locals are refreshed from the fields on each pass. row1Index 0, 1 and 2 give
        // the labels "1", "2" and "3" through next = index + 1.
        empty = Composer.Companion.getEmpty();
        digits = digitsState;
        keyPress = onKeyPress;
        digitAction = onDigit;
        deleteAction = onDelete;
        if (row1Index >= 3) {
          break;
        }
        int next = row1Index + 1;
        String label = String.valueOf(next);
        impl2.startReplaceableGroup(-1224400529);
        // The change checks are joined with the non-short-circuit |, so every changed call runs
        // and consumes its slot each time; short-circuiting would leave later slots misaligned.
        // The pin, error and digit states are not checked, so a cached handler keeps the state
        // objects it was built with.
        boolean changed = impl2.changed(length) | impl2.changed(row1Index) | impl2.changed(keyPress) | impl2.changed(digitAction) | impl2.changed(deleteAction);
        Object cached = impl2.nextSlot();
        Object handler;
        MutableState errorValue;
        MutableState pinValue;
        // The cached handler is reused only when no checked input changed and the slot holds
        // something other than the empty marker. On first composition the slot is empty, so a
        // handler is built and stored.
        if (!changed && cached != empty) {
          handler = cached;
          errorValue = errorState;
          pinValue = pin;
        } else {
          // The last constructor argument is 0 for this row, 1 for digits 4 to 6 and 2 for 7 to 9.
          // It is passed alongside the zero-based index within the row.
          handler = new DigitKeyClick(length, row1Index, pinValue = pin, errorValue = errorState, keyPress, digitAction, deleteAction, digits, 0);
          impl2.updateValue(handler);
        }
        Provider2 onClick = (Provider2) handler;
        impl2.endReplaceableGroup();
        UiHelpers2.ComposeStateEffect(label, onClick, composer, 0);
        pin = pinValue;
        errorState = errorValue;
        row1Index = next;
      }
      impl2.endReplaceableGroup();
      impl2.endNode();
      RowMeasurePolicy rowPolicy2 = SpacerRow.remember(
          Arrangement.spacedBy(gap), horizontal1, composer, 6);
      int row2Hash = impl4.getCompoundKeyHash();
      CompositionLocalMap localMap7 = impl2.getCurrentCompositionLocalMap();
      Modifier node7 = ComposedModifierKt.materialize(composer, context);
      ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 nodeFactory7 = ComposeUiNode.Companion.getConstructor();
      impl2.startNode();
      if (impl2.getInserting()) {
        impl2.createNode(nodeFactory7);
      } else {
        impl2.useNode();
      }
      NodeUpdater.set(rowPolicy2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set(localMap7, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      kotlin.jvm.functions.Function2 setter9 = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (impl4.getInserting()
          || !Intrinsics.areEqual(impl4.nextSlot(), row2Hash)) {
        impl4.updateRememberedValue(row2Hash); impl4.apply(row2Hash, setter9);
      }
      NodeUpdater.set(node7, composer, ComposeUiNode.Companion.getSetModifier());
      impl2.startReplaceableGroup(499350119);
      int row2Index = 0;
      while (row2Index < 3) {
        // row2Index 0, 1 and 2 map to the labels "4", "5" and "6". The handler slot key and change
        // checks are the same as in the first row.
        String label = String.valueOf(row2Index + 4);
        impl2.startReplaceableGroup(-1224400529);
        boolean changed = impl2.changed(length) | impl2.changed(row2Index) | impl2.changed(keyPress) | impl2.changed(digitAction) | impl2.changed(deleteAction);
        Object cached = impl2.nextSlot();
        MutableState errorValue;
        MutableState pinValue;
        if (!changed && cached != empty) {
          errorValue = errorState;
          pinValue = pin;
        } else {
          Provider2 savedDelete;
          int keyIndex;
          DigitKeyClick click = new DigitKeyClick(length, keyIndex = row2Index, pinValue = pin, errorValue = errorState, keyPress, digitAction, savedDelete = deleteAction, digits, 1);
          row2Index = keyIndex;
          deleteAction = savedDelete;
          impl2.updateValue(click);
          cached = click;
        }
        Provider2 onClick = (Provider2) cached;
        impl2.endReplaceableGroup();
        UiHelpers2.ComposeStateEffect(label, onClick, composer, 0);
        row2Index++;
        pin = pinValue;
        errorState = errorValue;
      }
      impl2.endReplaceableGroup();
      impl2.endNode();
      RowMeasurePolicy rowPolicy3 = SpacerRow.remember(
          Arrangement.spacedBy(gap), horizontal1, composer, 6);
      int row3Hash = impl4.getCompoundKeyHash();
      CompositionLocalMap localMap9 = impl2.getCurrentCompositionLocalMap();
      Modifier node9 = ComposedModifierKt.materialize(composer, context);
      ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 nodeFactory9 = ComposeUiNode.Companion.getConstructor();
      impl2.startNode();
      if (impl2.getInserting()) {
        impl2.createNode(nodeFactory9);
      } else {
        impl2.useNode();
      }
      NodeUpdater.set(rowPolicy3, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set(localMap9, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      kotlin.jvm.functions.Function2 setter10 = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (impl4.getInserting()
          || !Intrinsics.areEqual(impl4.nextSlot(), row3Hash)) {
        impl4.updateRememberedValue(row3Hash); impl4.apply(row3Hash, setter10);
      }
      NodeUpdater.set(node9, composer, ComposeUiNode.Companion.getSetModifier());
      impl2.startReplaceableGroup(-254674170);
      int row3Index = 0;
      while (row3Index < 3) {
        // row3Index 0, 1 and 2 map to the labels "7", "8" and "9".
        String label = String.valueOf(row3Index + 7);
        impl2.startReplaceableGroup(-1224400529);
        boolean changed = impl2.changed(length) | impl2.changed(row3Index) | impl2.changed(keyPress) | impl2.changed(digitAction) | impl2.changed(deleteAction);
        Object cached = impl2.nextSlot();
        MutableState pinValue;
        if (!changed && cached != empty) {
          pinValue = pin;
        } else {
          Provider2 savedDelete;
          cached = new DigitKeyClick(length, row3Index, pinValue = pin, errorState, keyPress, digitAction, savedDelete = deleteAction, digits, 2);
          deleteAction = savedDelete;
          impl2.updateValue(cached);
        }
        Provider2 onClick = (Provider2) cached;
        impl2.endReplaceableGroup();
        UiHelpers2.ComposeStateEffect(label, onClick, composer, 0);
        row3Index++;
        pin = pinValue;
      }
      impl2.endReplaceableGroup();
      impl2.endNode();
      // The bottom row is centered on the cross axis and holds, in order, a 72-unit box, the zero
      // key and the backspace box.
      RowMeasurePolicy rowPolicy4 = SpacerRow.remember(
          Arrangement.spacedBy(gap), horizontal, composer, 54);
      int bottomRowHash = impl4.getCompoundKeyHash();
      CompositionLocalMap localMap11 = impl2.getCurrentCompositionLocalMap();
      Modifier node11 = ComposedModifierKt.materialize(composer, context);
      ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 nodeFactory11 = ComposeUiNode.Companion.getConstructor();
      impl2.startNode();
      if (impl2.getInserting()) {
        impl2.createNode(nodeFactory11);
      } else {
        impl2.useNode();
      }
      kotlin.jvm.functions.Function2 setter11 = ComposeUiNode.Companion.getSetMeasurePolicy();
      NodeUpdater.set(rowPolicy4, composer, setter11);
      kotlin.jvm.functions.Function2 setter12 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      NodeUpdater.set(localMap11, composer, setter12);
      kotlin.jvm.functions.Function2 setter13 = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (impl4.getInserting()
          || !Intrinsics.areEqual(impl4.nextSlot(), bottomRowHash)) {
        impl4.updateRememberedValue(bottomRowHash); impl4.apply(bottomRowHash, setter13);
      }
      kotlin.jvm.functions.Function2 setter14 = ComposeUiNode.Companion.getSetModifier();
      NodeUpdater.set(node11, composer, setter14);
      float keySize = 72;
      UiHelpers2.ContentBox(
          composer, LayoutModifiers.size(context, keySize));
      impl2.startReplaceableGroup(-1224400529);
      // The zero key has no index, so its change check covers only the length and the three
      // callbacks. The pin, error and digit states are captured when the handler is built.
      boolean zeroChanged = impl2.changed(length) | impl2.changed(keyPress) | impl2.changed(digitAction) | impl2.changed(deleteAction);
      Object zeroCached = impl2.nextSlot();
      Object zeroHandler;
      if (!zeroChanged && zeroCached != empty) {
        zeroHandler = zeroCached;
      } else {
        MutableState errorValue;
        MutableState pinValue;
        zeroHandler = new ZeroKeyClick(length, pinValue = pin, errorValue = errorState, keyPress, digitAction, deleteAction, digits);
        errorState = errorValue;
        pin = pinValue;
        impl2.updateValue(zeroHandler);
      }
      Provider2 onZeroClick = (Provider2) zeroHandler;
      impl2.endReplaceableGroup();
      UiHelpers2.ComposeStateEffect("0", onZeroClick, composer, 6);
      Modifier backspaceModifier =
          ActiveCheck.applyShape(
              LayoutModifiers.size(context, keySize), ShapeDefaults3.defaultShape);
      impl2.startReplaceableGroup(-1633490746);
      Object backspaceCached = impl2.nextSlot();
      // The backspace handler has no change keys. It is created only while its slot is empty,
      // normally on first composition, and then kept along with the pin and error state objects it
      // captured.
      if (backspaceCached == empty) {
        backspaceCached = new IndexedLambda(24, pin, errorState);
        impl2.updateValue(backspaceCached);
      }
      Provider2 onBackspace = (Provider2) backspaceCached;
      impl2.endReplaceableGroup();
      // The clickable modifier wraps the 72-unit shaped box and is always enabled, so a tap
      // anywhere in the box runs the backspace handler.
      Modifier clickableModifier = LayoutModifiers.clickable(backspaceModifier, true, null, onBackspace);
      // The box centers its single child, the icon, and does not propagate minimum constraints to
      // it.
      LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(SharedConstants2.CENTER, false);
      int backspaceHash = impl4.getCompoundKeyHash();
      CompositionLocalMap localMap12 = impl2.getCurrentCompositionLocalMap();
      Modifier boxNode = ComposedModifierKt.materialize(composer, clickableModifier);
      impl2.startNode();
      if (impl2.getInserting()) {
        impl2.createNode(nodeFactory11);
      } else {
        impl2.useNode();
      }
      NodeUpdater.set(boxPolicy, composer, setter11);
      NodeUpdater.set(localMap12, composer, setter12);
      if (impl4.getInserting()
          || !Intrinsics.areEqual(impl4.nextSlot(), backspaceHash)) {
        impl4.updateRememberedValue(backspaceHash); impl4.apply(backspaceHash, setter13);
      }
      NodeUpdater.set(boxNode, composer, setter14);
      // Build the backspace icon once and cache it.
      ImageVector icon = ImageUtils.backspaceIcon;
      // ImageUtils.backspaceIcon is a static cache. The first composition to reach this point
      // builds the vector and stores it, and later compositions in any instance reuse it. The
      // builder's size and viewport are all 24.
      if (icon == null) {
        ImageVectorBuilder builder = new ImageVectorBuilder(
            "Filled.Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultValue = Constants.defaultValue;
        SolidColorBrush fill = new SolidColorBrush(ColorValue.BLACK);
        // The path is built as two closed subpaths, each begun with moveTo and ended with close,
        // and is added to the builder with a solid black fill.
        HeadersBuilder path = new HeadersBuilder(1, false);
        path.moveTo(22.0F, 3.0F);
        path.lineTo(7.0F, 3.0F);
        path.curveTo(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
        path.lineTo(0.0F, 12.0F);
        path.relativeLineTo(5.41F, 8.11F);
        path.curveTo(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
        path.verticalLineTo(15.0F);
        path.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(24.0F, 5.0F);
        path.curveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(19.0F, 15.59F);
        path.lineTo(17.59F, 17.0F);
        path.lineTo(14.0F, 13.41F);
        path.lineTo(10.41F, 17.0F);
        path.lineTo(9.0F, 15.59F);
        path.lineTo(12.59F, 12.0F);
        path.lineTo(9.0F, 8.41F);
        path.lineTo(10.41F, 7.0F);
        path.lineTo(14.0F, 10.59F);
        path.lineTo(17.59F, 7.0F);
        path.lineTo(19.0F, 8.41F);
        path.lineTo(15.41F, 12.0F);
        path.lineTo(19.0F, 15.59F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        icon = builder.build();
        ImageUtils.backspaceIcon = icon;
      }
      // The icon is tinted with the scheme's disabledText color and drawn at 24 units, with
      // "Backspace" as its content description.
      long tint = ((FrameTiming) impl4.consume(ColorSchemeKt.getLocalColorScheme())).disabledText;
      IconKt.Icon(
          icon,
          "Backspace",
          LayoutModifiers.size(context, gap),
          tint,
          composer,
          432,
          0);
      // These four endNode calls close, in order, the backspace box, the bottom row, the keypad
      // column and the outer column. The dot row and the three digit rows were closed earlier.
      impl2.endNode();
      impl2.endNode();
      impl2.endNode();
      impl2.endNode();
    }
    // Unit is returned whether the body was skipped or emitted.
    return Unit.INSTANCE;
  }
}
