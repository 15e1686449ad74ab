/*
 * Checks the two ways a result comes back from a service. SynchronousResultReceiver lets one
 * thread block in awaitResultNoInterruptCompat until another thread sends a value. It keeps the
 * first value sent, gives a caller default for null, throws TimeoutException when nothing arrives,
 * and waits through an interrupt while keeping the interrupt flag. RR is a parcelable result code
 * with three strings, where a code of 0 means success.
 */
package github.tornaco.android.thanos.core.os;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeoutException;

/** How a service hands a result back: the waiting receiver and the RR result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultsTest {
    @Test
    public void receiverKeepsTheFirstValueSentAndDefaultsForNull() throws Exception {
        SynchronousResultReceiver receiver = SynchronousResultReceiver.get();
        ByteArrayWrapper first = new ByteArrayWrapper(new byte[]{1});
        new Thread(() -> {
            receiver.send(first);
            // The second send follows the first, and the wait still returns the first value.
            receiver.send(new ByteArrayWrapper(new byte[]{2}));
        }).start();
        // getValue's argument is the default, used only when the sent value is null.
        assertSame(first, receiver.awaitResultNoInterruptCompat(5_000).getValue(null));

        SynchronousResultReceiver empty = SynchronousResultReceiver.get();
        empty.send(null);
        ByteArrayWrapper fallback = new ByteArrayWrapper(new byte[0]);
        // A timeout of 0 still returns at once, because the value was sent before the wait began.
        assertSame(fallback, empty.awaitResultNoInterruptCompat(0).getValue(fallback));
    }

    @Test(expected = TimeoutException.class)
    public void receiverTimesOutWhenNothingIsSent() throws Exception {
        // Nothing is sent, so the wait ends after 50 ms with TimeoutException.
        SynchronousResultReceiver.get().awaitResultNoInterruptCompat(50);
    }

    @Test
    public void interruptDoesNotEndTheWaitButIsRestored() throws Exception {
        SynchronousResultReceiver receiver = SynchronousResultReceiver.get();
        // The flag is set before the wait starts; it must neither end the wait early nor be lost.
        Thread.currentThread().interrupt();
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
                // not interrupted
            }
            receiver.send(new ByteArrayWrapper(new byte[]{3}));
        }).start();
        assertArrayEquals(new byte[]{3}, receiver.awaitResultNoInterruptCompat(5_000).getValue(null).getByteData());
        // Thread.interrupted both reads and clears the flag, so the interrupt does not carry into
        // later tests on this thread.
        assertTrue(Thread.interrupted());
    }

    @Test
    public void rrKeepsItsFieldsThroughAParcelAndZeroIsSuccess() {
        Parcel parcel = Parcel.obtain();
        new RR(3, "msg", "k", "i").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RR rr = RR.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(3, rr.getResult());
        assertEquals("msg", rr.getMsg());
        assertEquals("k", rr.getK());
        assertEquals("i", rr.getI());
        // A result of 3 is not success; only the zero result on the next line is.
        assertFalse(rr.isSuccess());
        assertTrue(new RR(0, null, null, null).isSuccess());
    }
}
