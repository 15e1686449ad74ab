/*
 * Wraps an SFActivity in a no-argument provider whose invoke call closes that activity.
 */
package app.ui.support;

import now.fortuitous.thanos.sf.SFActivity;

public final class FinishActivityAction implements Provider2 {
  /**
   * Any int is accepted here; invoke sends 0 to its first case and every other value to the
   * default branch.
   */
  public final int mode;
  public final SFActivity activity;

  public FinishActivityAction(final SFActivity activity, final int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Every mode finishes the activity, and the result is always Unit.INSTANCE.
    switch(this.mode){
    case 0:
      this.activity.finish();
      break;
    
     default:
 	    this.activity.finish();
 	    break;
    }
	return Unit.INSTANCE;
  }
}
