/*
 * Composable content for a subscription flavor card, with behaviour chosen by mode. Mode 0 emits a
 * layout node showing the flavor's price as a whole number in 24 sp text, followed by a smaller 10
 * sp "CNY" label, both tied to the same alignment line. Any other mode gathers the flavor's text
 * and description, a shared leading lambda, a mode-0 instance of this class as the price slot, and
 * a remembered click handler, then passes them all to FabCallback.show. Both branches skip their
 * content when the changed flags and the composer allow skipping.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import github.tornaco.android.thanos.support.subscribe.code.Flavor;

public final class FlavorCardContent implements Function3 {
    public final int mode;
    public final Flavor flavor;

    public FlavorCardContent(Flavor flavor, int mode) {
        this.mode = mode;
        this.flavor = flavor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                EmptyMarker14 ListItem = (EmptyMarker14) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ListItem, "$this$ListItem");
                // Content is skipped only when the flags masked by 17 equal 16 and the composer
                // can skip. For example, flags 16 may skip, while flags 0 or 17 always emit.
                if ((i & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier base = Modifier.Companion;
                    TextStyleState rowPolicy = TextStyles.resolve(ThemeTokens.INSTANCE, SharedConstants2.HORIZONTAL_MIN, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    MutableMapLike locals = composerImpl.getCompositionLocals();
                    Modifier Modifier = ActivityNavigator.rememberModifier(composer, base);
                    MaterialTheme.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created when inserting and reused otherwise. Its measure policy,
                    // composition locals, key hash and modifier are then set before the two Text
                    // children are emitted, and endNode closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only on insert or when it differs from the
                    // remembered value, so recompositions with an unchanged key do no extra work.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(Modifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // The price is cast to int before it is turned into text.
                    String valueOf = String.valueOf((int) flavor.getPriceCNY());
                    long j = ColorValue.Unspecified;
                    Alignment alignment = Alignment.CENTER;
                    long sp = TextUnits.sp(24);
                    TextStyle priceStyle = Translator.defaultTextStyle(composer);
                    AlignmentLine baseline = Defaults19.startSpec;
                    TextKt.Text(valueOf, new WithAlignmentLineElement(baseline), j, sp, alignment, priceStyle, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261928);
                    long sp2 = TextUnits.sp(10);
                    TextStyle currencyStyle = Translator.defaultTextStyle(composer);
                    // The currency label gets 16 of padding and the same alignment line as the
                    // price, so the two texts line up even though their sizes differ.
                    TextKt.Text("CNY", androidx.compose.foundation.layout.PaddingKt.padding$default(base, 0.0f, 0.0f, 16, 0.0f, 11).then(new WithAlignmentLineElement(baseline)), j, sp2, alignment, currencyStyle, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261928);
                    composerImpl.endNode();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                EmptyMarker14 ThanoxCard = (EmptyMarker14) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ThanoxCard, "$this$ThanoxCard");
                if ((i & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    Flavor flavorItem = flavor;
                    String label = flavorItem.getText();
                    String title = flavorItem.getDescription();
                    ComposableLambda leadingContent = ComposableSingletons.lambda;
                    // The price slot reuses this class in mode 0 for the same flavor, wrapped as a
                    // remembered composable lambda under a fixed key.
                    ComposableLambda priceContent = AppLogger.rememberLambda(1721478299, new FlavorCardContent(flavorItem, 0), composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1849434622);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The handler is built only when the slot is empty, so recompositions reuse
                    // the same DefaultValueFactory instance instead of creating a new one.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DefaultValueFactory(22);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Provider2 onClick = (Provider2) rememberedValue;
                    composerImpl.endReplaceableGroup();
                    FabCallback.show(leadingContent, label, title, null, priceContent, onClick, composerImpl, 221190, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
