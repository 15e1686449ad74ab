/*
 * Asks the user whether one app, the caller, may launch another, the target; both arrive as Pkg
 * extras. Each package is looked up for its AppInfo, which supplies the icons and labels shown in
 * a dialog anchored to the bottom of the screen. The dialog has allow and ignore buttons, plus an
 * "Intent Uri" button when the target intent's URI extra is present. Both click handlers receive
 * the remember checkbox, the ThanosManager and the caller. startTarget starts the held intent from
 * EXTRA_INTENT.
 */
package now.fortuitous.thanos.launchother

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.checkbox.MaterialCheckBox
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg
import github.tornaco.android.thanos.R as ResR
import app.ui.support.ActionFunction2
import app.ui.support.AlertDialogBuilder
import app.ui.support.AllowClickHandler
import app.ui.support.DialogClickHandler
import app.ui.support.DismissListenerAdapter
import app.ui.support.IntentUriHandler

class LaunchOtherAppAskActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val caller: Pkg? = intent.getParcelableExtra("github.tornaco.action.launcher.other.app.caller")
        val target: Pkg? = intent.getParcelableExtra("github.tornaco.action.launcher.other.app.target")
        val launchIntentStr: String? =
            intent.getStringExtra("github.tornaco.action.launcher.other.app.target.intent.uri")

        val thanos = ThanosManager.from(this)
        // A missing caller or target extra leaves its AppInfo null. Its label then falls back to
        // an empty string in the message.
        val callerAppInfo: AppInfo? = caller?.let {
            thanos.pkgManager.getAppInfo(it)
        }
        val targetAppInfo: AppInfo? = target?.let {
            thanos.pkgManager.getAppInfo(it)
        }

        val callerAppLabel = callerAppInfo?.appLabel ?: ""
        val targetAppLabel = targetAppInfo?.appLabel ?: ""

        // The layout is inflated without a parent, so any layout params on its root are ignored.
        // The dialog places the view itself through setView.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.activity_ask_launch_other_app, null, false)
        val checkbox = view.findViewById<MaterialCheckBox>(R.id.remember)

        // listener is passed only to the allow handler, not to the ignore or Intent Uri handlers.
        val listener = ActionFunction2(this, 3)
        // add title
        val titleView = LayoutInflater.from(this)
            .inflate(R.layout.launch_other_app_ask_title, null)
        // The !! makes the title layout fail right here with an exception if one of these ids is
        // missing.
        val titleTV = titleView.findViewById<TextView>(R.id.title)!!
        titleTV.setText(ResR.string.launch_other_pkg_title)
        val leftIcon = titleView.findViewById<ImageView>(R.id.leftIcon)!!
        val rightIcon = titleView.findViewById<ImageView>(R.id.rightIcon)!!
        Glide.with(this).load(callerAppInfo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(leftIcon)
        Glide.with(this).load(targetAppInfo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(rightIcon)

        // Inside apply, this refers to the builder. That is why the activity is named as
        // this@LaunchOtherAppAskActivity for the listeners.
        AlertDialogBuilder(this).apply {
            setView(view)
            setCustomTitle(titleView)
            // The message format receives the caller's label first and the target's label second.
            setMessage(getString(ResR.string.launch_other_pkg_message, callerAppLabel, targetAppLabel))
            setOnDismissListener(DismissListenerAdapter(this@LaunchOtherAppAskActivity, 0))
            setPositiveButton(
                ResR.string.launch_other_pkg_allow,
                AllowClickHandler(listener, checkbox, thanos, caller, 1)
            )
            setNegativeButton(
                ResR.string.launch_other_pkg_ignore,
                DialogClickHandler(checkbox, thanos, 2, caller)
            )
            // The neutral button is added only when the intent URI extra is present.
            if (launchIntentStr != null) {
                val uriHandler = IntentUriHandler(5, this@LaunchOtherAppAskActivity, launchIntentStr)
                setNeutralButton("Intent Uri", uriHandler)
            }
        }.create().apply {
            // The gravity is set after create(), because that is when the dialog's window exists.
            window?.setGravity(Gravity.BOTTOM)
        }.show()
    }

    /** "Allow": the start that the blocker held back (Intent.EXTRA_INTENT) goes ahead, started by this app. */
    fun startTarget() {
        // This does nothing when the launching intent carries no EXTRA_INTENT.
        intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { startActivity(it) }
    }

    companion object {
        /** Compose stability of the class (unstable); Java code reads it under this name. */
        const val DEFAULT_VALUE = 8
    }
}
