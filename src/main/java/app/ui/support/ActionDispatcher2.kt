/*
 * Packs many one-argument callbacks into one Function1 type: invoke casts its argument to the type
 * that its kind expects, runs that kind's branch and returns Unit, null or a built value. Kinds 0
 * to 24 have branches and any other kind returns null. Most branches act only when the node, item
 * or content reports itself attached. The companion holds shared instances, all of arity 1, and
 * each constant's kind, not its name, decides what it does.
 */
package app.ui.support

import android.content.Context
import androidx.compose.ui.platform.LocalContext

// Several small functions share this class; kind selects which one runs.
internal class ActionDispatcher2 internal constructor(
  arity: Int,
  @JvmField val kind: Int,
) : FunctionAdapter(arity),
  Function1<Any?, Any?> {
  /**
   * If the argument does not match what the kind casts to, a ClassCastException is thrown, so each
   * caller must pass the type its kind expects.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> null
    1 -> {
      val key = p1 as NavKey
      // A detached key is skipped, and the call still returns Unit.
      if (key.isAttached) {
        key.dispatcher.dispatch(key)
      }
      Unit
    }

    // Kinds 2 and 3 only convert the number and drop the Long; a non-Number argument throws.
    2 -> {
      (p1 as Number).toLong()
      Unit
    }

    3 -> {
      (p1 as Number).toLong()
      Unit
    }

    4 -> {
      val range = p1 as HalfOpenInterval
      // Writes '[' then start and ', ', and hands end plus the closing ')' to
      // StringJoins.appendAndClose.
      StringJoins.appendAndClose(StringBuilder("[").append(range.start).append(", "), range.end, ')')
    }

    5 -> {
      val entry = p1 as Map.Entry<*, *>
      val value = entry.value
      // Byte arrays go through ByteArrayFormat.join with a ', ' separator, and any other value
      // uses toString, so an entry keyed 'mode' holding 3 yields '  mode = 3' with a two-space
      // indent.
      val text = if (value is ByteArray) ByteArrayFormat.join(value, ", ", 56) else entry.value.toString()
      "  " + (entry.key as PreferenceKey).name + " = " + text
    }

    6 -> null
    7 -> {
      (p1 as NodeWrapper).layer?.invalidate()
      Unit
    }

    8 -> {
      val wrapper = p1 as NodeWrapper
      // refreshLayer(true) is called only for an attached wrapper, and the rest of the branch runs
      // only when it returns true.
      if (wrapper.isAttached && wrapper.refreshLayer(true)) {
        val item = wrapper.layoutItem
        val state = item.measureState
        // With children pending, a remeasure is requested first if relayout or remeasure is
        // flagged, and then the lookahead state is marked dirty.
        if (state.pendingChildCount > 0) {
          if (state.needsRelayout || state.needsRemeasure) {
            item.requestRemeasure(false)
          }
          state.lookahead.markDirty()
        }
        // The owner must be a ComposeHostView or the cast throws; the rect update, the listener
        // call and the update flag all happen before scheduleUpdate.
        val host = LayoutItems.requireOwner(item) as ComposeHostView
        host.rectManager.update(item)
        (host.nodeTracker.registry.listener as LayoutListener).onChanged(item)
        item.needsUpdate = true
        host.scheduleUpdate(null)
      }
      Unit
    }

    9 -> {
      val node = p1 as AttachedNode
      if (node.isAttached) {
        node.target.refresh()
      }
      Unit
    }

    10 -> null
    11 -> {
      val node = p1 as OverscrollFactoryNode
      val context = NodeLocals.valueOf(node, LocalContext) as Context
      val density = NodeLocals.valueOf(node, UiLocals.LocalScreenDensity) as ScreenDensity
      // When no settings are present, null is returned and no overscroll effect is built.
      val settings = NodeLocals.valueOf(node, OverscrollLocals.LocalOverscrollSettings) as OverscrollSettings?
      if (settings == null) {
        null
      } else {
        EdgeGlowOverscroll(context, density, settings.glowColor, settings.drawPadding)
      }
    }

    12 -> {
      val item = p1 as LayoutItem
      // Kinds 12 to 18 leave a detached item alone: 12 and 13 request a remeasure, 14 and 15 a
      // relayout, 16 and 17 the lookahead variants, and 18 invalidates layout.
      if (item.isAttached) {
        item.requestRemeasure(false)
      }
      Unit
    }

    13 -> {
      val item = p1 as LayoutItem
      if (item.isAttached) {
        item.requestRemeasure(false)
      }
      Unit
    }

    14 -> {
      val item = p1 as LayoutItem
      if (item.isAttached) {
        item.requestRelayout(false)
      }
      Unit
    }

    15 -> {
      val item = p1 as LayoutItem
      if (item.isAttached) {
        item.requestRelayout(false)
      }
      Unit
    }

    16 -> {
      val item = p1 as LayoutItem
      if (item.isAttached) {
        item.requestLookaheadRemeasure()
      }
      Unit
    }

    17 -> {
      val item = p1 as LayoutItem
      if (item.isAttached) {
        item.requestLookaheadRelayout()
      }
      Unit
    }

    18 -> {
      val item = p1 as LayoutItem
      if (item.isAttached) {
        item.invalidateLayout()
      }
      Unit
    }

    19 -> {
      // Kinds 19 and 22 only check the argument's type and return Unit.
      p1 as ItemPlacement
      Unit
    }

    20 -> {
      val list = p1 as List<*>
      // An empty list throws IndexOutOfBoundsException, and a non-Int first element throws
      // ClassCastException.
      RelativeIndex(list[0] as Int)
    }

    21 -> null
    22 -> {
      p1 as LayerState
      Unit
    }

    23 -> {
      val content = p1 as LifecycleAwareWindowContent
      if (content.isAttachedToWindow) {
        content.refresh()
      }
      Unit
    }

    24 -> {
      // The context is only type-checked, and every call returns the same EmptyEntries.DEFAULT.
      p1 as Context
      EmptyEntries.DEFAULT
    }

    else -> null
  }

  /**
   * Kinds 25 to 29 have no branch, so the first five constants return null for any argument.
   */
  companion object {
    @JvmField
    val SHOW_POPUP = ActionDispatcher2(1, 25)
    @JvmField
    val UPDATE_ROW = ActionDispatcher2(1, 26)
    @JvmField
    val SCROLL_STATE = ActionDispatcher2(1, 27)
    @JvmField
    val RESET_STATE = ActionDispatcher2(1, 28)
    @JvmField
    val DISMISS_POPUP = ActionDispatcher2(1, 29)

    @JvmField
    val ReleaseAction = ActionDispatcher2(1, 0)

    @JvmField
    val DismissAction = ActionDispatcher2(1, 1)

    @JvmField
    val ForceFreezeAction = ActionDispatcher2(1, 2)

    @JvmField
    val UnfreezeAction = ActionDispatcher2(1, 3)

    @JvmField
    val RefreshAction = ActionDispatcher2(1, 4)

    @JvmField
    val InvalidateAction = ActionDispatcher2(1, 5)

    @JvmField
    val ClearAction = ActionDispatcher2(1, 6)

    @JvmField
    val InvalidateViewAction = ActionDispatcher2(1, 7)

    @JvmField
    val RectUpdateAction = ActionDispatcher2(1, 8)

    @JvmField
    val EntryFormatAction = ActionDispatcher2(1, 9)

    @JvmField
    val NoopAction = ActionDispatcher2(1, 10)

    @JvmField
    val CompositionContextAction = ActionDispatcher2(1, 11)

    @JvmField
    val HIDE_ON_DETACH = ActionDispatcher2(1, 12)

    @JvmField
    val CANCEL_VIEW = ActionDispatcher2(1, 13)

    @JvmField
    val HIDE_VIEW = ActionDispatcher2(1, 14)

    @JvmField
    val HIDE_VIEW_FORCED = ActionDispatcher2(1, 15)

    @JvmField
    val ATTACH_VIEW = ActionDispatcher2(1, 16)

    @JvmField
    val ATTACH_VIEW_FORCED = ActionDispatcher2(1, 17)

    @JvmField
    val CLEAR_VIEW = ActionDispatcher2(1, 18)

    @JvmField
    val NOOP_THREE = ActionDispatcher2(1, 19)

    @JvmField
    val INDEX_TO_ITEM = ActionDispatcher2(1, 20)

    @JvmField
    val NULL_THREE = ActionDispatcher2(1, 21)

    @JvmField
    val ASYNC_STATE = ActionDispatcher2(1, 22)

    @JvmField
    val WINDOW_DETACH = ActionDispatcher2(1, 23)

    @JvmField
    val CONTEXT_FROM_VIEW = ActionDispatcher2(1, 24)

  }
}
