/*
 * Holds a container's state and one-off effects and processes events sent to it. sendEvent queues
 * each event with a fresh child job on a channel of capacity Int.MAX_VALUE, and the first call
 * also starts the event loop. State sits in a PendingState built from settings and is exposed
 * through uiState and stateFlow. Effects travel on a second channel sized by config.bufferSize.
 * Both public flows share one SubscriptionCounter bound to the container scope and
 * config.keepAlive.
 */
package app.ui.support

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class SuspendFunctionOwner(
  settings: SettingsState,
  parentScope: SetupScope,
  private val config: StoreConfig,
) : StateContainer {

  private val scope = SetupScope(parentScope.coroutineContext.createContext(config.component))

  /**
   * Parent of every job that sendEvent returns, taken from the CompatHelper2 element of the
   * scope's context.
   */
  private val stateHolder = ChildJob(scope.coroutineContext[CompatHelper2])

  private val eventChannel =
    ParagraphFactory.newChannel(Int.MAX_VALUE, 6, null)

  // Field names are looked up by the updaters in the companion object.
  @Volatile
  private var OooO0o0 = 0

  /**
   * Renaming OooO0o0 or OooO0oo without changing these strings breaks the updaters.
   */
  companion object {
    val startedUpdater: AtomicIntegerFieldUpdater<SuspendFunctionOwner> =
      AtomicIntegerFieldUpdater.newUpdater(
        SuspendFunctionOwner::class.java,
        "OooO0o0",
      )

    val pendingUpdater: AtomicIntegerFieldUpdater<SuspendFunctionOwner> =
      AtomicIntegerFieldUpdater.newUpdater(
        SuspendFunctionOwner::class.java,
        "OooO0oo",
      )
  }

  @Volatile
  private var OooO0oo = 0

  private val subscriptionCounter =
    SubscriptionCounter(scope, config.keepAlive)

  private val lifecycle =
    PendingState(settings)

  private val effectChannel =
    ParagraphFactory.newChannel(config.bufferSize, 6, null)

  private val stateSource =
    StateFlowAdapter(lifecycle)

  private val effectSource =
    ChannelAsFlow(effectChannel, false)

  override val uiState =
    FlowCatchOperator(subscriptionCounter, lifecycle)

  override val effects =
    EffectFlow(subscriptionCounter, effectSource)

  override val stateFlow
    get() = stateSource

  private val processor = ContainerContext(
    settings = config,
    onTransform = EventHandlerLambda(this),
    onReduce = EffectLambda(this),
    subscriptionCounter = subscriptionCounter,
    stateFlow = stateSource,
  )

  override suspend fun sendEvent(event: IntentTransformer): ChildJob {
    // Only the first caller moves the flag from 0 to 1, so the loop starts once even when sends
    // run concurrently.
    if (startedUpdater.compareAndSet(this, 0, 1)) {
      launchEventLoop()
    }
    val job = ChildJob(stateHolder)
    eventChannel.send(ChildJobSpec(job, event))
    return job
  }

  /** Starts the producer task and the event loop on first use. */
  private fun launchEventLoop() {
    val channel = ParagraphFactory.newChannel(0, 4, OverflowMode.SUSPEND)
    val producer = ProducingTask(scope.combineContext(Dispatchers2.producerDispatcher), channel)
    producer.start(StartMode.DEFAULT, producer, StartLambda(this))
    scope.launchTask(CoroutineLabel("orbit-event-loop"), null, IntentDispatchLambda(this), 2)
  }
}
