package app.ui.support;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** Runtime library rewrites of the support package, run on plain input. */
public class RuntimeFindsTest {
  private static final Continuation<Object> DONE = new Continuation<Object>() {
    @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
    @Override public void resumeWith(Object result) { }
  };

  @Test
  public void trueOnlyCollectorForwardsTrueAndDropsFalse() {
    List<Object> got = new ArrayList<>();
    TrueOnlyCollector collector = new TrueOnlyCollector((value, cont) -> { got.add(value); return kotlin.Unit.INSTANCE; });
    collector.emit(true, DONE);
    collector.emit(false, DONE);
    collector.emit(true, DONE);
    assertEquals(Arrays.asList(true, true), got);
  }
}
