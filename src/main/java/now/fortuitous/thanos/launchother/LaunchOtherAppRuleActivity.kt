package now.fortuitous.thanos.launchother

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.ActivityStackViewModel
import app.ui.support.DispatchTask3
import app.ui.support.RuleItem
import app.ui.support.RuleToggle
import com.google.android.material.materialswitch.MaterialSwitch
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.theme.ThemeActivity
import kotlinx.coroutines.launch

/**
 * The launch-other-app rules (ActivityStackViewModel): the blocker switch, the rule cascade switch
 * (RuleToggle), the rules the supervisor keeps, one a row, and a field that adds one. A long press
 * on a row deletes its rule, as DispatchTask3 kind 21 does.
 */
class LaunchOtherAppRuleActivity : ThemeActivity() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { ActivityStackViewModel(applicationContext) } }

    val viewModel by lazy { ViewModelProvider(this)[ActivityStackViewModel::class.java] }
    var rules: List<RuleItem> = emptyList()
    private val adapter = RuleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val supervisor = viewModel.activityStackSupervisor
        val blocker = MaterialSwitch(this)
        blocker.id = R.id.launch_other_app_blocker
        blocker.setText(R.string.launch_other_app)
        blocker.isChecked = supervisor.isLaunchOtherAppBlockerEnabled
        blocker.setOnCheckedChangeListener { _, checked -> supervisor.setLaunchOtherAppBlockerEnabled(checked) }
        val cascade = MaterialSwitch(this)
        cascade.id = R.id.launch_other_app_rule_cascade
        cascade.setText(R.string.launch_other_app_rule_cascade)
        val toggle = CompoundButton.OnCheckedChangeListener { _, checked -> RuleToggle(viewModel, 1).invoke(checked) }
        val editor = EditText(this)
        editor.id = R.id.launch_other_app_rule_editor
        val add = Button(this)
        add.id = R.id.launch_other_app_rule_add
        add.setText(R.string.launch_other_app_rule_add)
        add.setOnClickListener {
            val rule = editor.text.toString().trim()
            if (rule.isNotEmpty()) {
                supervisor.addLaunchOtherAppRule(rule)
                editor.text.clear()
                viewModel.refreshState()
            }
        }
        val list = RecyclerView(this)
        list.id = R.id.launch_other_app_rule_list
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        listOf(blocker, cascade, editor, add, list).forEach { content.addView(it) }
        setContentView(content)
        setTitle(R.string.launch_other_app)

        lifecycleScope.launch {
            viewModel.repository.collect { state ->
                cascade.setOnCheckedChangeListener(null)
                cascade.isChecked = state.enabled
                cascade.setOnCheckedChangeListener(toggle)
                rules = state.ruleItems
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.refreshState()
    }

    private inner class RuleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = rules[position]
            (holder.itemView as TextView).text = item.rule
            holder.itemView.setOnLongClickListener {
                // Deletes the rule, then refreshes the list.
                DispatchTask3(21, item, viewModel).invoke()
                true
            }
        }

        override fun getItemCount(): Int = rules.size
    }
}
