/*
 * A Flow with two modes, chosen by constructor. Mode 0 combines two flows with a transform. Mode 1
 * collects one flow through a WorkerContinuation that also holds a WorkDatabase_Impl and a
 * DatabaseCallback. The fields are typed loosely and cast back in collect according to kind.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.work.impl.WorkDatabase_Impl;

public final class SetupFlow implements Flow {
     /**
      * 0 selects combine; any other value selects the database-wrapped collect.
      */
     public final int kind;
     public final Flow first;
     /**
      * The second flow in mode 0, the WorkDatabase_Impl in mode 1.
      */
     public final Object second;
     /**
      * The transform in mode 0, the DatabaseCallback in mode 1.
      */
     public final Object payload;

     /**
      * composableContent is the combine transform (a suspend (first, second) -> result).
      */
     public SetupFlow(Flow flow, Flow otherFlow, Function3 composableContent) {
          this.kind = 0;
          this.first = flow;
          this.second = otherFlow;
          this.payload = composableContent;
     }

     /**
      * Mode 1: the collector is wrapped with the database and callback when collect is called.
      */
     public SetupFlow(Flow flow, WorkDatabase_Impl workDatabase_Impl, DatabaseCallback databaseCallback) {
          this.kind = 1;
          this.first = flow;
          this.second = workDatabase_Impl;
          this.payload = databaseCallback;
     }

     @Override
     public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
          Object unit = Unit.INSTANCE;
          Flow flow = this.first;
          Object secondValue = this.second;
          Object payloadHandler = this.payload;
          switch (this.kind) {
               case 0:
                    // kotlinx combine(first, second, transform), collected into flowCollector.
                    Object objRunCombined = FlowKt.combine(flow, (Flow) secondValue, (Function3) payloadHandler).collect(flowCollector, continuation2);
                    // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result
                    // means collection ended, and Unit is returned.
                    return objRunCombined == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunCombined : unit;
               default:
                    // Each collect builds a new WorkerContinuation around the caller's collector.
                    Object objCollect = flow.collect(new WorkerContinuation(flowCollector, (WorkDatabase_Impl) secondValue, (DatabaseCallback) payloadHandler), continuation2);
                    return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
          }
     }
}
