/*
 * Declaration order fixes the ordinals: Default is 0, CheckState 1 and OptionState 2. name and
 * valueOf use exactly these spellings, so a renamed constant no longer matches its old name.
 */
package app.ui.support;

/**
 * The app list's sort mode (AppListUiState.appSort; the same enum is named ItemSort in
 * SortSelectionLoader.kt, SortMode in DefaultValueFactory and AppSortMode in PagerSectionContent).
 * Only the entries the code names stand here: Default (the initial and fallback mode), CheckState
 * (offered only for switch rows) and OptionState (offered only for option rows). The app's other
 * sort modes, and how each one orders the list, stand nowhere in the code.
 */
public enum AppSort {
    Default,
    CheckState,
    OptionState
}
