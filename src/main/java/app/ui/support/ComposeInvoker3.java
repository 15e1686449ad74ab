/*
 * Binds six captured values to one of three composable screens and calls that screen when invoked
 * with a Composer and an int. The constructor overload that is chosen fixes kind. invoke casts the
 * stored fields back to the types that overload accepted and forwards them with a fixed flags
 * value from RecomposeScopeImplKt.updateChangedFlags.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeInvoker3 implements Function2 {
    /**
     * Set by the constructors to 1, 2 or 0 according to the overload, whatever kind argument is
     * passed.
     */
    public final int kind;
    /**
     * The object fields hold different types per kind. A field paired with the wrong kind fails
     * with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a Provider2 in every kind and is forwarded without a cast.
     */
    public final Provider2 fourth;
    public final FunctionMarker fifth;
    public final Object sixth;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Kind 2 lands here, since no case label names it.
            default: {
                final Composer emptyMarker3 = (Composer) o;
                ((Integer) o2).getClass();
                // The Integer argument is only cast and dereferenced, so null or a non-Integer
                // throws. The flags passed on come from this constant instead.
                final int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(7);
                // The stored fourth is passed last, after fifth and sixth.
                TimeoutActions.runWithTimeout((CoroutineScopeHolder)this.first, (ScreenState)this.second, (Function1) this.third, (Function2) this.fifth, (Function1) this.sixth, this.fourth, emptyMarker3, interleaveBits);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer emptyMarker2 = (Composer) o;
                ((Integer) o2).getClass();
                final int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(3505);
                final Function3 first = (Function3) this.first;
                final Function3 second = (Function3) this.second;
                final Function3 third = (Function3) this.third;
                final Function3 fifth = (Function3) this.fifth;
                final Provider2 fourth = this.fourth;
                final ModalSheetController modalSheetController = (ModalSheetController) this.sixth;
                final Composer emptyMarker4 = emptyMarker2;
                // Passes the three Function3 fields and fifth, then the Provider2 and the sheet
                // controller, matching the first constructor's order.
                ConfigFactory.renderLayout(first, second, third, fifth, fourth, modalSheetController, emptyMarker4, interleaveBits2);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer emptyMarker5 = (Composer) o;
                ((Integer) o2).getClass();
                final int interleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here fourth, fifth and sixth are all Provider2 values, so the fifth field must
                // hold one.
                ComposeStateOwner.renderScreen((BatchOperationConfig)this.first, (AppListUiState)this.second, (Modifier)this.third, this.fourth, (Provider2)this.fifth, (Provider2)this.sixth, emptyMarker5, interleaveBits3);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeInvoker3(final Function3 first, final Function3 second, final Function3 third, final Function3 fifth, final Provider2 fourth, final ModalSheetController sixth, final int kind) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    public ComposeInvoker3(final CoroutineScopeHolder first, final ScreenState second, final Function1 third, final Function2 fifth, final Function1 sixth, final Provider2 fourth, final int kind) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    public ComposeInvoker3(final BatchOperationConfig first, final AppListUiState second, final Modifier third, final Provider2 fourth, final Provider2 fifth, final Provider2 sixth, final int kind) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
