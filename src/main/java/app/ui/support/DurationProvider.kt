/*
 * Returns start plus a refined value and a delegate correction, both derived from start plus its
 * sample.
 */
package app.ui.support

internal suspend fun DurationProvider.sumDurations(start: Duration2): Duration2 {
    var total = start
    total += delegate.sample(start)
    val refined = refine(total)
    val correction = delegate.combine(total + refined, refined)
    return start + (refined + correction)
}
