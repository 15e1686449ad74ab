package app.ui.support;


import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.work.impl.WorkDatabase_Impl;

/**
 * kind picks the branch. 0 combines first and second as two flows, and 1 collects first through a
 * WorkerContinuation holding the database and callback.
 */
public final class SetupFlow implements Flow {
     public final int kind;
     public final Flow first;
     public final Object second;
     public final PayloadHandler payload;

     /**
      * composableContent must be a TransformLambda or the payload cast fails.
      */
     public SetupFlow(Flow flow, Flow otherFlow, Function3 composableContent) {
          this.kind = 0;
          this.first = flow;
          this.second = otherFlow;
          this.payload = (TransformLambda) composableContent;
     }

     public SetupFlow(Flow flow, WorkDatabase_Impl workDatabase_Impl, DatabaseCallback databaseCallback) {
          this.kind = 1;
          this.first = flow;
          this.second = workDatabase_Impl;
          this.payload = databaseCallback;
     }

     @Override
     public final Object collect(FlowCollector flowCollector, Continuation2 continuation2) {
          Object unit = Unit.INSTANCE;
          Flow flow = this.first;
          Object secondValue = this.second;
          PayloadHandler payloadHandler = this.payload;
          switch (this.kind) {
               case 0:
                    Object objRunCombined = CoroutineUtils.runCombined(continuation2, flowCollector, CombineDefaults.ARRAY_FACTORY, new WorkerAction((Function3) ((TransformLambda) payloadHandler), null), (Flow[]) new Flow[]{flow, (Flow) secondValue});
                    // Only the suspended marker is passed on; any other result is replaced by
                    // Unit.
                    return objRunCombined == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunCombined : unit;
               default:
                    Object objCollect = flow.collect(new WorkerContinuation(flowCollector, (WorkDatabase_Impl) secondValue, (DatabaseCallback) payloadHandler), continuation2);
                    return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
          }
     }
}
