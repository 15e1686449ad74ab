/*
 * Holds the components screen's state as MutableStateFlows and rebuilds it in one direction. start
 * sets the kind, loads the blocker rules from disk and calls refresh. refresh reads every
 * component into allItems on the IO dispatcher, and applyFilter derives items and groups from
 * allItems, query and filter. Search and filter changes rerun only applyFilter, while enabling or
 * disabling runs on IO and then refreshes, so rows show the settings read back from the package
 * service. loadRules fills the shared BlockerRuleCache that query consults for each component's
 * rule.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.ComponentInfo
import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule
import github.tornaco.thanos.module.component.manager.redesign.rule.RawRulesTypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The components screen's view model (ComponentsActivity; Hilt builds it as ProvidersLoader,
 * ViewModelFactory kind 23): the components of one kind of one app, read from the package service,
 * filtered by state and search text, flat or grouped by the blocker rule their names match. Blocking
 * sets a component's enabled setting to disabled through the package service (which records it as
 * disabled by this app), unblocking puts it back to the default.
 */
@SuppressLint("StaticFieldLeak")
open class AppViewModel2(private val context: Context) : ViewModel() {
    val appInfoState = MutableStateFlow<AppInfo?>(null)
    val typeState = MutableStateFlow(ComponentType.ACTIVITY)
    val componentState = MutableStateFlow(ComponentState())
    val selectState = MutableStateFlow(MultipleSelectState(emptySet<ComponentSortItem>(), false))
    val query = MutableStateFlow("")
    val filter = MutableStateFlow(ComponentStateFilter.All)
    val viewMode = MutableStateFlow(ComponentsViewMode.Flat)

    /** Every component of the kind, as last loaded. */
    val allItems = MutableStateFlow<List<ComponentSortItem>>(emptyList())

    /** The components the list shows (filter and search applied), and the same grouped by rule. */
    val items = MutableStateFlow<List<ComponentSortItem>>(emptyList())
    val groups = MutableStateFlow(Loaded(emptyList<RuleGroup>()))

    private val thanos get() = ThanosManager.from(context)

    /** Shows the components of the given kind of the app. */
    fun start(app: AppInfo, type: ComponentType) {
        // The kind is set before the coroutine starts, so the refresh at its end reads the new
        // kind.
        typeState.value = type
        viewModelScope.launch {
            SetAppInfoLambda(this@AppViewModel2, app).invoke(this)
            // Rules are loaded on IO before refresh because query looks up each component's rule
            // in BlockerRuleCache while it builds the items.
            withContext(Dispatchers.IO) { loadRules(File(context.filesDir, RULES_FILE)) }
            refresh()
        }
    }

    fun refresh() {
        val app = appInfoState.value ?: return
        viewModelScope.launch {
            // The app is read once when refresh is called, and with no app set it returns without
            // launching. Loading runs on IO, and allItems is assigned back in viewModelScope's
            // context before applyFilter runs.
            allItems.value = withContext(Dispatchers.IO) { query(app, typeState.value) }
            applyFilter()
        }
    }

    /** The package service's providers of the package; flag 0 asks for them all. */
    open fun queryProviders(thanos: ThanosManager, userId: Int, pkg: String, flag: Int): List<ComponentInfo>? =
        thanos.pkgManager.getProviders(userId, pkg)

    private fun query(app: AppInfo, type: ComponentType): List<ComponentSortItem> {
        val pm = thanos.pkgManager
        val components = when (type) {
            ComponentType.ACTIVITY -> pm.getActivities(app.userId, app.pkgName)
            ComponentType.SERVICE -> pm.getServices(app.userId, app.pkgName)
            ComponentType.RECEIVER -> pm.getReceivers(app.userId, app.pkgName)
            ComponentType.PROVIDER -> queryProviders(thanos, app.userId, app.pkgName, 0)
        } ?: emptyList()
        // Sorted by short name; a null short name sorts before all others.
        return components.map {
            // The short name is the text after the last dot, so com.x.MainActivity gives
            // MainActivity, and a name without dots stays whole. Any setting other than DISABLED
            // or DISABLED_USER counts as active.
            ComponentSortItem(
                it, it.name?.substringAfterLast('.'),
                it.enableSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        && it.enableSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
                BlockerRuleCache.findRule(it.name),
            )
        }.sortedBy { it.shortName }
    }

    fun setQuery(text: String) {
        // Search and filter changes re-derive items and groups from the loaded allItems at once,
        // without asking the package service again.
        query.value = text
        applyFilter()
    }

    fun setFilter(stateFilter: ComponentStateFilter) {
        filter.value = stateFilter
        applyFilter()
    }

    fun setViewMode(mode: ComponentsViewMode) {
        viewMode.value = mode
    }

    private fun applyFilter() {
        val text = query.value
        // A row must pass the state filter and, unless the text is blank, contain the text
        // (ignoring case) in its full name or its label; for example, main matches
        // com.x.MainActivity.
        val shown = allItems.value.filter {
            when (filter.value) {
                ComponentStateFilter.All -> true
                ComponentStateFilter.Enabled -> it.isActive
                ComponentStateFilter.Disabled -> !it.isActive
            } && (text.isBlank() || it.componentInfo.name.contains(text, true)
                    || it.componentInfo.label?.contains(text, true) == true)
        }
        items.value = shown
        // groupBy keeps groups in the order their first member appears. The stable sortedBy { rule
        // == null } moves the unmatched group, id -1, to the end while matched groups keep their
        // order.
        groups.value = Loaded(shown.groupBy { it.blockerRule }.map { (rule, members) ->
            RuleGroup(rule?.id ?: -1, rule, members)
        }.sortedBy { it.rule == null })
    }

    /**
     * Enables (back to the default setting) or disables the component through the package service;
     * true when the setting was changed.
     */
    fun setComponentState(item: ComponentSortItem, enabled: Boolean): Boolean {
        // Without an app, nothing changes and false is returned. The user id comes from the app on
        // screen, not from the item.
        val app = appInfoState.value ?: return false
        val name = item.componentInfo.componentName
        // Enabling writes COMPONENT_ENABLED_STATE_DEFAULT rather than ENABLED, so the component
        // returns to what its manifest declares.
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
        else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        // DONT_KILL_APP keeps the app running through the change. This runs on the caller's thread
        // and does not refresh the list.
        thanos.pkgManager.setComponentEnabledSetting(app.userId, name, state, PackageManager.DONT_KILL_APP)
        return true
    }

    fun setComponentEnabled(item: ComponentSortItem, enabled: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { setComponentState(item, enabled) }
            refresh()
        }
    }

    /** Blocking disables the component, unblocking enables it. */
    fun applyBlocker(item: ComponentSortItem, block: Boolean) {
        setComponentState(item, !block)
    }

    fun setGroupEnabled(group: RuleGroup, enabled: Boolean) {
        viewModelScope.launch {
            // Every member is written in one IO pass, and then a single refresh reloads the list.
            withContext(Dispatchers.IO) { group.items.forEach { setComponentState(it, enabled) } }
            refresh()
        }
    }

    /** In select mode a click selects or deselects the row; otherwise it turns the component off or on. */
    fun handleItemClick(item: ComponentSortItem, isActive: Boolean) {
        val select = selectState.value
        if (select.isSelectMode) {
            @Suppress("UNCHECKED_CAST")
            val selected = select.selectedItems as Set<ComponentSortItem>
            // Example: with {a} selected, a click on a gives an empty set while select mode stays
            // on, and a click on b gives {a, b}.
            selectState.value = MultipleSelectState(if (item in selected) selected - item else selected + item, true)
        } else {
            setComponentEnabled(item, !isActive)
        }
    }

    /** Blocks every component whose rule is safe to block (ApplySafeRulesLambda), then reloads. */
    fun applySafeRules() {
        viewModelScope.launch {
            // ApplySafeRulesLambda receives groups as currently filtered, so rows hidden by search
            // or the state filter are not among them.
            withContext(Dispatchers.IO) { ApplySafeRulesLambda(groups.value, this@AppViewModel2).invoke(this) }
            componentState.value = ComponentState()
            refresh()
        }
    }

    companion object {
        /** The blocker rules (a JSON list of BlockerRule), in the app's files directory. */
        const val RULES_FILE = "blocker_rules.json"

        /**
         * Reads the blocker rules into BlockerRuleCache: a rule's search keywords are regular
         * expressions when it says so, else text that a component name contains. A file that can't
         * be read or parsed counts as no rules.
         */
        @JvmStatic
        fun loadRules(file: File) {
            // A missing file, or a path that is a directory, returns before anything changes, so
            // earlier rules and cached lookups stay.
            if (!file.isFile) return
            BlockerRuleCache.ruleSource = try {
                // orEmpty covers Gson returning null, as it does for an empty file.
                val rules: List<BlockerRule> = Gson().fromJson<List<BlockerRule>>(file.readText(), RawRulesTypeToken().type).orEmpty()
                rules.map { rule ->
                    CompiledRule(rule, rule.searchKeyword.orEmpty().map {
                        // A plain keyword becomes .* plus the escaped text plus .*, so ad matches
                        // any name containing ad, while a regex keyword is used as given. One
                        // invalid pattern throws inside the try and leaves the whole rule set
                        // empty.
                        if (rule.useRegexSearch) Regex(it) else Regex(".*" + Regex.escape(it) + ".*")
                    })
                }
            } catch (e: Exception) {
                AppLogger.logError("Bad blocker rules in $file", e)
                emptyList<CompiledRule>()
            }
            // The cache is cleared only after ruleSource holds the new rules, so results cached
            // from the old rules are dropped.
            synchronized(BlockerRuleCache.ruleCache) { BlockerRuleCache.ruleCache.clear() }
        }
    }
}
