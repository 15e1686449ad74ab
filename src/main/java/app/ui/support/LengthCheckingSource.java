package app.ui.support;

import okio.Buffer;

import java.io.IOException;
import java.net.ProtocolException;

public final class LengthCheckingSource extends ForwardingSource {

  /** The expected number of bytes, or -1 if that is unknown. */
  public final long expectedLength;

  /** True until the first read or the completion of this source has been observed. */
  public boolean callStartPending;

  public final Call call;

  public long bytesReceived;

  public boolean closed;

  public boolean failed;

  public LengthCheckingSource(Call call, StreamSource delegate, long contentLength) {
    super(delegate);
    this.call = call;
    this.expectedLength = contentLength;
    this.callStartPending = true;
    // With a zero expected length no read may ever come, so the call is finished here, at
    // construction.
    if (expectedLength == 0L) finishCall(null);
  }

  @Override
  public long read(Buffer sink, long byteCount) {
    if (closed) throw new IllegalStateException("closed");

    long read;
    try {
      read = delegate.read(sink, byteCount);

      if (callStartPending) {
        callStartPending = false;
      }

      // End of stream finishes the call even when fewer bytes than expected arrived.
      if (read == -1L) {
        finishCall(null);
        return -1L;
      }

      long newBytesReceived = bytesReceived + read;

      // A length of -1 means unknown, so only a known length is checked. Reading past it fails the
      // call instead of silently taking extra bytes.
      if (expectedLength != -1L && newBytesReceived > expectedLength) {
        // More bytes arrived than were expected.
        throw new ProtocolException(
            "expected " + expectedLength + " bytes but received " + newBytesReceived);
      }

      bytesReceived = newBytesReceived;

      // Reaching the exact expected length finishes the call without waiting for a -1 read.
      if (newBytesReceived == expectedLength) {
        finishCall(null);
      }

      return read;
    } catch (IOException e) {
      // read declares no IOException, so the exception returned by finishCall is thrown unchecked.
      throw rethrowUnchecked(finishCall(e));
    }
  }

  @Override
  public void close() throws IOException {
    // A second close does nothing, so the delegate is closed and reported once.
    if (closed) return;
    closed = true;

    try {
      super.close();
      finishCall(null);
    } catch (IOException e) {
      throw finishCall(e);
    }
  }

  /**
   * Reports the end of this source to the call. Only the first call to this has any effect; later
   * calls return the given exception unchanged.
   *
   * @return the exception returned by the call.
   */
  public IOException finishCall(IOException e) {
    // The failed flag makes messageDone run at most once, whichever path ends the source first.
    if (failed) return e;
    failed = true;

    if (e == null && callStartPending) {
      callStartPending = false;
    }

    return call.messageDone(true, false, e);
  }

  /** Rethrows a checked exception from a method that does not declare it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
