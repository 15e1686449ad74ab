/*
 * The repository owns one events flow and one lazy service handle and shares both with
 * RuleEnsurer, so what the ensurer emits reaches ruleEvents subscribers.
 */
package app.ui.support

import kotlin.Unit
import android.content.Context
import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The examples of the profile examples screen: the rules loadExamplesCoroutine reads from the
 * assets (prebuilt_profile), and their import into the profile service.
 */
class ExamplesRepository(private val context: Context) {
    private val thanosManager = lazy { ThanosManager.from(context) }
    private val examples = MutableStateFlow(ExampleState(emptyList<RuleInfoWrapper>()))
    /** What each import told (ResultEventHandler kind 1 shows it). */
    val ruleEvents = MutableSharedFlow<UiEvent>()
    /**
     * Kotlin runs property initialisers in order, so this must stay below ruleEvents and
     * thanosManager or it would receive null.
     */
    private val ensurer = RuleEnsurer(ruleEvents, thanosManager)

    fun getContext(): Context = context

    fun getThanosManager(): Lazy<ThanosManager> = thanosManager

    fun getExamples(): MutableStateFlow<ExampleState> = examples

    /** A rule of the same name is not imported again (RuleEnsurer); the outcome goes to ruleEvents. */
    fun importExample(example: RuleInfoWrapper, scope: CoroutineScope) {
        // The coroutine belongs to the caller's scope and is cancelled with it; the same scope is
        // also passed to ensureRule.
        scope.launch { ensurer.ensureRule(example, scope) }
    }
}
