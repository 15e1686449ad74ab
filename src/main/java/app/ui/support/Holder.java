package app.ui.support;

import androidx.compose.foundation.interaction.Interaction;

/**
 * The release of a press (an Interaction, as PressInteraction.Release): it only keeps the press
 * (Flow) it was built with; source never changes.
 */
public final class Holder implements Interaction {
  public final Flow source;
  public Holder(Flow source) {
    this.source = source;
  }
}
