/*
 * Composable content that emits one layout node, holding a full-width label from labelRes, a
 * spacer, a themed message that includes email, and a button given onDismiss. It follows Compose's
 * node-emitting sequence: remember a measure policy, create or reuse the node, set the policy, the
 * local map, the key hash and the modifier, and then emit the children.
 */
package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.tornaco.android.thanos.res.R$string;

public final class DonatePayLambda implements Function2 {
	public final int labelRes;
	public final String email;
	public final Provider2 onDismiss;

	public DonatePayLambda(final int labelRes, final String email, final Provider2 onDismiss) {
		super();
		this.labelRes = labelRes;
		this.email = email;
		this.onDismiss = onDismiss;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		// Low bits equal to 2 mean no argument changed, so while the composer allows skipping, the
		// previous output is kept.
		if ((((Number) o2).intValue() & 0x3) == 0x2 && ((ComposerImpl) o).getSkipping()) {
			((ComposerImpl) o).skipToGroupEnd();
		} else {
			final Modifier defaultInstance = Modifier.Companion;
			// Remembered with fixed keys, so the same column measure policy is reused on each
			// recomposition.
			final ColumnMeasurePolicy rememberedValue = ComposeRemember.remember(RememberKeys.NONE, SharedConstants2.DEFAULT, (Composer) o, 0);
			final int currentCompoundKeyHash = ((ComposerImpl) o).getCompoundKeyHash();
			final CompositionLocalMap providers = ((ComposerImpl) o).getProviders();
			final Modifier defaultSpec = ComposeUtils.composedModifier((Composer) o, defaultInstance);
			ComposeHolder.defaultHolder.getClass();
			kotlin.jvm.functions.Function0 defaultSpec2 = ComposeUiNode.Companion.getConstructor();
			((ComposerImpl) o).startDefaults();
			// A new node is built from the ComposeUiNode constructor only while inserting, and
			// otherwise the current node is reused.
			if (((ComposerImpl) o).getInserting()) {
				((ComposerImpl) o).createNode(defaultSpec2);
			} else {
				((ComposerImpl) o).skipCurrentGroup();
			}
			NodeUpdater.set(rememberedValue, (Composer) o, ComposeUiNode.Companion.getSetMeasurePolicy());
			NodeUpdater.set(providers, (Composer) o, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			kotlin.jvm.functions.Function2 defaultRoundCornerIcon = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key hash is written again only on insert or when the stored value differs, which
			// avoids updates that would change nothing.
			if (((ComposerImpl) o).getInserting() || !Intrinsics.areEqual(((ComposerImpl) o).rememberedValue(), currentCompoundKeyHash)) {
				((ComposerImpl) o).updateRememberedValue(currentCompoundKeyHash); ((ComposerImpl) o).apply(currentCompoundKeyHash, defaultRoundCornerIcon);
			}
			NodeUpdater.set(defaultSpec, (Composer) o, ComposeUiNode.Companion.getSetModifier());
			CurrentTimeSource.Text(Launcher.stringResource(this.labelRes, (Composer) o), "", SizeKt.fillMaxWidth(defaultInstance, 1.0f), null, null, 0.0f, null, (Composer) o, 432, 120);
			EnqueueActions.Spacer(0, (Composer) o);
			// email is the only format argument of the message resource.
			final String stringResource = PackageSetSelectionDialog.stringResource(R$string.module_donate_pay_after_send_to_email, new Object[]{this.email}, (Composer) o);
			final Object consume = ((ComposerImpl) o).consume(TextStyleProvider.theme);
			// The style comes from the consumed theme's textStyle, and the colour comes from
			// LocalContentColor.
			TextKt.Text(stringResource, null, ColorValue.unbox(((ComposerImpl) o).consume(CompositionLocals.LocalContentColor)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) consume).textStyle, (Composer) o, 0, 0, 131066);
			// onDismiss is handed to the button together with a shared composable lambda.
			ActiveCheck.Button(this.onDismiss, null, false, null, null, null, ComposableSingletons.lambda, (Composer) o, 805306368, 510);
			((ComposerImpl) o).setSkipping(true);
		}
		return Unit.INSTANCE;
	}
}
