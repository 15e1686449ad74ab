package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import java.util.Arrays;

/**
 * Invoker for preview composable functions.
 */
public final class PreviewInvoker2 extends LambdaBase implements Provider2 {
  final String className;
  final String methodName;
  final Composer composer;
  final Class<Object> parameterProvider;
  final int parameterProviderIndex;
  final ComposeViewAdapter viewAdapter;

  public PreviewInvoker2(
    String className,
    String methodName,
    ComposerImpl composer,
    Class<Object> parameterProvider,
    int parameterProviderIndex,
    ComposeViewAdapter viewAdapter) {
    super(0);
    this.className = className;
    this.methodName = methodName;
    this.composer = composer;
    this.parameterProvider = parameterProvider;
    this.parameterProviderIndex = parameterProviderIndex;
    this.viewAdapter = viewAdapter;
  }

  /**
   * Invokes the composable; on failure the innermost cause behind reflection wrappers is
   * recorded on the adapter and the original throwable is rethrown.
   */
  @Override
  public Object invoke() {
    try {
      // The provided values are copied in full and passed to the composable.
      Object[] values = PreviewParameters.providedValues(parameterProviderIndex, parameterProvider);
      ActiveCheck.invokeComposable(
        className,
        methodName,
        composer,
        Arrays.copyOf(
          values, values.length));
    } catch (Throwable throwable) {
      Throwable cause = throwable;

      // Unwrapping stops at the first cause that is not a reflective wrapper, so the composable's
      // own exception is recorded.
      while (cause instanceof ReflectiveOperationException && cause.getCause() != null) {
        cause = cause.getCause();
      }
      // The error is stored under the adapter's lock.
      synchronized (viewAdapter.OooOo0.lock) {
        viewAdapter.OooOo0.lastError = cause;
      }
      // The original throwable is rethrown, not the unwrapped cause.
      throw throwable;
    }
    return Unit.INSTANCE;
  }
}
