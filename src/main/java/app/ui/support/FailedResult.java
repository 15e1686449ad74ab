/*
 * A failure value holding a non-null error message. Equality, hash code and toString derive only
 * from that message, so two instances with equal text compare equal, and the text prints as
 * Failed(error=...).
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class FailedResult implements ErrorMessageHolder {
  public final String error;

  public FailedResult(String error) {
    Intrinsics.checkNotNullParameter(error, "error");
    this.error = error;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FailedResult)) {
      return false;
    }
    FailedResult other = (FailedResult) o;
    if (!Intrinsics.areEqual(error, other.error)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return error.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.append(new StringBuilder("Failed(error="), error, ")");
  }
}
