package app.ui.support;


import androidx.compose.foundation.pager.PagerState;
/**
 * Provider with no arguments that reads the pager's current page on every call and returns it
 * boxed.
 */
public final class StateReaderLambda extends LambdaBase implements Provider2 {
    public StateReaderLambda(PagerState pagerState) {
        super(0);
        this.state = pagerState;
    }

    @Override
    public final Object invoke() {
        return this.state.getCurrentPage();
    }

    final PagerState state;
}
