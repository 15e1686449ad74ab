/*
 * Declares a suspending ResumeOwner extension whose body returns immediately.
 */
package app.ui.support

internal suspend fun ResumeOwner.resumeOwner() {
}
