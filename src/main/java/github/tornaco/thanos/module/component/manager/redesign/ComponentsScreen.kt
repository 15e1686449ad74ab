/*
 * Draws one app's components of one kind, searched, filtered and shown either flat or grouped by
 * blocker rule, all driven by a ProvidersLoader. render starts the loader once with the app and
 * kind from the intent, then collects its flows and redraws from them. Every control only calls
 * into the loader, so what the screen shows always comes back through those flows. Rows are drawn
 * by row lambdas that call back into ComponentsActivity.renderItem and so reach Item.
 */
package github.tornaco.thanos.module.component.manager.redesign

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.support.ActionDispatcher3
import app.ui.support.ComponentItemsLambda
import app.ui.support.ComponentListItemContent
import app.ui.support.ComponentSortItem
import app.ui.support.ComponentStateFilter
import app.ui.support.ComponentType
import app.ui.support.ComponentsViewMode
import app.ui.support.ProvidersLoader
import app.ui.support.RuleGroup
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.res.`R$string`

/**
 * The components screen's content (ComponentsActivity, opened by AppActions.startComponents with the
 * app under "app" and the kind under "type"): a search field, the state filter (all, enabled,
 * disabled), the list flat or grouped by blocker rule, and in the grouped list the action that blocks
 * what the rules call safe (ApplySafeRulesLambda). Rows are the first commit's row lambdas
 * (ComponentListItemContent flat, ComponentItemsLambda in a group), which draw through
 * ComponentsActivity.renderItem (Item here).
 */
object ComponentsScreen {
    /**
     * Composed from ComponentsActivity.renderContent; the activity goes to the row lambdas so that
     * rows can draw through its renderItem.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(activity: ComponentsActivity) {
        // hiltViewModel here scopes the loader to the activity's ViewModelStore, so it survives a
        // configuration change with its loaded state.
        val viewModel: ProvidersLoader = hiltViewModel()
        // Started once per view model, when the content enters the composition.
        DisposableEffect(viewModel) {
            // Unlike AppOpsListScreen, a missing app does not throw; it leaves the loader
            // unstarted.
            val app = activity.intent.getParcelableExtra<AppInfo>("app")
            // A missing type falls back to ACTIVITY; an extra of another type throws
            // ClassCastException at the cast.
            val type = activity.intent.getSerializableExtra("type") as ComponentType? ?: ComponentType.ACTIVITY
            // The appInfoState check keeps a loader that already holds an app, such as one kept
            // across recreation, from being started again.
            if (app != null && viewModel.appInfoState.value == null) viewModel.start(app, type)
            onDispose {}
        }
        // The title shows only a space and the kind label while app or its label is null.
        val app by viewModel.appInfoState.collectAsState()
        val type by viewModel.typeState.collectAsState()
        val items by viewModel.items.collectAsState()
        val groups by viewModel.groups.collectAsState()
        val query by viewModel.query.collectAsState()
        val filter by viewModel.filter.collectAsState()
        val mode by viewModel.viewMode.collectAsState()
        val progress by viewModel.componentState.collectAsState()
        // Kept as a State rather than unwrapped, because the row lambdas take it and read its
        // value where they draw.
        val selectState = viewModel.selectState.collectAsState()

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text((app?.appLabel ?: "") + " " + stringResource(typeLabel(type))) },
                    actions = {
                        // The state filter: each click goes on to the next (all, enabled, disabled).
                        TextButton(onClick = {
                            viewModel.setFilter(ComponentStateFilter.values()[(filter.ordinal + 1) % ComponentStateFilter.values().size])
                        }) { Text(filterLabel(filter)) }
                        val other = if (mode == ComponentsViewMode.Flat) ComponentsViewMode.Categorized else ComponentsViewMode.Flat
                        TextButton(onClick = { viewModel.setViewMode(other) }) { Text(stringResource(if (other == ComponentsViewMode.Flat) `R$string`.component_manager_view_flat else `R$string`.component_manager_view_categorized)) }
                    },
                )
            },
        ) { padding ->
            Column(modifier = Modifier.padding(padding).fillMaxSize()) {
                // The field shows query as the loader holds it; each keystroke goes to setQuery,
                // and the text changes only when the query flow emits back.
                OutlinedTextField(
                    value = query,
                    onValueChange = { viewModel.setQuery(it) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    singleLine = true,
                    label = { Text(stringResource(`R$string`.component_manager_search)) },
                )
                // A non-empty progress label shows the indeterminate bar with the label under it;
                // an empty label hides both.
                if (progress.label.isNotEmpty()) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    Text(progress.label, modifier = Modifier.padding(horizontal = 16.dp))
                }
                // The safe-rules action is offered only in the grouped view, where the rule groups
                // are on screen.
                if (mode == ComponentsViewMode.Categorized) {
                    TextButton(onClick = { viewModel.applySafeRules() }, modifier = Modifier.padding(horizontal = 8.dp)) {
                        Text(stringResource(`R$string`.component_manager_apply_safe_rules))
                    }
                }
                // One list per view mode (key): a change of mode lays out the new rows at once.
                key(mode) { LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Flat rows are drawn by index through ComponentListItemContent, which gets
                    // the whole items list, the activity, the kind, the loader and the selection
                    // state.
                    if (mode == ComponentsViewMode.Flat) {
                        items(items.size) { index ->
                            ComponentListItemContent(items, activity, type, viewModel, selectState)
                                .invoke(this, index, currentComposer, 0)
                        }
                    } else {
                        // The unchecked cast does not check the elements; a non-RuleGroup element
                        // throws ClassCastException when forEach reaches it.
                        @Suppress("UNCHECKED_CAST")
                        (groups.value as List<RuleGroup>).forEach { group ->
                            // The group's switch: ActionDispatcher3 kind 9 (setGroupEnabled).
                            item { GroupHeader(group) { ActionDispatcher3(viewModel, 9).invoke(group, it) } }
                            // Each group adds a header item and then its rows by index through
                            // ComponentItemsLambda, which gets the group's own list, not the flat
                            // items.
                            items(group.items.size) { index ->
                                ComponentItemsLambda(group.items, activity, type, viewModel, selectState)
                                    .invoke(this, index, currentComposer, 0)
                            }
                        }
                    }
                } }
            }
        }
    }

    /** A rule group's title (the rule's name and company, or "-" for components no rule matches) and its switch. */
    @Composable
    private fun GroupHeader(group: RuleGroup, onEnabled: (Boolean) -> Unit) {
        // The switch reads on when any component in the group is active, for example 1 active out
        // of 5; it reads off only when none is active or the group is empty.
        val enabled = group.items.any { it.isActive }
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(group.rule?.name ?: "-", style = MaterialTheme.typography.titleSmall)
                group.rule?.company?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            // No switch state is kept here; the switch moves only when the group's items change
            // and the header recomposes.
            Switch(checked = enabled, onCheckedChange = onEnabled)
        }
    }

    /**
     * The when is exhaustive over ComponentType, so a new constant needs a label here before this
     * compiles.
     */
    private fun typeLabel(type: ComponentType): Int = when (type) {
        ComponentType.ACTIVITY -> `R$string`.component_manager_type_activity
        ComponentType.SERVICE -> `R$string`.component_manager_type_service
        ComponentType.RECEIVER -> `R$string`.component_manager_type_receiver
        ComponentType.PROVIDER -> `R$string`.component_manager_type_provider
    }

    /**
     * The same exhaustive rule holds for ComponentStateFilter; this function is composable because
     * stringResource reads the current configuration.
     */
    @Composable
    private fun filterLabel(filter: ComponentStateFilter): String = stringResource(
        when (filter) {
            ComponentStateFilter.All -> `R$string`.all
            ComponentStateFilter.Enabled -> `R$string`.enabled
            ComponentStateFilter.Disabled -> `R$string`.disabled
        }
    )

    /**
     * One component row: its label and class name, a check box in select mode, else a switch that
     * turns it on or off; a click goes to onClick.
     */
    @JvmStatic
    @Composable
    fun Item(
        item: ComponentSortItem,
        type: ComponentType,
        selectMode: Boolean,
        selected: Boolean,
        onToggle: (ComponentSortItem, Boolean) -> Unit,
        onClick: (ComponentSortItem) -> Unit,
    ) {
        // The whole row sends onClick in both modes, so in select mode a row tap and a check box
        // tap do the same thing.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // With no shortName, the full class name shows on both lines.
                Text(item.shortName ?: item.componentInfo.name, style = MaterialTheme.typography.titleSmall)
                Text(item.componentInfo.name, style = MaterialTheme.typography.bodySmall)
                // A matched blocker rule's name adds a third line; no rule, or a rule with a null
                // name, adds none.
                item.blockerRule?.name?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
            }
            if (selectMode) {
                // The check box ignores its new value and only reports the click; selected flips
                // only if the caller changes it.
                Checkbox(checked = selected, onCheckedChange = { onClick(item) })
            } else {
                // The switch passes its new value to onToggle but shows item.isActive, so it moves
                // only when the item comes back with the new state.
                Switch(checked = item.isActive, onCheckedChange = { onToggle(item, it) })
            }
        }
    }
}
