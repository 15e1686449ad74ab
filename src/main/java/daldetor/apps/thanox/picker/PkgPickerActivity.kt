package daldetor.apps.thanox.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.support.ActionFunction2
import app.ui.support.ActionFunction3
import app.ui.support.AppBarScaffold
import app.ui.support.AppIcon
import app.ui.support.AppLabelText
import app.ui.support.AppSetFilterItem
import app.ui.support.PickerViewModel
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity

/**
 * The package picker that SelectionContract(1) opens (AllowListActivity's add button): the apps of
 * the selected app set, each with a check box. The done action returns the picked apps as the
 * "result" extra with RESULT_OK (ActionFunction3 kind 8); back finishes without a result
 * (ActionFunction2 kind 27), which the contract reads as an empty pick.
 */
class PkgPickerActivity : ComposeThemeActivity() {

    override fun renderContent(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, changed)
    }

    private val content: @Composable () -> kotlin.Unit = { renderContent() }

    @Composable
    fun renderContent() {
        val viewModel: PickerViewModel = viewModel()
        val state = viewModel.state.collectAsState().value
        val apps = viewModel.apps.collectAsState().value
        LaunchedEffect(viewModel) {
            viewModel.load()
        }
        val onDone = ActionFunction3(this, 8)
        val onFilterItemSelected = ActionFunction3(viewModel, 9)
        @Suppress("UNCHECKED_CAST")
        val picked = state.selectedPkgs as List<AppInfo>
        AppBarScaffold(
            title = { Text(stringResource(R.string.pick_app)) },
            actions = {
                IconButton(onClick = { onDone.invoke(picked) }) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            },
            onBackPressed = { ActionFunction2(this, 27).invoke() },
            content = {
                Column(Modifier.fillMaxSize()) {
                    @Suppress("UNCHECKED_CAST")
                    val filters = state.appFilterItems as List<AppSetFilterItem>
                    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
                        items(filters) { item ->
                            FilterChip(
                                modifier = Modifier.padding(end = 8.dp),
                                selected = item == state.selectedAppSetFilterItem,
                                onClick = { onFilterItemSelected.invoke(item) },
                                label = { Text(item.label.invoke(this@PkgPickerActivity).toString()) },
                            )
                        }
                    }
                    if (state.isLoading) {
                        LinearProgressIndicator(Modifier.fillMaxWidth())
                    }
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(apps) { app ->
                            val checked = picked.contains(app)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { viewModel.select(app, !checked) }
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                AppIcon(Modifier.size(38.dp), app)
                                Spacer(Modifier.size(12.dp))
                                AppLabelText(app.appLabel, Modifier.weight(1f))
                                Checkbox(checked = checked, onCheckedChange = { viewModel.select(app, it) })
                            }
                        }
                    }
                }
            },
        )
    }
}
