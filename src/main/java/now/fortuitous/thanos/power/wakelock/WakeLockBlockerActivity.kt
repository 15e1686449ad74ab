package now.fortuitous.thanos.power.wakelock

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch
import fortuitous.WakeLockModel
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.theme.ThemeActivity
import kotlinx.coroutines.launch

/**
 * The wake lock blocker (WakeLockBlockerViewModel): the blocker switch and the wake locks the
 * power service has seen, one a row (tag and owner package) with a switch that blocks it.
 */
class WakeLockBlockerActivity : ThemeActivity() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { WakeLockBlockerViewModel(applicationContext) } }

    val viewModel by lazy {
        ViewModelProvider(this)[WakeLockBlockerViewModel::class.java].also { it.observeLifecycle(lifecycle) }
    }
    var wakeLocks: List<WakeLockModel> = emptyList()
    private val adapter = WakeLockAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.feature_title_wakelock_blocker)
        val blocker = MaterialSwitch(this)
        blocker.id = R.id.wakelock_blocker_switch
        blocker.setText(R.string.feature_title_wakelock_blocker)
        blocker.setOnCheckedChangeListener { _, checked ->
            viewModel.thanos().powerManager.setWakeLockBlockerEnabled(checked)
            viewModel.updateBlockerEnabled()
        }
        val list = RecyclerView(this)
        list.id = R.id.wakelock_list
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.addView(blocker)
        content.addView(list)
        setContentView(content)

        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                blocker.isChecked = state.isAvailable
                wakeLocks = state.wakeLocks
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.updateBlockerEnabled()
        viewModel.refresh()
    }

    private inner class WakeLockAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(MaterialSwitch(parent.context)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = wakeLocks[position]
            val row = holder.itemView as MaterialSwitch
            row.setOnCheckedChangeListener(null)
            row.text = "${model.tag}\n${model.ownerPackageName}"
            row.isChecked = model.isBlocked
            row.setOnCheckedChangeListener { _, checked -> viewModel.setBlock(model, checked, true) }
        }

        override fun getItemCount(): Int = wakeLocks.size
    }
}
