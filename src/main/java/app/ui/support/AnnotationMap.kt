/*
 * Gathers standalone static helpers in one companion object: suspending Lottie asset loading, a
 * FlowRow composable with a defaulting overload, a frame-driven Float animation loop, Material
 * filled-button colours, bitmap creation, duration encoding, key-event mapping, access-flag
 * formatting and lookups over Kotlin reflection descriptors. The animation helpers form one path:
 * animateFloat, animateTo and animateDecay build an Animation and hand it to animate, which waits
 * for frames, lets doAnimationFrame compute each one and has updateState copy it into the shared
 * AnimationState. loadComposition gets its task from compositionTask, waits for it, then loads
 * images before fonts. buttonColors falls back to defaultButtonColors, which caches its result on
 * the ColorScheme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalLayoutApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.support

import androidx.compose.runtime.collectAsState
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo as BeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.Interval
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as PinnedItemList
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList.PinnedItem
import androidx.compose.foundation.lazy.layout.findIndexByKey
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.FlowMeasurePolicy
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.FlowRowOverflow as FlowOverflow
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme as ColorSchemeValues
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.FilledButtonTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector as ItemVector
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.layout.rowColumnParentData
import androidx.compose.foundation.layout.weight
import androidx.collection.IntIntPair
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.toBitmapConfig
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.combineAsVirtualLayouts
import androidx.compose.ui.layout.createMeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition as Composition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.bumptech.glide.Glide
import com.fasterxml.jackson.databind.util.Annotations as MappedAnnotations
import com.bumptech.glide.RequestManager
import com.skydoves.landscapist.ImageOptions
import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.Feature as PathShape
import androidx.graphics.shapes.Feature.Corner as CornerFeature
import androidx.graphics.shapes.MeasuredPolygon
import androidx.graphics.shapes.Measurer as CubicMeasurer
import androidx.graphics.shapes.ProgressableFeature
import androidx.graphics.shapes.RoundedPolygon as Polygon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.JobImpl as CompletionJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.DataInputStream
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassRef
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor as ContainerDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor as ClassifierRef
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as CallableMember
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as DeclarationRef
import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleNotifier
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleRef
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as PackageFragment
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor as PackageView
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationsList
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation as LookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion as IntVector
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver as ChildTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner as TypeParameterOwner
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ConcreteType
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as TypeRef
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker as SimpleTypeRef
import kotlin.Unit
import kotlin.collections.build
import kotlin.collections.createListBuilder
import kotlin.ranges.IntRange
import kotlin.time.DurationUnit
import kotlin.time.convertDurationUnit
import kotlin.time.convertDurationUnitOverflow
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.internal.ComposableLambda

abstract class AnnotationMap {

    // putAnnotation/toMappedAnnotations/toClassMap/containsAnnotation: library copy, out of the build (notes/library-cases)

    companion object {

        /**
         * A const val is inlined at every use site, so a new value reaches other modules only when
         * they are rebuilt.
         */
        const val DEFAULT_MODE: Int = 0

        const val INDEX_NONE: Int = 0

        // lruCache: library copy, out of the build (notes/library-cases)

        @JvmField
        val DEFAULT_FLAG: Int = 0

        // cachedLoader: library copy, out of the build (notes/library-cases)

        // cachedFactory: library copy, out of the build (notes/library-cases)

        // defaultSpec: library copy, out of the build (notes/library-cases)

        // sharedBuffer: library copy, out of the build (notes/library-cases)

        @JvmField
        val invalidModuleNotifier: ModuleCapability<InvalidModuleNotifier> = ModuleCapability("InvalidModuleNotifier")

        /**
         * Suspends until the Lottie task for spec delivers a composition, then loads its images
         * and then its fonts on Dispatchers.IO before returning it. A task failure is rethrown to
         * the caller through the continuation. The folder and extension arguments are used only by
         * the image and font blocks, and a composition that declares neither images nor fonts
         * skips both blocks.
         */
        @JvmStatic
        suspend fun loadComposition(
            context: Context,
            spec: AssetKey,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): Composition {
            // compositionTask throws NoWhenBranchMatchedException for any spec that is not an
            // AssetName, so that case fails before anything suspends.
            val task = compositionTask(context, spec, cacheKey)
            // The success listener resumes with the composition, the failure listener with its
            // error. Cancelling the coroutine while it waits ends it with CancellationException.
            val composition = suspendCancellableCoroutine<Composition> { continuation ->
                task.addListener { c -> if (!continuation.isCompleted) continuation.resume(c) }
                // The isCompleted checks stop a late listener call from resuming a continuation
                // that was already cancelled or already resumed by the other listener.
                task.addFailureListener { e -> if (!continuation.isCompleted) continuation.resumeWithException(e) }
            }
            if (!composition.images.isEmpty()) {
                // withContext returns only after its block completes, so image loading is finished
                // before font loading starts.
                withContext(Dispatchers.IO, LoadImagesBlock(composition, context, imageAssetsFolder))
            }
            if (!composition.fonts.isEmpty()) {
                // Fonts load on the same IO dispatcher; execution comes back to the caller's
                // dispatcher before the composition is returned.
                withContext(
                    Dispatchers.IO,
                    LoadFontsBlock(composition, context, fontAssetsFolder, fontFileExtension)
                )
            }
            return composition
        }

        @JvmStatic
        fun newJob(): kotlinx.coroutines.CompletableJob {
            // The job has no parent; initParentJob(null) completes its setup as a root job, so no
            // parent can cancel it and its owner must complete or cancel it through the returned
            // handle.
            val job = CompletionJob(null)
            job.initParentJob(null)
            return job
        }

        // Bits of "dirty" record which arguments changed since the last composition.
        @JvmStatic
        fun flowRow(
            modifier: UiModifier?,
            horizontalArrangement: HorizontalArrangement?,
            verticalArrangement: VerticalArrangement?,
            itemVerticalAlignment: VerticalAlignment?,
            maxItemsInEachRow: Int,
            maxLines: Int,
            overflow: FlowOverflow?,
            content: (Any?, Any?, Any?) -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer
            // Opens a restartable group under this key. It is closed by endRestartGroup on both
            // the running and the skipping path, and the two must stay balanced or the
            // composition's group structure is corrupted.
            composerImpl.startRestartGroup(-218661582)
            var maxItems = maxItemsInEachRow
            // defaults has one bit per parameter left to its default: 1 modifier, 2
            // horizontalArrangement, 4 verticalArrangement, 8 itemVerticalAlignment, 0x10
            // maxItemsInEachRow, 0x20 maxLines, 0x40 overflow, 0x80 content. Each bit is tested
            // once here and again below, where the default value is filled in.
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: UiModifier?
            if (modifierDefault != 0) {
                // Each parameter owns a 3-bit field in dirty: modifier at 0x6, horizontal at 0x30,
                // vertical at 0x180 and so on, 3 bits higher each time. In the low two bits, 2
                // means unchanged, 4 changed and 6 fixed. Defaulted parameters get 6, so they
                // never block skipping.
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                // The composer is asked only when the caller left this field at 0; a field the
                // caller already filled in is kept as given.
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            val horizontalDefault = 2 and defaults
            var currentHorizontal: HorizontalArrangement?
            if (horizontalDefault != 0) {
                // Same scheme one field up: 0x30 marks the defaulted arrangement, and 32 or 16
                // records changed or unchanged.
                dirty = dirty or 0x30
                currentHorizontal = horizontalArrangement
            } else if ((changed and 0x30) == 0) {
                currentHorizontal = horizontalArrangement
                dirty = dirty or (if (composerImpl.changed(horizontalArrangement)) 32 else 16)
            } else {
                currentHorizontal = horizontalArrangement
            }
            val verticalDefault = defaults and 4
            if (verticalDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var currentAlignment: VerticalAlignment?
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
                currentAlignment = itemVerticalAlignment
            } else if ((changed and 0xc00) == 0) {
                currentAlignment = itemVerticalAlignment
                dirty = dirty or (if (composerImpl.changed(itemVerticalAlignment)) 2048 else 1024)
            } else {
                currentAlignment = itemVerticalAlignment
            }
            val maxItemsDefault = defaults and 0x10
            if (maxItemsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(maxItems)) 16384 else 8192)
            }
            val maxLinesDefault = defaults and 0x20
            if (maxLinesDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(maxLines)) 131072 else 65536)
            }
            val overflowDefault = defaults and 0x40
            var currentOverflow: FlowOverflow?
            if (overflowDefault != 0) {
                dirty = dirty or 0x180000
                currentOverflow = overflow
            } else {
                currentOverflow = overflow
                if ((changed and 0x180000) == 0) {
                    dirty = dirty or (if (composerImpl.changed(overflow)) 1048576 else 524288)
                }
            }
            // content is tested with changedInstance, which compares by identity, so a new lambda
            // instance counts as changed even if it does the same thing.
            if ((0x80 and defaults) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 8388608 else 4194304)
            }
            val currentVertical: VerticalArrangement?
            val currentMaxLines: Int
            // Skipping needs bit 0, the force bit, clear and the lower value bit set in all eight
            // fields. For example, all parameters unchanged gives exactly 0x492492 and the group
            // may skip. A changed modifier leaves 4 in its field, so bit 1 is clear and the body
            // runs.
            if ((dirty and 0x492493) != 4793490 || !composerImpl.skipping) {
                if (modifierDefault != 0) {
                    // Defaults are resolved only on the running path, and the resolved values are
                    // kept so the restart lambda below can reuse them.
                    currentModifier = UiModifier
                }
                if (horizontalDefault != 0) {
                    currentHorizontal = Arrangements.START
                }
                if (verticalDefault != 0) {
                    currentVertical = Arrangements.TOP
                } else {
                    currentVertical = verticalArrangement
                }
                if (alignmentDefault != 0) {
                    currentAlignment = Alignments.TOP
                }
                // lines starts at Int.MAX_VALUE and keeps it only when maxLines was defaulted;
                // maxItems gets the same value when defaulted, so no row or line cap applies in
                // practice.
                var lines = Int.MAX_VALUE
                if (maxItemsDefault != 0) {
                    maxItems = Int.MAX_VALUE
                }
                if (maxLinesDefault == 0) {
                    lines = maxLines
                }
                if (overflowDefault != 0) {
                    // With overflow defaulted, Clip is used, so currentOverflow is non-null by the
                    // time createOverflowState needs it.
                    currentOverflow = FlowOverflow.Clip
                }
                // The overflow field reads exactly 0x100000 only when overflow was reported
                // changed; only then, or on first composition, is a new overflow state created.
                val overflowBits = 0x380000 and dirty
                val overflowChanged = if (overflowBits == 1048576) 1 else 0
                // The remembered slots are read in a fixed order: overflow state, measure policy,
                // content list, multi-content policy, key hash. Adding or removing a
                // rememberedValue call between them shifts every later slot on the next
                // recomposition.
                var overflowState = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (overflowChanged != 0 || overflowState === empty) {
                    overflowState = currentOverflow!!.createOverflowState()
                    composerImpl.updateRememberedValue(overflowState)
                }
                val state = overflowState as FlowLayoutOverflowState
                // Shifting dirty by 3 moves each parameter's field one slot down, so the
                // horizontal field sits under mask 0xe with value bits 6, vertical under 0x70,
                // alignment under 0x380, maxItems under 0x1c00 and lines under 0xe000.
                val shifted = dirty shr 3
                // A term asks the composer only when its field is 0 or the slot's third bit is
                // set; otherwise it counts as changed only when the field reads 4. For example,
                // horizontal unchanged gives 2, and 2 xor 6 is 4, which is not above 4, so the
                // term is false without a composer call.
                val arrangementsChanged =
                    ((((shifted and 0xe) xor 6) > 4 && composerImpl.changed(currentHorizontal)) || (shifted and 6) == 4) or
                        ((((shifted and 0x70) xor 0x30) > 32 && composerImpl.changed(currentVertical)) || (shifted and 0x30) == 32)
                // The terms are joined with or, not ||, so every term's composer call is made and
                // none is skipped because an earlier term was already true.
                val policyChanged =
                    ((((shifted and 0x380) xor 0x180) > 256 && composerImpl.changed(currentAlignment)) || (shifted and 0x180) == 256) or
                        arrangementsChanged or
                        ((((shifted and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(maxItems)) || (shifted and 0xc00) == 2048) or
                        ((((0xe000 and shifted) xor 0x6000) > 16384 && composerImpl.changed(lines)) || (shifted and 0x6000) == 16384) or
                        // A new overflow state object also forces a new measure policy, since the
                        // policy holds that state.
                        composerImpl.changed(state)
                var policy = composerImpl.rememberedValue()
                // The policy is rebuilt when any input changed or on first composition. Spacing is
                // read from the arrangements themselves, and the item alignment becomes the
                // cross-axis alignment.
                if (policyChanged || policy === empty) {
                    val mainAxisSpacing = currentHorizontal!!.spacing
                    val crossAxisAlignment = CrossAxisAlignment.vertical(currentAlignment!!)
                    val crossAxisSpacing = currentVertical!!.spacing
                    policy = FlowMeasurePolicy(
                        true,
                        currentHorizontal,
                        currentVertical,
                        mainAxisSpacing,
                        crossAxisAlignment,
                        crossAxisSpacing,
                        maxItems,
                        lines,
                        state
                    )
                    composerImpl.updateRememberedValue(policy)
                }
                val measurePolicy = policy as FlowMeasurePolicy
                // The content list is rebuilt when overflow, content or maxLines reads exactly
                // changed in dirty (0x100000, 0x800000 and 0x20000 in their fields).
                val contentChanged = (if (overflowBits == 1048576) 1 else 0) or
                    (if ((0x1c00000 and dirty) == 8388608) 1 else 0) or
                    (if ((0x70000 and dirty) == 131072) 1 else 0)
                var contents = composerImpl.rememberedValue()
                if (contentChanged != 0 || contents === empty) {
                    val list = ArrayList<Any?>()
                    contents = list
                    // The wrapper runs content with FlowRowScopeInstance as its scope unless its
                    // own flags say unchanged and the composer is skipping, in which case it skips
                    // to the group end.
                    val rowContent = { c: Composer, f: Int -> if ((f and 3) != 2 || !c.skipping) content(FlowRowScopeInstance, c, 0) else c.skipToGroupEnd() }
                    // The list holds one composable lambda; combineAsVirtualLayouts merges the
                    // list into a single content, and createMeasurePolicy below adapts the flow
                    // policy to that multi-content form.
                    list.add(composableLambdaInstance(702094978, true, rowContent))
                    composerImpl.updateRememberedValue(contents)
                }
                val contentList = contents as List<@androidx.compose.runtime.Composable () -> kotlin.Unit>
                val combinedContent = combineAsVirtualLayouts(contentList)
                val layoutContent = composableLambdaInstance(-1953651383, true, combinedContent)
                // The multi-content policy is remembered separately and recreated only when the
                // flow policy instance changes.
                val measurePolicyChanged = composerImpl.changed(measurePolicy)
                var multiContentPolicy = composerImpl.rememberedValue()
                if (measurePolicyChanged || multiContentPolicy === empty) {
                    multiContentPolicy = createMeasurePolicy(measurePolicy)
                    composerImpl.updateRememberedValue(multiContentPolicy)
                }
                val nodePolicy = multiContentPolicy as MeasurePolicy
                // The key hash, the composition locals and the modifier are read before the node
                // starts, so they describe this call site rather than the new node.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materialize(currentModifier!!)
                val factory = ComposeUiNode.Constructor
                // startReusableNode is paired with endNode below. A new node is created only while
                // inserting; otherwise the existing node is reused and updated.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(nodePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val hashSetter = ComposeUiNode.SetCompositeKeyHash
                // The key hash is kept in its own slot and applied to the node only on insert or
                // when it differs, so an unchanged hash costs no node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, hashSetter)
                }
                Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
                // Children are emitted between startReusableNode and endNode, so they attach to
                // this layout node.
                layoutContent.invoke(composerImpl, 0)
                composerImpl.endNode()
                // Records the resolved line limit so a restart passes the value that was actually
                // used.
                currentMaxLines = lines
            } else {
                // On the skip path the caller's raw arguments are kept for the restart lambda,
                // together with the same defaults mask, so defaults are resolved again when it
                // runs.
                composerImpl.skipToGroupEnd()
                currentVertical = verticalArrangement
                currentMaxLines = maxLines
            }
            // endRestartGroup returns a scope only when this group can be recomposed on its own;
            // with no scope there is nothing to register.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda calls flowRow again with the saved values. changed or 1 sets
                // the force bit, so that call cannot skip.
                scope.updateScope({ c, _ -> flowRow(
                    currentModifier,
                    currentHorizontal,
                    currentVertical,
                    currentAlignment,
                    maxItems,
                    currentMaxLines,
                    currentOverflow,
                    content,
                    c, updateChangedFlags(changed or 1),
                    defaults
                ) })
            }
        }

        /**
         * This overload has no overflow parameter. It resolves its own defaults and delegates with
         * FlowOverflow.Clip.
         */
        @JvmStatic
        fun flowRow(
            modifier: UiModifier?,
            horizontalArrangement: HorizontalArrangement?,
            verticalArrangement: VerticalArrangement?,
            itemVerticalAlignment: VerticalAlignment?,
            maxItemsInEachRow: Int,
            maxLines: Int,
            content: (Any?, Any?, Any?) -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer
            // This overload keeps its own restart group, so it can skip or restart without
            // entering the full overload.
            composerImpl.startRestartGroup(-2070229740)
            var maxItems = maxItemsInEachRow
            var lines = maxLines
            val modifierDefault = defaults and 1
            var dirty: Int
            // Same field layout as the full overload but with seven parameters: content takes the
            // 0x180000 field and defaults bit 0x40.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val horizontalDefault = defaults and 2
            var currentHorizontal: HorizontalArrangement?
            if (horizontalDefault != 0) {
                dirty = dirty or 0x30
                currentHorizontal = horizontalArrangement
            } else if ((changed and 0x30) == 0) {
                currentHorizontal = horizontalArrangement
                dirty = dirty or (if (composerImpl.changed(horizontalArrangement)) 32 else 16)
            } else {
                currentHorizontal = horizontalArrangement
            }
            val verticalDefault = defaults and 4
            var currentVertical: VerticalArrangement?
            if (verticalDefault != 0) {
                dirty = dirty or 0x180
                currentVertical = verticalArrangement
            } else if ((changed and 0x180) == 0) {
                currentVertical = verticalArrangement
                dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 256 else 128)
            } else {
                currentVertical = verticalArrangement
            }
            val alignmentDefault = defaults and 8
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(itemVerticalAlignment)) 2048 else 1024)
            }
            val maxItemsDefault = defaults and 0x10
            if (maxItemsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(maxItems)) 16384 else 8192)
            }
            val maxLinesDefault = defaults and 0x20
            if (maxLinesDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(lines)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
            }
            val currentModifier: UiModifier?
            val currentAlignment: VerticalAlignment?
            if ((dirty and 0x92493) != 599186 || !composerImpl.skipping) {
                // Every default is filled in before delegating, which is why the full overload is
                // called with a defaults mask of 0.
                if (modifierDefault != 0) {
                    currentModifier = UiModifier
                } else {
                    currentModifier = modifier
                }
                if (horizontalDefault != 0) {
                    currentHorizontal = Arrangements.START
                }
                if (verticalDefault != 0) {
                    currentVertical = Arrangements.TOP
                }
                if (alignmentDefault != 0) {
                    currentAlignment = Alignments.TOP
                } else {
                    currentAlignment = itemVerticalAlignment
                }
                if (maxItemsDefault != 0) {
                    maxItems = Int.MAX_VALUE
                }
                if (maxLinesDefault != 0) {
                    lines = Int.MAX_VALUE
                }
                // The first six fields are passed as they are. overflow gets 0x180000, fixed,
                // because Clip is a constant. content's field is shifted up 3 into the full
                // overload's 0x1c00000 slot: for example 0x100000 (changed) becomes 0x800000,
                // which that overload reads as changed.
                flowRow(
                    currentModifier,
                    currentHorizontal,
                    currentVertical,
                    currentAlignment,
                    maxItems,
                    lines,
                    FlowOverflow.Clip,
                    content,
                    composerImpl,
                    (dirty and 0xe) or 0x180000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                        (0xe000 and dirty) or (0x70000 and dirty) or ((dirty shl 3) and 0x1c00000),
                    0
                )
            } else {
                // Skipped: the caller's own modifier and alignment are kept for the restart
                // lambda.
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
                currentAlignment = itemVerticalAlignment
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Restarts this overload, not the full one, so its own defaults and change flags
                // are applied again.
                scope.updateScope({ c, _ -> flowRow(
                    currentModifier,
                    currentHorizontal,
                    currentVertical,
                    currentAlignment,
                    maxItems,
                    lines,
                    content,
                    c, updateChangedFlags(changed or 1),
                    defaults
                ) })
            }
        }

        // glideImage: library copy, out of the build (notes/library-cases)

        @JvmStatic
        fun createImageBitmap(width: Int, height: Int, config: Int): ImageBitmap {
            // The Compose color space is taken from sRGB, and the bitmap config is converted from
            // the packed ImageBitmapConfig value.
            val colorSpace = ColorSpaces.Srgb
            ImageBitmapConfig(config).toBitmapConfig()
            val sdk = Build.VERSION.SDK_INT
            val bitmapConfig = ImageBitmapConfig(config).toBitmapConfig()
            val space: ColorSpace
            // Each Compose color space with a named platform counterpart maps to ColorSpace.get of
            // that name; the tests run top to bottom and stop at the first match.
            if (colorSpace == colorSpace) {
                space = ColorSpace.get(ColorSpace.Named.SRGB)
            } else if (colorSpace == ColorSpaces.Aces) {
                space = ColorSpace.get(ColorSpace.Named.ACES)
            } else if (colorSpace == ColorSpaces.Acescg) {
                space = ColorSpace.get(ColorSpace.Named.ACESCG)
            } else if (colorSpace == ColorSpaces.AdobeRgb) {
                space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            } else if (colorSpace == ColorSpaces.Bt2020) {
                space = ColorSpace.get(ColorSpace.Named.BT2020)
            } else if (colorSpace == ColorSpaces.Bt709) {
                space = ColorSpace.get(ColorSpace.Named.BT709)
            } else if (colorSpace == ColorSpaces.CieLab) {
                space = ColorSpace.get(ColorSpace.Named.CIE_LAB)
            } else if (colorSpace == ColorSpaces.CieXyz) {
                space = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            } else if (colorSpace == ColorSpaces.DciP3) {
                space = ColorSpace.get(ColorSpace.Named.DCI_P3)
            } else if (colorSpace == ColorSpaces.DisplayP3) {
                space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            } else if (colorSpace == ColorSpaces.ExtendedSrgb) {
                space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            } else if (colorSpace == ColorSpaces.LinearExtendedSrgb) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            } else if (colorSpace == ColorSpaces.LinearSrgb) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            } else if (colorSpace == ColorSpaces.Ntsc1953) {
                space = ColorSpace.get(ColorSpace.Named.NTSC_1953)
            } else if (colorSpace == ColorSpaces.ProPhotoRgb) {
                space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            } else if (colorSpace == ColorSpaces.SmpteC) {
                space = ColorSpace.get(ColorSpace.Named.SMPTE_C)
            } else {
                // Spaces without a named counterpart are either matched to an HDR space by name or
                // rebuilt as a platform ColorSpace.Rgb.
                var parameters: ColorSpace.Rgb.TransferParameters? = null
                var hdrSpace: ColorSpace? = null
                // HLG and PQ named spaces only exist from API 34 on. Compose 1.7.6 has no such spaces,
                // so they are matched by the platform space's name.
                if (sdk >= 34) {
                    // Spaces are compared by name here, so any space carrying one of these names
                    // maps to the platform HDR space.
                    if (colorSpace.name == ColorSpace.get(ColorSpace.Named.BT2020_HLG).name) {
                        hdrSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                    } else if (colorSpace.name == ColorSpace.get(ColorSpace.Named.BT2020_PQ).name) {
                        hdrSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                    } else {
                        hdrSpace = null
                    }
                }
                if (hdrSpace != null) {
                    space = hdrSpace
                } else if (colorSpace != null) {
                    // toXyz gives the white point as a three-value XYZ array, a form the platform
                    // Rgb constructor also accepts.
                    val whitePoint = colorSpace.whitePoint.toXyz()
                    val transfer = colorSpace.transferParameters
                    if (transfer != null) {
                        val d = transfer.d
                        val e = transfer.e
                        val a = transfer.a
                        val b = transfer.b
                        val c = transfer.c
                        val f = transfer.f
                        val gamma = transfer.gamma
                        // The transfer parameters are copied into the platform type, whose
                        // constructor takes a, b, c, d, e, f, gamma in that order.
                        parameters = ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, gamma)
                    }
                    if (parameters != null) {
                        val name = colorSpace.name
                        val primaries = colorSpace.primaries
                        space = ColorSpace.Rgb(name, primaries, whitePoint, parameters)
                    } else {
                        // Without transfer parameters, the space is rebuilt from its OETF and EOTF
                        // functions, wrapped as DoubleUnaryOperator.
                        val name = colorSpace.name
                        val oetf = colorSpace.oetf
                        val oetfOperator = java.util.function.DoubleUnaryOperator { oetf(it) }
                        val eotf = colorSpace.eotf
                        val eotfOperator = java.util.function.DoubleUnaryOperator { eotf(it) }
                        // The platform constructor takes a single range, so the minimum and
                        // maximum of component 0 stand for all components.
                        val maxValue = colorSpace.getMaxValue(0)
                        val primaries = colorSpace.primaries
                        val minValue = colorSpace.getMinValue(0)
                        space = ColorSpace.Rgb(name, primaries, whitePoint, oetfOperator, eotfOperator, minValue, maxValue)
                    }
                } else {
                    // Fallback when no space is available: plain sRGB.
                    space = ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
            // This createBitmap overload takes a ColorSpace and needs API 26 or later. Passing
            // null DisplayMetrics leaves the density unset, and hasAlpha is true.
            val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space)
            return AndroidImageBitmap(bitmap)
        }

        // drawableImage: library copy, out of the build (notes/library-cases)

        // homeScreen (and its composeValue helper): built nowhere on the start path, out of the build (notes/unbuilt-cases)

        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer
            // backHandler opens its own restart group around the BackHandlers.handle call.
            composerImpl.startRestartGroup(1818896922)
            // enabled gets field 0x6 (4 changed, 2 unchanged) and onBack gets field 0x30 (32
            // changed, 16 unchanged); onBack is compared by identity.
            val dirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onBack)) 32 else 16)
            // 0x13 tests the force bit and the lower value bit of both fields. For example,
            // unchanged arguments give 0x12 and the call skips; a changed enabled leaves bit 1
            // clear and the call runs.
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // dirty and 0x7e drops the force bit and keeps only the two parameter fields for
                // the callee.
                BackHandlers.handle(enabled, onBack, composerImpl, dirty and 0x7e, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Reruns with the same two arguments and the force bit set, so the rerun cannot
                // skip.
                scope.updateScope({ c, _ -> backHandler(enabled, onBack, c, updateChangedFlags(changed or 1)) })
            }
        }

        @JvmStatic
        fun firstChildOfKind(node: DelegatableNode, mask: Int): ModifierNode? {
            // The search starts at the delegating node's first child and follows only the child
            // chain, never siblings.
            var child = (node as ModifierNode).node.child
            // aggregateChildKindSet covers the whole chain below, so a chain with no node of the
            // wanted kind returns null without walking it.
            if (child != null && (child.aggregateChildKindSet and mask) != 0) {
                while (child != null) {
                    val kindSet = child.kindSet
                    // The walk stops with null at the first child whose kindSet has bit 2 set,
                    // even if a later child matches. A child with both bit 2 and a mask bit also
                    // gives null, because this test runs first.
                    if ((kindSet and 2) != 0) {
                        return null
                    }
                    if ((kindSet and mask) != 0) {
                        return child
                    }
                    child = child.child
                }
                return null
            }
            return null
        }

        @JvmStatic
        suspend fun animateFloat(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: AnimationSpec<Float>,
            block: (Any?, Any?) -> Any?
        ) {
            // Builds a target-based Float animation and a fresh AnimationState, both starting at
            // initialValue with the given velocity. The state is local, so the caller sees
            // progress only through block.
            val converter = Float.VectorConverter
            val velocityVector = AnimationVector1D(initialVelocity)
            val animation = TargetBasedAnimation(animationSpec, converter, initialValue, targetValue, velocityVector)
            // Long.MIN_VALUE makes animate take its start time from the first frame. Each frame
            // passes the scope's value and Float velocity to block.
            animate(
                AnimationState(converter, initialValue, velocityVector),
                animation,
                Long.MIN_VALUE,
                { s -> (s as AnimationScope<*, *>).let { block(it.value, it.velocity) } }
            )
        }

        @JvmStatic
        suspend fun animateFloatWithDefaults(
            initialValue: Float,
            targetValue: Float,
            animationSpec: AnimationSpec<Float>,
            block: (Any?, Any?) -> Any?,
            mask: Int
        ) {
            // Mask bit 8 means animationSpec was defaulted and a default spring is used instead.
            // The starting velocity is always 0.
            animateFloat(
                initialValue,
                targetValue,
                0.0f,
                if ((mask and 8) != 0) spring<Float>() else animationSpec,
                block
            )
        }

        @JvmStatic
        suspend fun animate(
            state: AnimationState<Float, AnimationVector1D>,
            animation: Animation<Float, AnimationVector1D>,
            startTimeNanos: Long,
            block: (Any?) -> Unit
        ) {
            // Value and velocity at play time 0 seed the first scope, so the first frame starts
            // from the animation's own start values, not from the state.
            val initialValue = animation.getValueFromNanos(0L)
            val initialVelocity = animation.getVelocityVectorFromNanos(0L)
            // scopeRef is shared by the frame lambdas and the catch block. It stays null until the
            // first scope exists, so cancellation before that frame leaves state untouched.
            val scopeRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            try {
                // Long.MIN_VALUE means no start time was given: the first frame's timestamp
                // becomes both the start and the last frame time. Otherwise the first frame is
                // computed at once at startTimeNanos, without waiting.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = durationScale(coroutineContext)
                    val firstFrame = { frameTimeNanos: Long ->
                        scopeRef.element = AnimationScope(initialValue, animation.typeConverter, initialVelocity, frameTimeNanos,
                            animation.targetValue, frameTimeNanos, true, { state.isRunning = false })
                        doAnimationFrame(scopeRef.element as AnimationScope<Float, AnimationVector1D>, frameTimeNanos,
                            durationScale, animation, state, block)
                    }
                    // Infinite animations wait through withInfiniteAnimationFrameNanos, so an
                    // InfiniteAnimationPolicy in the context can take over the wait; finite ones
                    // use a plain frame wait.
                    if (animation.isInfinite) {
                        withInfiniteAnimationFrameNanos(firstFrame)
                    } else {
                        val frameCallback = firstFrame
                        withFrameNanos(frameCallback)
                    }
                } else {
                    // The scope's cancel callback sets state.isRunning to false, so cancelling
                    // through the scope also stops the state.
                    val scope = AnimationScope(
                        initialValue,
                        animation.typeConverter,
                        initialVelocity,
                        startTimeNanos,
                        animation.targetValue,
                        startTimeNanos,
                        true,
                        { state.isRunning = false }
                    )
                    val durationScale = durationScale(coroutineContext)
                    doAnimationFrame(scope, startTimeNanos, durationScale, animation, state, block)
                    scopeRef.element = scope
                }
                // Loops one frame at a time until doAnimationFrame, or a cancel through the scope,
                // clears isRunning.
                while ((scopeRef.element!! as AnimationScope<*, *>).isRunning) {
                    // The duration scale is read again before each frame, so a changed scale takes
                    // effect from the next frame.
                    val durationScale = durationScale(coroutineContext)
                    val nextFrame = { frameTimeNanos: Long ->
                        doAnimationFrame(scopeRef.element as AnimationScope<Float, AnimationVector1D>, frameTimeNanos, durationScale, animation, state, block) }
                    if (animation.isInfinite) {
                        withInfiniteAnimationFrameNanos(nextFrame)
                    } else {
                        val frameCallback = nextFrame
                        withFrameNanos(frameCallback)
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the scope is marked stopped. The state is marked stopped only if
                // its last frame time still equals this scope's, so an animation that has since
                // taken over the same state keeps its running flag.
                val scope = scopeRef.element as AnimationScope<*, *>?
                if (scope != null) {
                    scope.isRunning = false
                }
                val lastScope = scopeRef.element as AnimationScope<*, *>?
                if (lastScope != null && lastScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                // Rethrowing keeps the coroutine's cancellation intact after the flags are
                // updated.
                throw e
            }
        }

        @JvmStatic
        suspend fun animateDecay(
            state: AnimationState<Float, AnimationVector1D>,
            decaySpec: DecayAnimationSpec<Float>,
            sequentialAnimation: Boolean,
            block: (Any?) -> Unit
        ) {
            // Decay starts from the state's current value and velocity, so a fling continues from
            // wherever the state stands.
            val value = state.value
            val velocity = state.velocityVector
            // With sequentialAnimation the start time is the state's last frame time, so there is
            // no gap after the previous animation; otherwise timing starts at the next frame.
            animate(
                state,
                DecayAnimation(decaySpec, state.typeConverter, value, velocity),
                if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
                block
            )
        }

        @JvmStatic
        suspend fun animateTo(
            state: AnimationState<Float, AnimationVector1D>,
            targetValue: Float?,
            animationSpec: AnimationSpec<Float>,
            sequentialAnimation: Boolean,
            block: (Any?) -> Unit
        ) {
            val value = state.value
            val velocity = state.velocityVector
            // targetValue is asserted non-null here, so a null target throws NullPointerException
            // before any frame runs.
            animate(
                state,
                TargetBasedAnimation(animationSpec, state.typeConverter, value, targetValue!!, velocity),
                if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
                block
            )
        }

        // addRoute: library copy, out of the build (notes/library-cases)

        @JvmStatic
        suspend fun animateToWithDefaults(
            state: AnimationState<Float, AnimationVector1D>,
            targetValue: Float?,
            animationSpec: AnimationSpec<Float>,
            block: (Any?) -> Unit,
            mask: Int
        ) {
            // sequentialAnimation is true unless mask bit 4 is set. Mask bit 8 replaces block with
            // a no-op, so frames then only update state. animationSpec is always the caller's.
            animateTo(
                state,
                targetValue,
                animationSpec,
                (mask and 4) == 0,
                if ((mask and 8) != 0) { _: Any? -> } else block
            )
        }

        @JvmStatic
        fun childContext(
            context: ResolverContext,
            containingDeclaration: ContainerDescriptor,
            typeParameterOwner: TypeParameterOwner?,
            mask: Int
        ): ResolverContext {
            var owner = typeParameterOwner
            // Mask bit 2 means the owner was defaulted, so the owner passed in is ignored.
            if ((mask and 2) != 0) {
                owner = null
            }
            // Default qualifiers come from the containing declaration's annotations and are
            // computed on first read. LazyThreadSafetyMode.NONE does no locking, so one
            // computation is guaranteed only when the first read comes from a single thread.
            val qualifiers = lazy(LazyThreadSafetyMode.NONE) { ContextKt.computeNewDefaultTypeQualifiers(context, containingDeclaration.annotations) }
            val components = context.components as ResolverComponents
            // With an owner, a new type-parameter resolver is built under this declaration with
            // index offset 0; without one, the parent's resolver is reused. The components are
            // shared in both cases.
            val resolver = if (owner != null) {
                ChildTypeParameterResolver(context, containingDeclaration, owner, 0)
            } else {
                context.typeParameterResolver as TypeParameterResolver
            }
            return ResolverContext(components, resolver, qualifiers)
        }

        @JvmStatic
        fun pinnedItemIndices(
            itemProvider: LazyLayoutItemProvider,
            pinnedItems: PinnedItemList,
            beyondBoundsInfo: BeyondBoundsInfo
        ): List<Int> {
            // With no beyond-bounds intervals and no pinned items the result is an empty list, and
            // nothing below runs.
            if ((beyondBoundsInfo.beyondBoundsItems as ItemVector<Interval>).size != 0 || !pinnedItems.items.isEmpty()) {
                val list = ArrayList<Int>()
                val intervals = beyondBoundsInfo.beyondBoundsItems as ItemVector<Interval>
                val intervalCount = intervals.size
                var index = 0
                val range: IntRange
                if (intervalCount != 0) {
                    val size = intervals.size
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val content = intervals.content
                    // The range runs from the smallest interval start to the largest interval end,
                    // clipped to the last item. Gaps between intervals are filled in.
                    var minIndex = (content[0] as Interval).start
                    for (i in 0 until size) {
                        val start = (content[i] as Interval).start
                        if (start < minIndex) {
                            minIndex = start
                        }
                    }
                    // A negative start throws IllegalArgumentException instead of producing
                    // negative indices.
                    if (minIndex < 0) {
                        throw IllegalArgumentException("negative minIndex")
                    }
                    val endSize = intervals.size
                    if (endSize == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val endContent = intervals.content
                    var maxIndex = (endContent[0] as Interval).end
                    for (i in 0 until endSize) {
                        val end = (endContent[i] as Interval).end
                        if (end > maxIndex) {
                            maxIndex = end
                        }
                    }
                    // Example: intervals 3..5 and 8..9 with 7 items give range 3..6. With no
                    // items, last is -1 and the range is empty.
                    val lastIndex = Math.min(maxIndex, itemProvider.itemCount - 1)
                    range = IntRange(minIndex, lastIndex)
                } else {
                    range = IntRange.EMPTY
                }
                val pinnedCount = pinnedItems.items.size
                while (index < pinnedCount) {
                    val item = pinnedItems.get(index) as PinnedItem
                    val key = item.key
                    // The index is looked up by the item's key, with its last known index as the
                    // hint, so items that moved are found at their new place.
                    val itemIndex = itemProvider.findIndexByKey(key, item.index)
                    val first = range.first
                    // Pinned items are added only when outside the range and inside 0 until
                    // itemCount, so a pinned item inside the range is not listed twice. Continuing
                    // the example, pinned indices 1 and 4 give the list 1, 3, 4, 5, 6.
                    if ((itemIndex > range.last || first > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.itemCount) {
                        list.add(itemIndex)
                    }
                    index++
                }
                // Range indices are appended after the pinned ones, in ascending order.
                var current = range.first
                val last = range.last
                if (current <= last) {
                    while (true) {
                        list.add(current)
                        if (current == last) {
                            return list
                        }
                        current++
                    }
                }
                return list
            }
            return emptyList()
        }

        @JvmStatic
        fun buttonColors(containerColor: Long, composer: Composer, changed: Int): ButtonColors {
            // Content colour is the scheme's match for the container colour. When there is no
            // match (Unspecified), the current LocalContentColor is used instead.
            val contentColor = composer.consume(LocalColorScheme).contentColorFor(Color(containerColor.toULong())).takeOrElse { composer.consume(LocalContentColor) }.value.toLong()
            val disabledContainerColor = ColorValue.TRANSPARENT
            // Disabled content is the content colour with alpha 0.38 applied by
            // ColorValue.withAlpha; the disabled container is the constant ColorValue.TRANSPARENT.
            val disabledContentColor = ColorValue.withAlpha(0.38f, contentColor)
            val local = LocalColorScheme
            // The scheme's cached defaults fill in any colour that is still unset.
            val defaults = defaultButtonColors(composer.consume(local) as ColorSchemeValues)
            // 16L marks a color that was left unset.
            val resolvedContainer = if (containerColor != 16L) containerColor else defaults.containerColor.value.toLong()
            val resolvedContent = if (contentColor == 16L) defaults.contentColor.value.toLong() else contentColor
            val resolvedDisabledContainer =
                if (disabledContainerColor == 16L) defaults.disabledContainerColor.value.toLong() else disabledContainerColor
            val resolvedDisabledContent =
                if (disabledContentColor == 16L) defaults.disabledContentColor.value.toLong() else disabledContentColor
            // The colours travel as raw Long values of Color.value; toULong turns them back into
            // Color values with the same bits.
            return ButtonColors(Color(resolvedContainer.toULong()), Color(resolvedContent.toULong()), Color(resolvedDisabledContainer.toULong()), Color(resolvedDisabledContent.toULong()))
        }

        // buttonElevation: library copy, out of the build (notes/library-cases)

        @JvmStatic
        fun withAdditionalAnnotations(context: ResolverContext, additionalAnnotations: AnnotationsList): ResolverContext {
            // With no extra annotations the same context object is returned, so qualifiers are not
            // recomputed.
            if (additionalAnnotations.isEmpty()) {
                return context
            }
            // Only the default qualifiers change; components and the type-parameter resolver are
            // shared with the parent context. The lazy value has the same NONE threading limit as
            // in childContext.
            val qualifiers = lazy(LazyThreadSafetyMode.NONE) { ContextKt.computeNewDefaultTypeQualifiers(context, additionalAnnotations) }
            val components = context.components as ResolverComponents
            val resolver = context.typeParameterResolver as TypeParameterResolver
            return ResolverContext(components, resolver, qualifiers)
        }

        @JvmStatic
        fun computeExpandedType(type: TypeRef, visited: HashSet<Any?>): TypeRef? {
            // Expands inline classes to their underlying type and type parameters to their upper
            // bound, recursively, and keeps the nullability the caller's type implies.
            val typeSystem = SimpleClassicTypeSystemContext.INSTANCE
            val constructor = typeSystem.typeConstructor(type)
            // add returns false for a constructor already in visited, so a chain that comes back
            // to the same constructor returns null instead of recursing forever. visited is shared
            // by the whole recursion and is never cleared.
            if (visited.add(constructor)) {
                val typeParameter = typeSystem.getTypeParameterClassifier(constructor)
                if (typeParameter == null) {
                    if (typeSystem.isInlineClass(constructor)) {
                        // Only classic KotlinType values can be unwrapped. Any other marker
                        // throws, with a message naming the type and its class.
                        if (type !is ConcreteType) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ")
                            val typeClass = type.javaClass
                            val message = builder.append(typeClass.kotlin)
                            throw IllegalArgumentException(message.toString())
                        }
                        // null when the inline class has no underlying type or its expansion
                        // fails.
                        val underlying = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type) ?: return null
                        val expanded = computeExpandedType(underlying, visited) ?: return null
                        // Non-nullable inline type: for example, a value class over String expands
                        // to String.
                        if (!typeSystem.isNullableType(type)) {
                            return expanded
                        }
                        // Nullable inline type: over String the result is String?. Over Int the
                        // expansion is a primitive, so this test fails and the inline type itself
                        // is returned.
                        if (!typeSystem.isNullableType(expanded) &&
                            (expanded !is SimpleTypeRef || !typeSystem.isPrimitiveType(expanded))
                        ) {
                            return typeSystem.makeNullable(expanded)
                        }
                    }
                    // Types that are neither inline classes nor type parameters are returned
                    // unchanged.
                    return type
                }
                // Type parameters expand through their representative upper bound, which shares
                // visited with the outer call.
                val upperBound = typeSystem.getRepresentativeUpperBound(typeParameter)
                val expanded = computeExpandedType(upperBound, visited)
                if (expanded != null) {
                    // boundNullable is 1 when the bound is an inline class or a primitive simple
                    // type.
                    val boundNullable = if (!typeSystem.isInlineClass(typeSystem.typeConstructor(upperBound)) &&
                        (upperBound !is SimpleTypeRef || !typeSystem.isPrimitiveType(upperBound))
                    ) 0 else 1
                    // Example: T : Int used as T? expands to the primitive Int, so the nullable
                    // bound Int? is returned.
                    if (expanded is SimpleTypeRef && typeSystem.isPrimitiveType(expanded) &&
                        typeSystem.isNullableType(type) && boundNullable != 0
                    ) {
                        return typeSystem.makeNullable(upperBound)
                    }
                    // A type marked nullable forces a nullable result.
                    if (!typeSystem.isNullableType(expanded) && typeSystem.isMarkedNullable(type)) {
                        // Example: T : String used as T? gives String?.
                        return typeSystem.makeNullable(expanded)
                    }
                    return expanded
                }
            }
            // Reached only when the constructor was already visited or the bound failed to expand.
            return null
        }

        @JvmStatic
        fun doAnimationFrame(
            scope: AnimationScope<Float, AnimationVector1D>,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: Animation<Float, AnimationVector1D>,
            state: AnimationState<Float, AnimationVector1D>,
            block: (Any?) -> Unit
        ) {
            val playTimeNanos: Long
            // A scale of 0 jumps to the full duration, so a finite animation finishes on this
            // frame.
            if (durationScale == 0.0f) {
                playTimeNanos = animation.durationNanos
            } else {
                // Play time is wall time since start divided by the scale. For example, 16 ms
                // after start with scale 2 gives 8 ms of play. The division is done in Float, so
                // very long play times are rounded to Float precision.
                playTimeNanos = ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
            }
            scope.lastFrameTimeNanos = frameTimeNanos
            val value = animation.getValueFromNanos(playTimeNanos)
            scope.value = value
            scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
            // Once finished, the finish time is this frame's time and isRunning is cleared, which
            // ends animate's frame loop.
            if (animation.isFinishedFromNanos(playTimeNanos)) {
                scope.finishedTimeNanos = scope.lastFrameTimeNanos
                scope.isRunning = false
            }
            // The state is updated before block runs, so block already sees this frame in both
            // scope and state.
            updateState(scope, state)
            block(scope)
        }

        @JvmStatic
        fun typefaceStyle(weight: FontWeight, style: Int): Int {
            // Bold means at least FontWeight.Bold (W700), so W600 is not bold. Style 1 is italic.
            // The result uses the platform Typeface style values: 0 normal, 1 bold, 2 italic, 3
            // bold italic.
            val bold = if (weight.compareTo(FontWeight.Bold) >= 0) 1 else 0
            val italic = if (style == 1) 1 else 0
            if (italic != 0 && bold != 0) {
                return 3
            }
            if (bold != 0) {
                return 1
            }
            if (italic != 0) {
                return 2
            }
            return 0
        }

        // Millisecond durations carry a set lowest bit.
        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // Example: 5 ms gives (5 shl 1) + 1 = 11. The shift drops the top bit, so callers must
            // keep millis within ±(2^62 - 1), as toDuration does by clamping.
            return (millis shl 1) + 1L
        }

        @JvmStatic
        fun defaultButtonColors(scheme: ColorSchemeValues): ButtonColors {
            // The result is cached on the scheme object, so it is built once per scheme instance.
            val cached = scheme.defaultButtonColorsCached
            if (cached == null) {
                val containerToken = FilledButtonTokens.ContainerColor
                val containerColor = scheme.fromToken(containerToken)
                val contentColor = scheme.contentColorFor(scheme.fromToken(containerToken))
                val disabledBase = scheme.fromToken(FilledButtonTokens.DisabledContainerColor)
                // The disabled container is the disabled token colour at its token opacity,
                // blended over the normal container colour, which gives an opaque result.
                val disabledContainerColor = disabledBase.copy(alpha = FilledButtonTokens.DisabledContainerOpacity).compositeOver(
                    scheme.fromToken(containerToken)
                )
                val disabledContentColor = scheme.contentColorFor(scheme.fromToken(containerToken)).copy(
                    alpha = 0.38f
                )
                val colors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                // The cache is written before returning, so later calls for this scheme skip the
                // token lookups.
                scheme.defaultButtonColorsCached = colors
                return colors
            }
            return cached
        }

        @JvmStatic
        fun durationScale(context: CoroutineContext): Float {
            // Without a MotionDurationScale in the context, the scale is 1, meaning real-time
            // playback.
            val motionScale = context.get(MotionDurationScale.Key) as MotionDurationScale?
            val scale: Float
            if (motionScale != null) {
                scale = motionScale.scaleFactor
            } else {
                scale = 1.0f
            }
            // Zero is accepted. A negative factor throws IllegalStateException.
            if (scale >= 0.0f) {
                return scale
            }
            throw IllegalStateException("negative scale factor")
            return scale
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIntArray(stream: InputStream): IntVector {
            // DataInputStream reads big-endian 32-bit ints: first a count, then that many values.
            val input = DataInputStream(stream)
            // Example: the ints 2, 1, 7 give the values 1 and 7. A count of 0 or less gives an
            // empty range and no values. A stream that ends early throws EOFException, an
            // IOException.
            val range: IntRange = IntRange(1, input.readInt())
            // The initial capacity comes from CollectionSizes.sizeOrDefault for the range, with 10
            // as the fallback.
            val list = ArrayList<Int>(CollectionSizes.sizeOrDefault(range, 10))
            val iterator = range.iterator()
            while (iterator.hasNext()) {
                iterator.nextInt()
                list.add(input.readInt())
            }
            val values = list.toIntArray()
            // The values are passed as a vararg spread into IntVector.
            val copy = Arrays.copyOf(values, values.size)
            return IntVector(*copy)
        }

        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            // ACTION_DOWN (0) maps to 2 and ACTION_UP (1) to 1; any other action, such as
            // ACTION_MULTIPLE, maps to 0.
            val action = event.action
            if (action != 0) {
                if (action != 1) {
                    return 0
                }
                return 1
            }
            return 2
        }

        @JvmStatic
        fun keyOf(event: KeyEvent): Long {
            // Returns the Long code of the Compose Key built from the platform key code, so
            // callers compare it with Compose Key values rather than platform codes.
            return Key(event.keyCode).keyCode
        }

        @JvmStatic
        fun logsDirectory(context: Context): String {
            // Only a path string is built; no directory is created. If externalCacheDir returns
            // null, the template renders it as null, giving null, the separator and logs.
            val externalCacheDir = context.externalCacheDir
            val separator = File.separator
            return "$externalCacheDir$separator" + "logs"
        }

        @JvmStatic
        fun topLevelClassifier(declaration: DeclarationRef): ClassifierRef? {
            // Walks up through containing declarations until it reaches one whose parent is a
            // package fragment, and returns it if it is a classifier. For a member of Outer.Inner
            // this returns Outer. For a top-level class itself the walk reaches its package
            // fragment and returns null.
            val container = declaration.containingDeclaration
            if (container != null) {
                if (declaration is PackageFragment) {
                    return null
                }
                if (container.containingDeclaration !is PackageFragment) {
                    return topLevelClassifier(container)
                }
                if (container is ClassifierRef) {
                    return container
                }
            }
            return null
        }

        @JvmStatic
        fun hasSpecialSignature(callableMemberDescriptor: CallableMember): Boolean {
            // The cheap short-name test runs first; a name not in the set returns false at once.
            if (BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(callableMemberDescriptor.getName())) {
                // A listed fully qualified name with no value parameters is special immediately.
                // Otherwise only built-in members get a further check.
                if (!BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES().contains(
                        DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor)
                    ) || !callableMemberDescriptor.valueParameters.isEmpty()
                ) {
                    // Non-built-in members return false; built-ins are special when any member
                    // they override is, checked recursively.
                    if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                        return false
                    }
                    val overridden = callableMemberDescriptor.overriddenDescriptors
                    if (overridden.isEmpty()) {
                        return false
                    }
                    for (descriptor in overridden) {
                        if (hasSpecialSignature(descriptor as CallableMember)) {
                            return true
                        }
                    }
                    return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun accessFlagsString(flags: Int, mask: Int, kind: Int): String {
            // Bits inside mask are named; bits outside it are collected in unknown and printed in
            // hex.
            val builder = StringBuilder(80)
            val unknown = mask.inv() and flags
            val known = flags and mask
            if ((known and 1) != 0) {
                builder.append("|public")
            }
            if ((known and 2) != 0) {
                builder.append("|private")
            }
            if ((known and 4) != 0) {
                builder.append("|protected")
            }
            if ((known and 8) != 0) {
                builder.append("|static")
            }
            if ((known and 0x10) != 0) {
                builder.append("|final")
            }
            if ((known and 0x20) != 0) {
                // kind chooses the name for shared bits: 1 reads 0x20 as super, 3 reads 0x40 and
                // 0x80 as bridge and varargs; any other kind gives synchronized, volatile and
                // transient.
                if (kind == 1) {
                    builder.append("|super")
                } else {
                    builder.append("|synchronized")
                }
            }
            if ((known and 0x40) != 0) {
                if (kind == 3) {
                    builder.append("|bridge")
                } else {
                    builder.append("|volatile")
                }
            }
            if ((known and 0x80) != 0) {
                if (kind == 3) {
                    builder.append("|varargs")
                } else {
                    builder.append("|transient")
                }
            }
            if ((known and 0x100) != 0) {
                builder.append("|native")
            }
            if ((known and 0x200) != 0) {
                builder.append("|interface")
            }
            if ((known and 0x400) != 0) {
                builder.append("|abstract")
            }
            if ((known and 0x800) != 0) {
                builder.append("|strictfp")
            }
            if ((known and 0x1000) != 0) {
                builder.append("|synthetic")
            }
            if ((known and 0x2000) != 0) {
                builder.append("|annotation")
            }
            if ((known and 0x4000) != 0) {
                builder.append("|enum")
            }
            if ((0x10000 and known) != 0) {
                builder.append("|constructor")
            }
            if ((known and 0x20000) != 0) {
                builder.append("|declared_synchronized")
            }
            // The hex part appears when there are unknown bits or when no name was written. For
            // example, flags 0 gives 00000000, and flags 0x10001 with mask 0xffff gives
            // public|00010000.
            if (unknown != 0 || builder.length == 0) {
                builder.append('|')
                builder.append(String.format("%08x", unknown))
            }
            // Every part is written with a leading |, so dropping the first character removes it.
            // For example, flags 0x11 with kind 1 gives public|final.
            return builder.substring(1)
        }

        @JvmStatic
        fun compositionTask(context: Context, spec: AssetKey, cacheKey: String?): LottieTask<Composition> {
            if (spec !is AssetName) {
                throw NoWhenBranchMatchedException()
            }
            // Lottie's default cache key becomes asset_ plus the asset name, so each asset gets
            // its own cache entry.
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val assetName = spec.name
                val key = "asset_" + assetName
                val applicationContext = context.applicationContext
                return LottieCompositionFactory.fromAsset(applicationContext, assetName, key)
            }
            val assetName = spec.name
            val applicationContext = context.applicationContext
            // Any other key, including null, is passed to LottieCompositionFactory unchanged. The
            // application context is used, so the task holds no shorter-lived context such as an
            // Activity.
            return LottieCompositionFactory.fromAsset(applicationContext, assetName, cacheKey)
        }

        @JvmStatic
        fun measureItem(
            measurable: IntrinsicMeasurable,
            policy: FlowMeasurePolicy,
            constraints: Long,
            onPlaced: (Any?) -> Unit
        ): Long {
            // Unweighted items are measured for real with the given constraints, and the placeable
            // is handed to onPlaced.
            if (measurable.rowColumnParentData.weight == 0.0f) {
                measurable.rowColumnParentData
                val placeable = (measurable as Measurable).measure(Constraints(constraints))
                onPlaced(placeable)
                return IntIntPair(placeable.measuredWidth, placeable.measuredHeight).packedValue
            }
            // Weighted items are not measured: their size is estimated as the max intrinsic width
            // with no limit, then the min intrinsic height at that width. onPlaced is not called.
            val width = measurable.maxIntrinsicWidth(Int.MAX_VALUE)
            return IntIntPair(width, measurable.minIntrinsicHeight(width)).packedValue
        }

        // measurePolygon: library copy, out of the build (notes/library-cases)

        // Nanosecond durations keep the lowest bit clear.
        @JvmStatic
        fun toDuration(value: Long, unit: DurationUnit): Long {
            val nanoseconds = DurationUnit.NANOSECONDS
            // The nanosecond bound is converted into the caller's unit, so value can be
            // range-checked without converting it first.
            val maxInUnit = convertDurationUnitOverflow(4611686018426999999L, nanoseconds, unit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                // Example: 3 SECONDS gives 3,000,000,000 ns, stored as 6,000,000,000 with the low
                // bit clear.
                val rawNanos = convertDurationUnitOverflow(value, unit, nanoseconds) shl 1
                return rawNanos
            }
            // Values too large for nanoseconds are converted to milliseconds, clamped and stored
            // with the low bit set, so precision drops to whole milliseconds.
            return durationOfMillis(
                convertDurationUnit(value, unit, DurationUnit.MILLISECONDS).coerceIn(
                    -4611686018427387903L,
                    4611686018427387903L
                )
            )
        }

        @JvmStatic
        fun resolveClassByFqName(module: ModuleRef, fqName: QualifiedName): ClassRef? {
            // The classifier lookup uses NoLookupLocation.FROM_BUILTINS for every step.
            val location = LookupLocation.FROM_BUILTINS
            val unsafeName = fqName.toUnsafe()
            // The root name has no parent or short name, so it resolves to nothing.
            if (!unsafeName.isRoot()) {
                val packageView = module.getPackage(fqName.parent()) as PackageView
                val shortName = unsafeName.shortName()
                val classifier = packageView.memberScope.getContributedClassifier(shortName, location)
                val found: ClassRef?
                if (classifier is ClassRef) {
                    found = classifier
                } else {
                    found = null
                }
                // A class found directly in the parent's package wins, and no nesting is tried.
                if (found != null) {
                    return found
                }
                // Otherwise the parent name is treated as a class. For example, a.b.Outer.Inner
                // resolves a.b.Outer first and then looks up Inner among its inner classes. Each
                // nesting level tries the package lookup first.
                val outer = resolveClassByFqName(module, fqName.parent())
                val innerScope = outer?.unsubstitutedInnerClassesScope
                val inner = if (outer != null && innerScope != null) {
                    innerScope.getContributedClassifier(unsafeName.shortName(), location)
                } else {
                    null
                }
                if (inner is ClassRef) {
                    return inner
                }
            }
            return null
        }

        @JvmStatic
        fun updateState(scope: AnimationScope<Float, AnimationVector1D>, state: AnimationState<Float, AnimationVector1D>) {
            // Copies one frame's result from the scope into the state that callers observe.
            val value = scope.value
            state.value = value
            val target = state.velocityVector
            val source = scope.velocityVector
            val size = target.size
            // Velocity is written into the state's vector component by component, one index at a
            // time.
            for (i in 0 until size) {
                target.set(i, source.get(i))
            }
            state.finishedTimeNanos = scope.finishedTimeNanos
            state.lastFrameTimeNanos = scope.lastFrameTimeNanos
            // isRunning is copied last, so a finished frame leaves the state stopped with its
            // final value and times already set.
            state.isRunning = scope.isRunning
        }
    }
}
