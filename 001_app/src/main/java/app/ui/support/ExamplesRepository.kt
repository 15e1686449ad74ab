package app.ui.support

import kotlin.Unit
import android.content.Context
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.profile.RuleAddCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The examples of the profile examples screen: the rules loadExamplesCoroutine reads from the
 * assets (prebuilt_profile), and their import into the profile service. message tells how the
 * last import went.
 */
class ExamplesRepository(private val context: Context) {
    private val thanosManager = lazy { ThanosManager.from(context) }
    private val examples = MutableStateFlow(ExampleState(emptyList<RuleInfoWrapper>()))
    val message = MutableStateFlow<String?>(null)

    fun getContext(): Context = context

    fun getThanosManager(): Lazy<ThanosManager> = thanosManager

    fun getExamples(): MutableStateFlow<ExampleState> = examples

    /** A rule of the same name is not imported again. */
    fun importExample(example: RuleInfoWrapper) {
        val rule = example.ruleInfo
        val profileManager = thanosManager.value.profileManager
        if (profileManager.getRuleByName(rule.name) != null) {
            message.value = "A rule named ${rule.name} already exists"
            return
        }
        profileManager.addRuleIfNotExists("Thanox", 1, rule.ruleString, object : RuleAddCallback() {
            override fun onRuleAddSuccess() {
                message.value = "Imported ${rule.name}"
            }

            override fun onRuleAddFail(errorCode: Int, errorMessage: String?) {
                message.value = errorMessage ?: errorCode.toString()
            }
        }, rule.format)
    }
}
