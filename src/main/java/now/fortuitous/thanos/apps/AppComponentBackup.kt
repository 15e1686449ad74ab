package now.fortuitous.thanos.apps

/**
 * The components backup of one app, as ComponentsBackupRunner writes it to JSON: the flattened
 * names (ComponentName.flattenToString) of the app's disabled components.
 */
data class AppComponentBackup(
    val disabledComponents: List<String>,
)
