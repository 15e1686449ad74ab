/*
 * Abstract RememberObserver that declares no members, leaving the Compose remember callbacks to
 * concrete subclasses.
 */
package app.ui.support;


import androidx.compose.runtime.RememberObserver;
public abstract class TabBase implements RememberObserver {
}
