/*
 * Bundles thirty two-argument operations into one Function2 class. Each companion instance has a
 * fixed kind from 0 to 29, and invoke switches on it. Kinds 1 to 3 apply a value to a layout node,
 * kind 4 emits a failed completion, and kind 13 sets a layer transform. Most other kinds turn a UI
 * state object into a saveable list, packed value, map or primitive, using the SaverScope in p1
 * where a nested save is needed.
 */
package app.ui.support

import kotlin.jvm.functions.Function2
import android.graphics.Matrix
import java.util.concurrent.CancellationException

/**
 * kind selects the branch in invoke. Every shared instance below passes 2 as the arity to
 * LambdaBase.
 */
class SaverFunction(arity: Int, @JvmField val kind: Int) : LambdaBase(arity), Function2<Any?, Any?, Any?> {

    /**
     * Each constant's kind matches one branch of invoke. A new constant needs its own branch,
     * because any kind without one falls into the final shadow branch and fails its casts.
     */
    companion object {
        @JvmField
        val SET_COMPOSITE_KEY_HASH = SaverFunction(2, 0)

        @JvmField
        val SET_MEASURE_POLICY = SaverFunction(2, 1)

        @JvmField
        val SET_MODIFIER = SaverFunction(2, 2)

        @JvmField
        val SET_COMPOSITION_LOCALS = SaverFunction(2, 3)

        @JvmField
        val CANCEL_UPDATE = SaverFunction(2, 4)

        @JvmField
        val PAGER_STATE_SAVE = SaverFunction(2, 5)

        @JvmField
        val DRAWER_STATE_SAVE = SaverFunction(2, 6)

        @JvmField
        val UNIT_CHAR_WIDTH = SaverFunction(2, 7)

        @JvmField
        val LIST_STATE_SAVE = SaverFunction(2, 8)

        @JvmField
        val GRID_STATE_SAVE = SaverFunction(2, 9)

        @JvmField
        val REGISTRY_SAVE = SaverFunction(2, 10)

        @JvmField
        val PATH_LOCK_KEY = SaverFunction(2, 11)

        @JvmField
        val LIST_SAVE = SaverFunction(2, 12)

        @JvmField
        val APPLY_MATRIX = SaverFunction(2, 13)

        @JvmField
        val REGISTRY_MAP_SAVE = SaverFunction(2, 14)

        @JvmField
        val IDENTITY_SAVE = SaverFunction(2, 15)

        @JvmField
        val ANNOTATED_TEXT_SAVE = SaverFunction(2, 16)

        @JvmField
        val RANGE_LIST_SAVE = SaverFunction(2, 17)

        @JvmField
        val ANNOTATION_RANGE_SAVE = SaverFunction(2, 18)

        @JvmField
        val WRAPPED_VALUE_SAVE = SaverFunction(2, 19)

        @JvmField
        val LINK_CLICKABLE_SAVE = SaverFunction(2, 20)

        @JvmField
        val COLOR_SAVE = SaverFunction(2, 21)

        @JvmField
        val ALIGNMENT_SAVE = SaverFunction(2, 22)

        @JvmField
        val LINE_HEIGHT_STYLE_SAVE = SaverFunction(2, 23)

        @JvmField
        val LINK_URL_SAVE = SaverFunction(2, 24)

        @JvmField
        val LOCALE_GROUP_SAVE = SaverFunction(2, 25)

        @JvmField
        val LOCALE_ITEM_SAVE = SaverFunction(2, 26)

        @JvmField
        val OFFSET_SAVE = SaverFunction(2, 27)

        @JvmField
        val PARAGRAPH_STYLE_SAVE = SaverFunction(2, 28)

        @JvmField
        val SHADOW_SAVE = SaverFunction(2, 29)
    }

    @Override
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val node = p1 as ComposeUiNode
                (p2 as Number).toInt()
                return Unit
            }
            1 -> {
                // Kinds 1 to 3 need p1 to be a LayoutNode. Any other ComposeUiNode fails the cast
                // with ClassCastException.
                val node = p1 as ComposeUiNode
                val measurePolicy = p2 as MeasurePolicy
                (node as LayoutNode).setMeasurePolicy(measurePolicy)
                return Unit
            }
            2 -> {
                val node = p1 as ComposeUiNode
                val modifier = p2 as NodeModifier
                (node as LayoutNode).setModifier(modifier)
                return Unit
            }
            3 -> {
                val node = p1 as ComposeUiNode
                val locals = p2 as LocalValues
                val layoutNode = node as LayoutNode
                // The locals are stored first. Density, layout direction and density metrics are
                // then read from them in that order, and a lookup result of another type fails its
                // cast.
                layoutNode.compositionLocals = locals
                val densityKey = CompositionKeys.DENSITY
                val valueMap = locals as PersistentLocalValues
                layoutNode.setDensity(ConfigWriter.lookup(valueMap, densityKey) as Density)
                val direction = ConfigWriter.lookup(valueMap, CompositionKeys.LAYOUT_DIRECTION) as LayoutDirection
                val oldDirection = layoutNode.layoutDirection
                val nodes = layoutNode.nodes
                // The direction work runs only when the new direction is a different object. It
                // then sets the direction, notifies the node, asks the parent to remeasure, runs
                // density-change handling, and notifies every modifier node from head along its
                // next links.
                if (oldDirection !== direction) {
                    layoutNode.layoutDirection = direction
                    layoutNode.onLayoutDirectionChanged()
                    val parent = layoutNode.parentNode()
                    parent?.requestRemeasure()
                    layoutNode.onDensityChanged()
                    var child = nodes.head as ModifierNode?
                    while (child != null) {
                        child.onLayoutDirectionChanged()
                        child = child.next
                    }
                }
                // Density metrics are applied whether or not the direction changed.
                layoutNode.setDensityMetrics(ConfigWriter.lookup(valueMap, CompositionKeys.DENSITY_METRICS) as DensityMetrics)
                val head = nodes.head as ModifierNode
                // Invalidate every attached node (including delegates) that carries the 0x8000 kind bit
                if ((head.aggregateChildMask and 0x8000) != 0) {
                    // The outer loop walks the modifier chain from head and skips entries whose
                    // own mask lacks the bit.
                    var entry: ModifierNode? = head
                    while (entry != null) {
                        if ((entry.mask and 0x8000) != 0) {
                            var pending: ModifierNode? = entry
                            var stack: MutableNodeVector? = null
                            // For one entry, pending walks its delegate tree depth first. An
                            // observer node's delegate is invalidated if attached, or flagged
                            // needsUpdate if not. A delegating node has its children searched for
                            // the bit.
                            while (pending != null) {
                                if (pending is ObserverNode) {
                                    val delegate = pending.delegate
                                    if (delegate.isAttached) {
                                        NodeAttacher.invalidate(delegate)
                                    } else {
                                        delegate.needsUpdate = true
                                    }
                                } else if ((pending.mask and 0x8000) != 0 && pending is DelegatingNode) {
                                    var delegateChild: ModifierNode? = pending.child
                                    var matches = 0
                                    while (delegateChild != null) {
                                        if ((delegateChild.mask and 0x8000) != 0) {
                                            matches++
                                            if (matches == 1) {
                                                pending = delegateChild
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableNodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (pending != null) {
                                                    stack.add(pending)
                                                    pending = null
                                                }
                                                stack.add(delegateChild)
                                            }
                                        }
                                        delegateChild = delegateChild.next
                                    }
                                    // With exactly one match the loop continues on that child.
                                    // Zero or several matches fall through to take a node from the
                                    // stack.
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                // The next node comes from TextKtHelpers.takeNextNode with the
                                // stack, which is still null if nothing was pushed. The inner loop
                                // ends when this yields null.
                                pending = TextKtHelpers.takeNextNode(stack)
                            }
                        }
                        // The scan returns as soon as an entry's aggregateChildMask lacks the bit,
                        // the same test that was applied to head before the loop.
                        if ((entry.aggregateChildMask and 0x8000) == 0) {
                            return Unit
                        }
                        entry = entry.next
                    }
                }
                return Unit
            }
            4 -> {
                val message = p1 as UpdateMessage
                // A null cause is replaced by a CancellationException, so the
                // ExceptionalCompletion emitted to the data source always carries a throwable.
                val th = p2 as Throwable?
                val e = th ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                message.dataSource.emit(ExceptionalCompletion(e, false))
                return Unit
            }
            5 -> {
                // The pager saves as a three-element list: primary value, clamped fraction and
                // secondary value, in that order.
                val values = arrayOfNulls<Any>(3)
                val pagerState = p2 as PageScrollState
                values[0] = pagerState.primary()
                // The fraction is clamped between -0.5 and 0.5, so 0.7 saves as 0.5 and -0.2 stays
                // -0.2.
                values[1] = NumberRanges.coerceIn(pagerState.metrics.fraction(), -0.5f, 0.5f)
                values[2] = pagerState.secondary()
                return ConfigWriter.toList(*values)
            }
            6 -> {
                val holder = p2 as DrawerState2
                // The drawer saves as the value of its anchored state's BooleanState, cast to
                // DrawerValue. A null value saves as null.
                return (holder.anchoredState.state as BooleanState).value as DrawerValue?
            }
            7 -> {
                (p2 as Number).toInt()
                val l = DimensionUtils.widen(1)
                return CharWidth(l)
            }
            8 -> {
                val listState = p2 as ListScrollState
                // List and grid states save as a two-element list of range start then end, so a
                // range from 4 to 9 saves as [4, 9].
                val values = arrayOfNulls<Int>(2)
                values[0] = listState.range.start()
                values[1] = listState.range.end()
                return ConfigWriter.toList(*values)
            }
            9 -> {
                val gridState = p2 as GridScrollState
                val values = arrayOfNulls<Int>(2)
                values[0] = gridState.range.start()
                values[1] = gridState.range.end()
                return ConfigWriter.toList(*values)
            }
            10 -> {
                val registry = p2 as SaveableRegistry
                val map = registry.value()
                // An empty registry map saves as null rather than as an empty map.
                return if (map.isEmpty()) null else map
            }
            11 -> {
                val path = p1 as FilePath
                // This kind reads p1. The path bytes are decoded as UTF-8 and parsed by
                // MultiHandler.parseString with true, and the parsed result's bytes are decoded
                // again for the SuspendLockHolder.
                val normalized = MultiHandler.parseString(path.bytes.utf8(), true)
                val text = normalized.bytes.utf8()
                return SuspendLockHolder(text)
            }
            12 -> {
                val listValue = p2 as ListSaverValue
                return ConfigWriter.toMap(listValue.value())
            }
            13 -> {
                val layer = p1 as MatrixLayer
                val matrix = p2 as Matrix
                // Here p1 is the target layer, not a saver scope.
                layer.setTransform(matrix)
                return Unit
            }
            14 -> {
                val holder = p2 as RegistryHolder
                val table = holder.table
                val keys = table.keys
                val values = table.values
                val control = table.control
                // lastIndex is two less than the number of control words. With fewer than two
                // words the scan is skipped, and result is returned as is, or null if empty.
                val lastIndex = control.size - 2
                val result = holder.map
                // Scan the open-addressing control words; a byte below 0x80 marks an occupied slot
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = control[i]
                        // Each whole word is tested against the fixed constant first, and only
                        // words that pass are examined byte by byte.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // slots is 8 for every word before lastIndex and 7 for the word at
                            // lastIndex, because (i - lastIndex).inv() is negative only when i
                            // equals lastIndex. With lastIndex 2, words 0 and 1 scan 8 bytes, word
                            // 2 scans 7, and the loop stops.
                            val slots = 8 - ((i - lastIndex).inv() ushr 31)
                            var j = 0
                            while (j < slots) {
                                if ((0xffL and word) < 128L) {
                                    // Byte j of word i maps to slot i * 8 + j, so byte 3 of word 2
                                    // is slot 19. That slot indexes both keys and values.
                                    val index = (i shl 3) + j
                                    val key = keys[index]
                                    val entries = (values[index] as ValueRegistry).entries()
                                    // The result is holder.map itself, changed in place. A
                                    // registry with no entries removes its key, and any other
                                    // stores its entries.
                                    if (entries.isEmpty()) result.remove(key) else result.put(key, entries)
                                }
                                word = word shr 8
                                j++
                            }
                            if (slots != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                // An empty result saves as null.
                return if (result.isEmpty()) null else result
            }
            15 -> {
                return p2
            }
            16 -> {
                val values = arrayOfNulls<Any>(2)
                val scope = p1 as SaverScope
                val text = p2 as AnnotatedText
                values[0] = text.text
                val anySerializer = Support.anySerializer
                // The spans are saved with anySerializer through the scope and packed after the
                // plain text.
                values[1] = Support.save(text.spans, anySerializer, scope)
                return ConfigWriter.pack(*values)
            }
            17 -> {
                val scope = p1 as SaverScope
                val list = p2 as List<*>
                val saved = ArrayList<Any?>(list.size)
                val size = list.size
                for (index in 0 until size) {
                    // Every element must be an AnnotationRange. Each is saved with rangeSerializer
                    // in list order.
                    saved.add(Support.save(list[index] as AnnotationRange, Support.rangeSerializer, scope))
                }
                return saved
            }
            18 -> {
                val scope = p1 as SaverScope
                val range = p2 as AnnotationRange
                val item = range.item
                val annotationKind: AnnotationKind
                // The first matching type check decides the kind. An item of none of the seven
                // types throws UnsupportedOperationException.
                if (item is ParagraphStyle) {
                    annotationKind = AnnotationKind.Paragraph
                } else if (item is SpanStyle) {
                    annotationKind = AnnotationKind.Span
                } else if (item is VerbatimTtsAnnotation) {
                    annotationKind = AnnotationKind.VerbatimTts
                } else if (item is UrlAnnotation) {
                    annotationKind = AnnotationKind.Url
                } else if (item is LinkUrl) {
                    annotationKind = AnnotationKind.Link
                } else if (item is LinkClickable) {
                    annotationKind = AnnotationKind.Clickable
                } else if (item is StringAnnotation) {
                    annotationKind = AnnotationKind.String
                } else {
                    throw UnsupportedOperationException()
                }
                // The branches below treat ordinals 0 to 6 as Paragraph, Span, VerbatimTts, Url,
                // Link, Clickable and String. If AnnotationKind were reordered, values would reach
                // the wrong serializer.
                val ordinal = annotationKind.ordinal
                val value = range.item
                val saved: Any?
                when (ordinal) {
                    0 -> saved = Support.save(value as ParagraphStyle, Support.paragraphSerializer, scope)
                    1 -> saved = Support.save(value as SpanStyle, Support.spanSerializer, scope)
                    2 -> saved = Support.save(value as VerbatimTtsAnnotation, Support.verbatimTtsSerializer, scope)
                    3 -> saved = Support.save(value as UrlAnnotation, Support.urlSerializer, scope)
                    4 -> saved = Support.save(value as LinkUrl, Support.linkUrlSerializer, scope)
                    5 -> saved = Support.save(value as LinkClickable, Support.linkClickableSerializer, scope)
                    6 -> {
                        val annotation = value as StringAnnotation
                        Support.anySerializer
                        // String annotations keep their raw value instead of going through a
                        // serializer.
                        saved = annotation.value
                    }
                    else -> throw IllegalOperationException()
                }
                // The packed record is kind, saved value, start, end and tag, in that order.
                return ConfigWriter.pack(annotationKind, saved, range.start, range.end, range.tag)
            }
            19 -> {
                return (p2 as WrappedValue).value
            }
            20 -> {
                val values = arrayOfNulls<Any>(2)
                val scope = p1 as SaverScope
                val link = p2 as LinkClickable
                // Clickable and URL links both save as their tag, then their action saved with
                // actionSerializer.
                values[0] = link.tag
                val actionSerializer = Support.actionSerializer
                values[1] = Support.save(link.action, actionSerializer, scope)
                return ConfigWriter.pack(*values)
            }
            21 -> {
                val color = (p2 as ColorValue).value
                // A color value equal to 16 saves as false. Any other value is converted by
                // UiHelpers.toArgbInt.
                return if (color == 16L) false else UiHelpers.toArgbInt(color)
            }
            22 -> {
                return (p2 as AlignmentValue).value
            }
            23 -> {
                val values = arrayOfNulls<Any>(3)
                val style = p2 as LineHeightStyle
                val alignment = style.value
                // The line-height style packs three boxes: a float box for value, an int box for
                // other, and an empty box.
                values[0] = FloatSaverBox(alignment)
                Support.anySerializer
                values[1] = IntSaverBox(style.other)
                values[2] = EmptySaverBox()
                return ConfigWriter.pack(*values)
            }
            24 -> {
                val values = arrayOfNulls<Any>(2)
                val scope = p1 as SaverScope
                val link = p2 as LinkUrl
                values[0] = link.tag
                val actionSerializer = Support.actionSerializer
                values[1] = Support.save(link.action, actionSerializer, scope)
                return ConfigWriter.pack(*values)
            }
            25 -> {
                val scope = p1 as SaverScope
                val locales = (p2 as LocaleGroup).locales
                val saved = ArrayList<Any?>(locales.size)
                val size = locales.size
                for (index in 0 until size) {
                    // Each locale item is saved with localeKeySerializer, and the list keeps the
                    // group's order.
                    saved.add(Support.save(locales[index] as LocaleItem, Support.localeKeySerializer, scope))
                }
                return saved
            }
            26 -> {
                // A locale item saves as the language tag string of its locale.
                return (p2 as LocaleItem).locale.toLanguageTag()
            }
            27 -> {
                val packed = (p2 as PackedOffset).value
                // A packed value that matches the fixed constant saves as false instead of as
                // coordinates.
                if (PackedOffset.matches(packed, 9205357640488583168L)) return false
                val coordinates = arrayOfNulls<Float>(2)
                // The high 32 bits hold the first float and the low 32 bits the second, so a high
                // word of 0x3F800000 gives 1.0f.
                coordinates[0] = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
                Support.anySerializer
                coordinates[1] = java.lang.Float.intBitsToFloat((packed and 4294967295L).toInt())
                return ConfigWriter.pack(*coordinates)
            }
            28 -> {
                // Paragraph styles save as nine positional slots: align, direction, line height,
                // indent, line-height style, platform style, line break, hyphens and text motion.
                // The slot index is each value's only key.
                val values = arrayOfNulls<Any>(9)
                val scope = p1 as SaverScope
                val style = p2 as ParagraphStyle
                val textAlign = style.textAlign
                values[0] = TextAlignBox(textAlign)
                Support.anySerializer
                values[1] = TypeSaverBox(style.textDirection)
                values[2] = Support.save(LineHeightBox(style.lineHeight), Support.lineHeightSerializer, scope)
                TextDirections.DEFAULT
                values[3] = Support.save(style.textIndent, Support.textDirectionSerializer, scope)
                values[4] = Support.save(style.lineHeightStyle, SerializerHolder.platformStyleSerializer, scope)
                LineHeightStyle.DEFAULT
                values[5] = Support.save(style.platformStyle, Support.lineBreakSerializer, scope)
                values[6] = Support.save(LineBreakBox(style.lineBreak), SerializerHolder.hyphensSerializer, scope)
                values[7] = HyphensBox(style.hyphens)
                values[8] = Support.save(style.textMotion, SerializerHolder.textMotionSerializer, scope)
                return ConfigWriter.pack(*values)
            }
            else -> {
                // Kind 29 and any kind without its own branch land here. The shadow saves as
                // color, offset and other, in that order, and ColorValue and PackedOffset are
                // rebuilt from the raw fields before they are saved.
                val values = arrayOfNulls<Any>(3)
                val scope = p1 as SaverScope
                val shadow = p2 as ShadowValue
                val color = shadow.value
                values[0] = Support.save(ColorValue(color), Support.dpSerializer, scope)
                values[1] = Support.save(PackedOffset(shadow.packed), Support.floatPackingSerializer, scope)
                values[2] = shadow.other
                return ConfigWriter.pack(*values)
            }
        }
    }
}
