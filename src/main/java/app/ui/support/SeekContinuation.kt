/*
 * Moves the owner's seeker to the given position and offset.
 */
package app.ui.support

internal suspend fun SeekContinuation(owner: SeekOwner, position: ItemPosition, offset: Long) {
    owner.seeker.seekTo(position, offset)
}
