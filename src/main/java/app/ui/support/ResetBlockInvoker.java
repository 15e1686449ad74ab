/*
 * Zero-argument callback that applies the owner's reset block to the owner's view on each call and
 * returns Unit.
 */
package app.ui.support;

import android.view.View;

public final class ResetBlockInvoker extends LambdaBase implements Provider2 {
  final ResetBlockOwner owner;

  public ResetBlockInvoker(ResetBlockOwner owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    ResetBlockOwner resetOwner = this.owner;
    // Both view and block are read at call time rather than at construction, so later changes on
    // the owner are picked up.
    View view = resetOwner.view;
    resetOwner.getResetBlock().invoke(view);
    return Unit.INSTANCE;
  }
}
