/*
 * Completion callback for a ViewModelOwner2. A non-null Throwable is pushed into stateHolder as a
 * DataStoreEmpty state, and then the lazily created writer is closed if it exists.
 */
package app.ui.support;

public final class ResourceCloser extends LambdaBase implements mc3 {
  final ViewModelOwner2 this$0;

  public ResourceCloser(ViewModelOwner2 viewModelOwner2) {
    super(1);
    this.this$0 = viewModelOwner2;
  }

  @Override
  public final Object OooO0oO(Object name) {
    Throwable e = (Throwable) name;
    // With null, only the close step runs.
    if (e != null) {
      this.this$0.stateHolder.update(new DataStoreEmpty(e));
    }

    // Only close the writer if it was ever created
    if (this.this$0.lazyWriter.isInitialized()) {
      AtomicFileWriter value = (AtomicFileWriter) this.this$0.lazyWriter.getValue();
      value.close();
    }
    return Unit.INSTANCE;
  }
}
