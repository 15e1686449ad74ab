/*
 * Defines how three offsets resolve to an Offset: implementers supply computeOffset and
 * createSpanAt, which the default resolve chains.
 */
package app.ui.support;


import androidx.compose.ui.geometry.Offset;
public interface SpanResolver {

  /**
   * The default resolve does not call this check.
   */
  boolean isValid();

  long computeOffset(Offset resolveTo, Offset changeUid, Offset thisArg);

  // Computes the offset first, then creates the span at that offset.
  default Offset resolve(Offset resolveTo, Offset changeUid, Offset thisArg) {
    final var offset = computeOffset(resolveTo, changeUid, thisArg);
    // Arguments shift one slot here: resolveTo fills the changeUid parameter, changeUid fills
    // thisArg, and thisArg fills span.
    return createSpanAt(offset, resolveTo, changeUid, thisArg);
  }

  Offset createSpan(long createPluginTo, Offset changeUid, Offset thisArg, Offset span);

  Offset createSpanAt(long createPluginTo, Offset changeUid, Offset thisArg, Offset span);
}
