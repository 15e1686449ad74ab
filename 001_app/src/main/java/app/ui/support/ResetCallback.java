package app.ui.support;

public final class ResetCallback extends LambdaBase implements Provider2 {
   final ComposeSession session;

   public ResetCallback(ComposeSession session) {
      super(0);
      this.session = session;
   }

   @Override
   public final Object invoke() {
      this.session.onReset.invoke();
      return Boolean.TRUE;
   }
}
