/*
 * Provides the small parts of an app row: an icon loaded once per package, a one-line label, a
 * switch that fills in a missing modifier and colours, and a click modifier. Only the icon keeps
 * state; the rest pass their arguments straight to material3 and foundation composables.
 */
@file:JvmName("AppComposables")

package app.ui.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.graphics.drawable.toBitmap
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.util.ApkUtil

/*
 * Small app-row composables the app list items call (DragCallback.AppToggleItem): the app's icon,
 * its label and the row's switch. Written from the call sites.
 */

/** The app's launcher icon (PackageManager, through ApkUtil); nothing is drawn when it is not installed. */
@Composable
fun AppIcon(modifier: Modifier, appInfo: AppInfo) {
    val context = LocalContext.current
    // Keyed on the package name, so a recomposition reuses the bitmap and a new load happens only
    // when the row shows another package.
    val bitmap = remember(appInfo.pkgName) {
        // Runs during composition; a null icon from ApkUtil gives a null bitmap.
        ApkUtil.loadIconByPkgName(context, appInfo.pkgName)?.toBitmap()?.asImageBitmap()
    }
    if (bitmap != null) {
        Image(bitmap = bitmap, contentDescription = appInfo.appLabel, modifier = modifier)
    } else {
        // An empty Box keeps the modifier's size, so rows without an icon stay aligned.
        Box(modifier)
    }
}

/** The app's label on one line, cut with an ellipsis. */
@Composable
fun AppLabelText(label: String, modifier: Modifier) {
    Text(text = label, modifier = modifier, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * A material3 Switch. flag is a Boolean the one caller passes as false; its role is not known from
 * the code and it is not used. A null colors takes the default switch colours.
 */
@Composable
fun ToggleSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> kotlin.Unit)?,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    colors: SwitchColors?,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier ?: Modifier,
        colors = colors ?: SwitchDefaults.colors(),
    )
}

/** The whole item reacts to a click with onClick (the app row's tap target). */
fun Modifier.clickableItem(onClick: () -> kotlin.Unit): Modifier = this.clickable(onClick = onClick)
