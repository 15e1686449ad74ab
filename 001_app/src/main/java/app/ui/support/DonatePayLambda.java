package app.ui.support;

import github.tornaco.android.thanos.res.R$string;

/**
 * Dialog body: a label, a spacer, a message naming the email, and a button that runs onDismiss.
 */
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
		// It is skipped only when the low two change bits equal 2 and the composer allows
		// skipping.
		if ((((Number) o2).intValue() & 0x3) == 0x2 && ((ComposerImpl) o).getSkipping()) {
			((ComposerImpl) o).skipToGroupEnd();
		} else {
			final ComposeContext defaultInstance = ComposeContext.defaultInstance;
			final ColumnMeasurePolicy rememberedValue = ComposeRemember.remember(RememberKeys.NONE, SharedConstants2.DEFAULT, (EmptyMarker3) o, 0);
			final int currentCompoundKeyHash = ((ComposerImpl) o).compoundKeyHash;
			final CompositionLocalMap providers = ((ComposerImpl) o).getProviders();
			final Modifier2 defaultSpec = ComposeUtils.composedModifier((EmptyMarker3) o, defaultInstance);
			ComposeHolder.defaultHolder.getClass();
			final NodeFactory defaultSpec2 = ComponentDefaults2.defaultSpec;
			((ComposerImpl) o).startDefaults();
			// A new node is created only on first insertion; otherwise the current group is
			// skipped.
			if (((ComposerImpl) o).inserting) {
				((ComposerImpl) o).createNode(defaultSpec2);
			} else {
				((ComposerImpl) o).skipCurrentGroup();
			}
			AppStorage.updateValue(rememberedValue, (EmptyMarker3) o, ComponentDefaults2.topOffset);
			AppStorage.updateValue(providers, (EmptyMarker3) o, ComponentDefaults2.endOffset);
			final KeyHashSetter defaultRoundCornerIcon = ComponentDefaults2.bottomOffset;
			// The key hash is written on first insertion, or when it differs from the remembered
			// one.
			if (((ComposerImpl) o).inserting || !Intrinsics.areEqual(((ComposerImpl) o).rememberedValue(), currentCompoundKeyHash)) {
				ExceptionFactory.updateCompound(currentCompoundKeyHash, (ComposerImpl) o, currentCompoundKeyHash, defaultRoundCornerIcon);
			}
			AppStorage.updateValue(defaultSpec, (EmptyMarker3) o, ComponentDefaults2.startOffset);
			CurrentTimeSource.Text(Launcher.stringResource(this.labelRes, (EmptyMarker3) o), "", androidx.compose.foundation.layout.OooO0OO.OooO0Oo(defaultInstance, 1.0f), null, null, 0.0f, null, (EmptyMarker3) o, 432, 120);
			EnqueueActions.Spacer(0, (EmptyMarker3) o);
			// The email is passed as the only format argument of the string resource.
			final String stringResource = PackageSetSelectionDialog.stringResource(R$string.module_donate_pay_after_send_to_email, new Object[]{this.email}, (EmptyMarker3) o);
			final Object consume = ((ComposerImpl) o).consume(TextStyleProvider.theme);
			TextKt.Text(stringResource, null, ((ColorValue) ((ComposerImpl) o).consume(CompositionLocals.LocalContentColor)).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) consume).textStyle, (EmptyMarker3) o, 0, 0, 131066);
			ActiveCheck.Button(this.onDismiss, null, false, null, null, null, ComposableSingletons.lambda, (EmptyMarker3) o, 805306368, 510);
			((ComposerImpl) o).setSkipping(true);
		}
		return Unit.INSTANCE;
	}
}
