/*
 * A modifier node that tracks at most one pending press. It emits press, release and cancel
 * interactions through the ConfigProvider and leaves starting and ending ripples to abstract
 * subclass hooks. Pointer events go to a SuspendDensityHost delegate, which is created lazily on
 * the first event while the node is enabled. update() drops that delegate on disable and resets
 * its handler when inputs change.
 */
package app.ui.support

internal abstract class RippleNode(
    layoutNode: Function1<*, *>?,
    enabled: Boolean,
    interactions: ConfigProvider?,
    interactionSource: Orientation,
) : ModifierNode(), GestureHandler {
    private var rippleAlpha: Channel? = null
    protected var enabled: Boolean = enabled
    protected var interactions: ConfigProvider? = interactions
    private var layoutNode: Function1<*, *>? = layoutNode
    private var interactionSource: Orientation = interactionSource
    private var delegate: SuspendDensityHost? = null
    private var isPressed: Boolean = false
    /**
     * Holds the press that was emitted but not yet released or cancelled; it is null when no press
     * is outstanding.
     */
    private var pendingPress: PendingPress? = null

    // Applies new parameters; the pointer input handler is reset when forced,
    // when the enabled state changes or when the interaction source changes.
    fun update(
        layoutNode: Function1<*, *>?,
        enabled: Boolean,
        interactions: ConfigProvider?,
        interactionSource: Orientation,
        forceReset: Boolean,
    ) {
        this.layoutNode = layoutNode
        var resetInput = forceReset
        if (this.enabled != enabled) {
            this.enabled = enabled
            // Disabling cancels the outstanding press and detaches the delegate, so the first
            // onEvent after re-enabling creates a fresh one.
            if (!enabled) {
                releasePendingPress()
                val node = delegate
                if (node != null) {
                    detachDelegate(node)
                }
                delegate = null
            }
            resetInput = true
        }
        if (this.interactions != interactions) {
            // The cancel goes to the old provider, because the field is replaced only afterwards,
            // so the old provider's listeners see the press end.
            releasePendingPress()
            this.interactions = interactions
        }
        // Orientation is compared by reference, so an equal but distinct instance still resets
        // input.
        if (this.interactionSource !== interactionSource) {
            this.interactionSource = interactionSource
            resetInput = true
        }
        if (resetInput) {
            delegate?.resetHandler()
        }
    }

    protected abstract fun hasRipple(): Boolean

    fun releasePendingPress() {
        val pendingPressLocal = pendingPress
        if (pendingPressLocal != null) {
            // Uses the non-suspending tryEmitValue because update and onDetach are not suspend
            // functions.
            interactions?.tryEmitValue(PressCancel(pendingPressLocal))
        }
        pendingPress = null
    }

    protected abstract fun endRipple(
        drawStart: Long,
    )

    protected abstract fun startRipple(
        time: Long,
    )

    protected abstract fun startRipple(
        interaction: DragLoop,
        events: DragEventCollector,
    ): Any?

    override fun onDetach() {
        isPressed = false
        releasePendingPress()
    }

    override fun onEvent(
        changes: StateValue,
        pass: TouchModeState,
        bounds: Long,
    ) {
        // The delegate is created once and only while enabled; while disabled it is null, so
        // incoming events are dropped.
        if (enabled && delegate == null) {
            val clickHandlers = UpdateTracker(this, 2)
            val touchInputNode = PointerInputModifiers.defaultModifier
            SuspendDensityHost(
                callback = clickHandlers,
                stateHolder = null,
                block = null,
            ).also {
                attachDelegate(it)
                delegate = it
            }
        }
        delegate?.onEvent(changes, pass, bounds)
    }

    override fun onFrame() {
        delegate?.onFrame()
    }

    companion object {
        /**
         * A press that arrives while another is pending first cancels the old one. It then emits
         * and records the new PendingPress before starting the ripple at the event's value.
         */
        suspend fun handlePressInteraction(node: RippleNode, event: LongValue3) {
            node.pendingPress?.let {
                node.interactions?.emitValue(
                    value = PressCancel(it)
                )
            }
            val interaction = PendingPress()
            node.interactions?.emitValue(
                value = interaction
            )
            node.pendingPress = interaction
            node.startRipple(event.value)
        }

        suspend fun handleReleaseInteraction(node: RippleNode, event: IdHolder) {
            node.pendingPress?.let {
                node.interactions?.emitValue(
                    value = PressRelease(it)
                )
                node.pendingPress = null
            }
            node.endRipple(event.value)
        }

        suspend fun handleCancelInteraction(node: RippleNode) {
            node.pendingPress?.let {
                node.interactions?.emitValue(
                    value = PressCancel(it)
                )
                node.pendingPress = null
            }
            // A cancel ends the ripple with 0L rather than with an event value.
            node.endRipple(0L)
        }
    }
}
