/*
 * Starts a text input session for an attached modifier node. It reads the interceptor local from
 * the node's layout node and proceeds to the owner's session only when that local is null.
 */
package app.ui.support

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope

/** Composition local that, when set, would redirect text input sessions. */
val LocalInputSessionInterceptor = staticCompositionLocalOf<Any?> { null }

suspend fun PlatformTextInputModifierNode.establishTextInputSession(
    session: suspend PlatformTextInputSessionScope.() -> Nothing,
): Nothing {
    // Runs before the owner and layout node are looked up, so an unattached node fails here with
    // this message.
    require(node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = requireOwner()
    val localMap = requireLayoutNode().compositionLocalMap
    // Any non-null value provided for the local ends in an exception, so only the default null
    // lets the session start.
    if (localMap.read(LocalInputSessionInterceptor) != null) {
        // no interceptor type exists in this build
        throw ClassCastException()
    }
    startInputSession(owner, session)
}

/**
 * Declared to return Nothing, so it can only suspend or throw, never return normally.
 */
suspend fun startInputSession(
    owner: Owner,
    session: suspend PlatformTextInputSessionScope.() -> Nothing,
): Nothing {
    owner.textInputSession(session)
}
