/*
 * Captures every scaffold argument so the layout can run again later: invoke hands the stored
 * values and the given Composer to ScaffoldLayout.renderScaffold and returns Unit.
 */
package app.ui.support;



import kotlin.jvm.functions.Function3;
import app.ui.support.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScaffoldContentLambda
        extends LambdaBase
        implements Function2 {

    final boolean isFabDocked;
    final int fabPosition;
    final Function2 topBar;
    final Function3 content;
    final Function2 snackbar;
    final Function2 fab;
    final StreamReader contentWindowInsets;
    final Function2 bottomBar;
    /**
     * Change flags of the captured call; invoke reuses these rather than its own int argument.
     */
    final int changed;

    public ScaffoldContentLambda(
            boolean isFabDocked,
            int fabPosition,
            Function2 topBar,
            Function3 content,
            Function2 snackbar,
            Function2 fab,
            StreamReader contentWindowInsets,
            Function2 bottomBar,
            int changed
    ) {
        // Arity 2 matches invoke's composer and int arguments.
        super(2);
        this.isFabDocked = isFabDocked;
        this.fabPosition = fabPosition;
        this.topBar = topBar;
        this.content = content;
        this.snackbar = snackbar;
        this.fab = fab;
        this.contentWindowInsets = contentWindowInsets;
        this.bottomBar = bottomBar;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        Composer composer = (Composer) composerObj;
        ((Number) obj).intValue();
        // ORing 1 sets the lowest flag bit before updateChangedFlags adjusts the flags for this
        // rerun.
        ScaffoldLayout.renderScaffold(this.isFabDocked, this.fabPosition, this.topBar, this.content, this.snackbar, this.fab, this.contentWindowInsets, this.bottomBar, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
