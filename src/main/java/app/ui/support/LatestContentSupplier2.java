/*
 * Each call builds a new ComposeLazyItemsState from the Function1 currently held in the given
 * state, so later writes to that state are picked up.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class LatestContentSupplier2 extends LambdaBase implements Provider2 {

    final State latestContent;

    public LatestContentSupplier2(MutableState function1) {
		super(0);
		this.latestContent = function1;
	}

	@Override
    public final Object invoke() {
        return new ComposeLazyItemsState((Function1)this.latestContent.getValue());
    }
}
