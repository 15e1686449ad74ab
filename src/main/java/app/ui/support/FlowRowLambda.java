/*
 * Holds the arguments of one ItemCardDefaults call and, when invoked, calls ItemCardDefaults again
 * with the same modifier, arrangements, alignment, row and line limits and content. The composer
 * is taken from the first argument, the changed flags are rebuilt from the stored value, and
 * $$default is passed on as stored.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-runs ItemCardDefaults with the arguments captured at creation; super(2) declares two
 * parameters.
 */
public final class FlowRowLambda extends LambdaBase implements Function2 {
	final Modifier $modifier;
	final SizeArrangement $horizontalArrangement;
	final PlacementCallback $verticalArrangement;
	final PlaceholderContract $itemVerticalAlignment;
	final int $maxItemsInEachRow;
	final int $maxLines;
	final Function3 $content;
	/**
	 * Flag bits from the first call; only its low bit is altered before it is reused.
	 */
	final int $$changed;
	final int $$default;

	public FlowRowLambda(final Modifier modifier, final SizeArrangement horizontalArrangement, final PlacementCallback verticalArrangement, final PlaceholderContract itemVerticalAlignment, final int maxItemsInEachRow, final int maxLines, final Function3 content, final int changed, final int defaultValue) {
		super(2);
		this.$modifier = modifier;
		this.$horizontalArrangement = horizontalArrangement;
		this.$verticalArrangement = verticalArrangement;
		this.$itemVerticalAlignment = itemVerticalAlignment;
		this.$maxItemsInEachRow = maxItemsInEachRow;
		this.$maxLines = maxLines;
		this.$content = content;
		this.$$changed = changed;
		this.$$default = defaultValue;
	}

	/**
	 * o must be a Composer and o2 a Number, whose int value is read and discarded, so any other
	 * type throws ClassCastException.
	 */
	@Override
	public final Object invoke(final Object o, final Object o2) {
		((Number) o2).intValue();
		// The low bit of $$changed is forced on before it is passed through updateChangedFlags.
		AnnotationMap.ItemCardDefaults(this.$modifier, this.$horizontalArrangement, this.$verticalArrangement, this.$itemVerticalAlignment, this.$maxItemsInEachRow, this.$maxLines, this.$content, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
		return Unit.INSTANCE;
	}
}
