/*
 * Gathers unrelated helpers behind one class: the companion holds stateless utilities for
 * interpolating values from lookup tables, enhancing Java types with nullability and
 * collection-mutability qualifiers for reflection, locating native libraries inside the app's base
 * and split APKs, deleting text around a collapsed cursor without splitting emoji spans, and
 * building JVM member-signature strings. Each instance carries an integer value and implements
 * several small callback interfaces, each forwarding to a library default or a fixed rule. Type
 * enhancement is mutually recursive: computeProjection calls computeFlexibleType once per bound,
 * which calls computeProjection again for each type argument, and a running index into the
 * qualifier function threads through both. Both APK lookups start from getApkPaths, which lists
 * the base APK first and then any splits.
 */
package app.ui.support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.emoji2.text.EmojiSpan
import androidx.profileinstaller.ProfileInstaller
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerParameters
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.moshi.JsonReader
import github.tornaco.android.thanos.core.app.AppResources
import github.tornaco.android.thanos.core.util.OsUtils
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.NameAndSignature
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import now.fortuitous.thanos.ThanosApp
import okhttp3.RequestBody
import retrofit2.Converter

/**
 * One instance serves as the callback for Lottie float parsing, profile-installer result logging,
 * thread labels, horizontal layout, app sorting and labelling by uid, request-body conversion,
 * byte copying and worker creation; of these members only toString reads value.
 */
class CompatHelper2(@JvmField val value: Int) : Evaluator, ProfileInstaller.DiagnosticsCallback, ThreadLabeler,
    Arrangement.Horizontal, AppSortOption, Converter<Any?, Any?>, ByteCopier, WorkerCreator {

    companion object {
        /**
         * Starts null, and no method of this class assigns or reads it.
         */
        @JvmField
        var instance: CompatHelper2? = null

        /**
         * Preset instances that differ only in value; they behave the same in every callback,
         * since only toString consults value.
         */
        @JvmField
        val FIRST = CompatHelper2(1)

        @JvmField
        val SECOND = CompatHelper2(2)

        @JvmField
        val THIRD = CompatHelper2(3)

        @JvmField
        val FOURTH = CompatHelper2(4)

        @JvmField
        val FIFTH = CompatHelper2(5)

        @JvmField
        val EIGHTH = CompatHelper2(8)

        @JvmStatic
        fun isNotClassFile(path: ResourcePath): Boolean {
            // The suffix test ignores case, so "A.CLASS" counts as a class file and yields false,
            // while a name with no extension yields true.
            return !path.name.endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun interpolate(f: Float, fs: FloatArray, fs2: FloatArray): Float {
            val d: Float
            val d2: Float
            val d3: Float
            val d4: Float
            val abs = abs(f)
            val sign = sign(f)
            // An exact hit returns that output directly, e.g. f = -2 with fs = [1, 2, 4] and fs2 =
            // [10, 20, 40] gives -20.
            var binarySearch = fs.binarySearch(abs)
            if (binarySearch >= 0) {
                return fs2[binarySearch] * sign
            }
            // On a miss binarySearch returns -(insertion point) - 1, so i3 is the index of the
            // last breakpoint below abs, or -1 when abs lies below fs[0].
            val i3 = -(binarySearch + 1) - 1
            // Beyond the last breakpoint the ratio of the last pair extrapolates linearly through
            // the origin, and multiplying f rather than abs keeps the sign, e.g. f = 8 with the
            // table above gives 8 × 40 / 4 = 80; a zero last breakpoint returns 0 instead of
            // dividing by zero.
            if (i3 >= fs.size - 1) {
                val fl = fs[fs.size - 1]
                val fl2 = fs2[fs.size - 1]
                if (fl == 0.0f) {
                    return 0.0f
                }
                return f * (fl2 / fl)
            }
            // Below the first breakpoint the segment starts at the origin, e.g. f = 0.5
            // interpolates between (0, 0) and (1, 10) to give 5.
            if (i3 == -1) {
                d = 0.0f
                d2 = 0.0f
                d3 = fs[0]
                d4 = fs2[0]
            } else {
                d = fs[i3]
                d2 = fs2[i3]
                d3 = fs[i3 + 1]
                d4 = fs2[i3 + 1]
            }
            // The fraction along the segment is clamped to [0, 1], and equal endpoints give 0
            // instead of dividing by zero; for f = 3 the segment is 2..4, the fraction is 0.5 and
            // the result is 20 + 0.5 × 20 = 30.
            val max = max(0.0f, min(1f, if (d == d3) 0.0f else (abs - d) / (d3 - d)))
            return (d2 + (max * (d4 - d2))) * sign
        }

        @JvmStatic
        fun newTypeEntry(s: String, s2: String, s3: String, s4: String): NameAndSignature {
            val registry = SpecialGenericSignatures.Companion
            return NameAndSignature(s, Name.identifier(s2), s3, s4)
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun constructorSignatures(vararg ss: String): Array<String> {
            val list = ArrayList<String>(ss.size)
            for (s2 in ss) {
                list.add("<init>($s2)V")
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun ensureDefaultNotificationChannel(context: Context) {
            if (OsUtils.isOOrAbove()) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel =
                    notificationManager.getNotificationChannel("dev.daldetor.notification.channel.id.Thanos-DEFAULT")
                if (notificationChannel == null) {
                    // The channel's visible name is the string resource named
                    // service_silence_notification_channel, resolved through an AppResources built
                    // for the given package name.
                    val appResources = AppResources(context, "github.tornaco.android.thanos")
                    val notificationChannel2 = NotificationChannel(
                        "dev.daldetor.notification.channel.id.Thanos-DEFAULT",
                        appResources.getString("service_silence_notification_channel"),
                        2
                    )
                    // Lights and vibration are switched off before createNotificationChannel,
                    // because the system fixes these settings once the channel exists.
                    notificationChannel2.enableLights(false)
                    notificationChannel2.enableVibration(false)
                    notificationManager.createNotificationChannel(notificationChannel2)
                }
            }
        }

        /**
         * Enhances one simple type, either one bound of a flexible type or a whole inflexible
         * type, at qualifier index i. It returns the new type, or null when nothing changed, the
         * number of qualifier indices the type and its arguments consumed, and whether the change
         * is only a warning-level nullability. Indices run depth-first: the type itself takes i,
         * then each argument subtree follows in turn. z marks a raw type and z2 is passed down to
         * argument enhancement.
         */
        @JvmStatic
        fun computeFlexibleType(
            type: SimpleType,
            qualifiers: (Int) -> JavaTypeQualifiers,
            i: Int,
            position: TypeComponentPosition,
            z: Boolean,
            z2: Boolean
        ): FlexibleResult {
            val inflexible = TypeComponentPosition.INFLEXIBLE
            // z3 is false only when both z and z2 are true; arguments are then left alone and each
            // one consumes no index.
            val z3 = !z || !z2
            // An inflexible type with no arguments can change neither class nor nullability here,
            // so it returns unchanged and consumes exactly one index.
            if (position == inflexible && type.arguments.isEmpty()) {
                return FlexibleResult(null, 1, false)
            }
            // A type without a declared classifier is left alone and still counts as one index.
            val originalClass = type.constructor.declarationDescriptor
                ?: return FlexibleResult(
                    null,
                    1,
                    false
                )
            val effectiveQualifiers = qualifiers(i)
            var enhancedClassifier: ClassifierDescriptor? = null
            // Read-only to mutable applies only to the upper bound of a flexible type (a mutable
            // qualifier), and mutable to read-only only to the lower bound (a read-only qualifier).
            // An inflexible type keeps its collection class.
            if (position != inflexible && originalClass is ClassDescriptor) {
                if (effectiveQualifiers.mutability === MutabilityQualifier.MUTABLE && position == TypeComponentPosition.FLEXIBLE_UPPER) {
                    enhancedClassifier = DescriptorUtils.getFqName(originalClass).takeIf {
                        JavaToKotlinClassMap.INSTANCE.isReadOnly(it)
                    }
                        ?.let {
                            JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(DescriptorUtils.getFqName(originalClass))
                                ?: throw IllegalArgumentException("Given class $originalClass is not a mutable collection")
                        }
                        ?.let { DescriptorUtilsKt.getBuiltIns(originalClass).getBuiltInClassByFqName(it) }
                }
                if (effectiveQualifiers.mutability === MutabilityQualifier.READ_ONLY && position == TypeComponentPosition.FLEXIBLE_LOWER) {
                    enhancedClassifier = DescriptorUtils.getFqName(originalClass).takeIf {
                        JavaToKotlinClassMap.INSTANCE.isMutable(it)
                    }
                        ?.let { JavaToKotlinClassMapper.INSTANCE.convertMutableToReadOnly(originalClass) }
                }
            }
            // Nullability is changed only in flexible positions: NULLABLE makes the bound
            // nullable, NOT_NULL makes it non-null, and any other qualifier keeps the current
            // marking.
            val bool = if (position == inflexible) null else when (effectiveQualifiers.nullability) {
                NullabilityQualifier.NULLABLE -> true
                NullabilityQualifier.NOT_NULL -> false
                else -> null
            }
            // Arguments are matched against the parameters of the new classifier when one was
            // chosen, so a swapped collection class supplies its own type parameters.
            val typeConstructor = enhancedClassifier?.typeConstructor ?: type.constructor
            var globalArgIndex = i + 1
            val arguments = type.arguments
            val parameters = typeConstructor.parameters
            val iterator = arguments.iterator()
            val iterator2 = parameters.iterator()
            // Arguments and parameters are paired by position, and the walk stops at the shorter
            // of the two lists.
            val arrayList = ArrayList<TypeProjection?>(
                min(
                    arguments.size,
                    parameters.size
                )
            )
            while (iterator.hasNext() && iterator2.hasNext()) {
                val arg = iterator.next()
                val parameter = iterator2.next()
                // A star projection is not enhanced, except under FORCE_FLEXIBILITY, where it
                // becomes a flexible type running from a non-null lower bound to a nullable upper
                // bound of its own type; both cases consume one index.
                val flexibleResult = if (!z3)
                    FlexibleResult2(null, 0)
                else if (!arg.isStarProjection)
                    computeProjection(arg.type.unwrap(), qualifiers, globalArgIndex, z2)
                else if (
                    qualifiers(globalArgIndex).nullability === NullabilityQualifier.FORCE_FLEXIBILITY
                ) {
                    val argType = arg.type.unwrap()
                    FlexibleResult2(
                        KotlinTypeFactory.flexibleType(
                            FlexibleTypesKt.lowerIfFlexible(argType).makeNullableAsSpecified(
                                false
                            ), FlexibleTypesKt.upperIfFlexible(argType).makeNullableAsSpecified(
                                true
                            )
                        ), 1
                    )
                } else {
                    FlexibleResult2(null, 1)
                }
                // Advancing by the argument's size skips its whole subtree of indices, e.g.
                // Map<String, List<Int>> at i = 0 gives String index 1, List index 2 and Int index
                // 3, so the whole type consumes 4.
                globalArgIndex += flexibleResult.size
                val enhancedType = flexibleResult.type
                // A changed argument keeps its projection kind; an unchanged one is re-projected
                // onto the new parameter only when the class changed, and stays null otherwise so
                // the original argument is reused later.
                arrayList.add(
                    if (enhancedType != null)
                        TypeUtilsKt.createProjection(
                            enhancedType, arg.projectionKind, parameter
                        )
                    else if (enhancedClassifier != null && !arg.isStarProjection)
                        TypeUtilsKt.createProjection(arg.type, arg.projectionKind, parameter)
                    else
                        if (enhancedClassifier != null) TypeUtils.makeStarProjection(parameter) else null
                )
            }
            // i6 counts the indices used by this type itself plus all of its argument subtrees.
            val i6 = globalArgIndex - i
            // With neither class nor nullability changed, a new type is built only if at least one
            // argument changed; otherwise null reports the type as unchanged.
            return if (enhancedClassifier == null && bool == null) {
                if (arrayList.isEmpty()) {
                    FlexibleResult(null, i6, false)
                } else {
                    for (projection in arrayList) {
                        if (projection == null) {
                            continue
                        } else {
                            return computeFlexibleBody(
                                type, enhancedClassifier, bool, arrayList, typeConstructor, i6, effectiveQualifiers
                            )
                        }
                    }
                    FlexibleResult(null, i6, false)
                }
            } else {
                computeFlexibleBody(type, enhancedClassifier, bool, arrayList, typeConstructor, i6, effectiveQualifiers)
            }
        }

        // The marker the reflection library adds to a type whose collection class it changed. The
        // library keeps this one private (the nullability marker has a getter), so it is read once.
        private val enhancedMutabilityAnnotations: Annotations by lazy {
            // Reads the static field by name through reflection on the class behind
            // TypeEnhancementKt; if no field has that name, the first access throws
            // NoSuchFieldException.
            TypeEnhancementKt::class.java.getDeclaredField("ENHANCED_MUTABILITY_ANNOTATIONS")
                .apply { isAccessible = true }
                .get(null) as Annotations
        }

        /**
         * Builds the enhanced simple type from the choices computeFlexibleType made and tags it
         * with marker annotations that record what changed; the returned flag is true only when
         * nullability changed and the qualifier asks for a warning rather than an error.
         */
        private fun computeFlexibleBody(
            type: SimpleType,
            enhancedClassifier: ClassifierDescriptor?,
            bool: Boolean?,
            enhancedArguments: ArrayList<TypeProjection?>,
            typeConstructor: TypeConstructor,
            i6: Int,
            effectiveQualifiers: JavaTypeQualifiers
        ): FlexibleResult {
            val annotations = type.annotations
            // The type's own annotations come first, followed by the mutability marker when the
            // class changed and the nullability marker when nullability changed.
            val list1 = listOfNotNull(
                *arrayOf<Annotations?>(
                    annotations,
                    if (enhancedClassifier == null) null else enhancedMutabilityAnnotations,
                    if (bool != null) TypeEnhancementKt.getENHANCED_NULLABILITY_ANNOTATIONS() else null
                )
            )
            val size = list1.size
            if (size == 0) {
                throw IllegalStateException("At least one Annotations object expected")
            }
            // Several sources are merged into one CompositeAnnotations, while a single source is
            // used as it is.
            val attributes = (
                if (size != 1) CompositeAnnotations(list1.toList())
                else list1.single()
            ).let { TypeAttributesKt.toDefaultAttributes(it) }
            // Each null entry from enhancement falls back to the original argument at the same
            // position, with zip stopping at the shorter list; nullability is the enhanced value
            // if one was set and the original marking otherwise.
            var enhancedType: SimpleType = KotlinTypeFactory.simpleType(
                attributes,
                typeConstructor,
                enhancedArguments.zip(type.arguments) { item, item2 ->
                    item ?: item2
                },
                bool ?: type.isMarkedNullable
            )
            // A definitely-not-null qualifier wraps the finished type in NotNullTypeParameterImpl,
            // after nullability has been applied.
            if (effectiveQualifiers.definitelyNotNull) {
                enhancedType = NotNullTypeParameterImpl(enhancedType)
            }
            return FlexibleResult(enhancedType, i6, bool != null && effectiveQualifiers.isNullabilityQualifierForWarning)
        }

        /**
         * Enhances a whole unwrapped type starting at index i, splitting a flexible type into its
         * two bounds; it returns null when nothing changed, along with the number of qualifier
         * indices consumed. An error type is never changed and consumes one index.
         */
        @JvmStatic
        fun computeProjection(
            type: UnwrappedType,
            qualifiers: (Int) -> JavaTypeQualifiers,
            i: Int,
            z: Boolean
        ): FlexibleResult2 {
            var withOriginRecursive: UnwrappedType? = null
            if (KotlinTypeKt.isError(type)) {
                return FlexibleResult2(null, 1)
            }
            // A plain simple type goes through the inflexible path, so only its arguments can
            // change.
            if (type !is FlexibleType) {
                if (type !is SimpleType) {
                    // An unwrapped type is expected to be either flexible or simple, and anything
                    // else throws.
                    throw NoWhenBranchMatchedException()
                }
                val flexibleResult = computeFlexibleType(
                    type,
                    qualifiers,
                    i,
                    TypeComponentPosition.INFLEXIBLE,
                    false,
                    z
                )
                val z2 = flexibleResult.nullable
                val enhancedType = flexibleResult.type
                // For a warning-level change the original type is kept and the enhancement is
                // attached to it through wrapEnhancement; otherwise the enhanced type replaces the
                // original.
                withOriginRecursive = if (z2) enhancedType?.let { TypeWithEnhancementKt.wrapEnhancement(type, it) } else enhancedType
                return FlexibleResult2(withOriginRecursive, flexibleResult.size)
            }
            // A raw type is flagged so that both bounds skip argument enhancement when z is also
            // set, and so that the rebuilt type stays raw.
            val z3 = type is RawType
            // Both bounds are enhanced from the same index i because they share one qualifier
            // position, and only the lower bound's size is reported.
            val computeFlexibleType = computeFlexibleType(
                type.lowerBound,
                qualifiers,
                i,
                TypeComponentPosition.FLEXIBLE_LOWER,
                z3,
                z
            )
            val computeFlexibleType2 = computeFlexibleType(
                type.upperBound,
                qualifiers,
                i,
                TypeComponentPosition.FLEXIBLE_UPPER,
                z3,
                z
            )
            val enhancedUpper = computeFlexibleType2.type
            var enhancedLower = computeFlexibleType.type
            // When neither bound changed, the result stays null.
            if (enhancedLower != null || enhancedUpper != null) {
                if (computeFlexibleType.nullable || computeFlexibleType2.nullable) {
                    // A missing enhanced lower bound copies the enhanced upper one, e.g. an upper
                    // bound made nullable with an unchanged lower bound yields a flexible type
                    // running from that upper bound to itself.
                    withOriginRecursive = if (enhancedUpper != null) {
                        if (enhancedLower == null) {
                            enhancedLower = enhancedUpper
                        }
                        KotlinTypeFactory.flexibleType(enhancedLower, enhancedUpper)
                    } else {
                        // With enhancedUpper null, the outer check makes enhancedLower non-null.
                        enhancedLower!!
                    }
                    withOriginRecursive = TypeWithEnhancementKt.wrapEnhancement(type, withOriginRecursive)
                } else {
                    // An unchanged bound falls back to the type's original bound.
                    val upperBound = type.upperBound
                    val lowerBound = type.lowerBound
                    if (z3) {
                        if (enhancedLower == null) {
                            enhancedLower = lowerBound
                        }
                        withOriginRecursive = RawTypeImpl(
                            enhancedLower, enhancedUpper ?: upperBound
                        )
                    } else {
                        if (enhancedLower == null) {
                            enhancedLower = lowerBound
                        }
                        withOriginRecursive = KotlinTypeFactory.flexibleType(enhancedLower, enhancedUpper ?: upperBound)
                    }
                }
            }
            return FlexibleResult2(withOriginRecursive, computeFlexibleType.size)
        }

        @JvmStatic
        fun findNativeLibraryEntry(app: ThanosApp, ss: Array<String>, str: String, logger: AppLogger): Pair<ZipFile, ZipEntry>? {
            val apkPaths = getApkPaths(app)
            val length3 = apkPaths.size
            for (i6 in 0 until length3) {
                val str2 = apkPaths[i6]
                var zipFile: ZipFile? = null
                // Up to five attempts to open the APK
                for (i7 in 0 until 5) {
                    zipFile = try {
                        // Mode 1 is ZipFile.OPEN_READ. An IOException leads to another try, up to
                        // five in all; if every try fails, zipFile stays null and that APK is
                        // skipped.
                        ZipFile(File(str2), 1)
                    } catch (unused2: IOException) {
                        continue
                    }
                    break
                }
                if (zipFile != null) {
                    for (i8 in 0 until 5) {
                        for (str3 in ss) {
                            logger.logFormatted(
                                "Looking for %s in APK %s...",
                                "lib${File.separatorChar}$str3${File.separatorChar}$str",
                                str2
                            )
                            // Entry names use File.separatorChar, which is '/' on Android and so
                            // matches the separator in zip entry names.
                            val entry = zipFile.getEntry("lib${File.separatorChar}$str3${File.separatorChar}$str")
                            if (entry != null) {
                                return Pair(zipFile, entry)
                            }
                        }
                    }
                    // An error while closing is ignored, and the search moves on to the next APK.
                    try {
                        zipFile.close()
                    } catch (unused3: IOException) {
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection,
            editable: Editable?,
            i: Int,
            i1: Int,
            z: Boolean
        ): Boolean {
            if (editable != null && i >= 0 && i1 >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor is handled; -1 means the editable has no selection.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var length: Int
                    // When z is set, i and i1 count code points instead of chars, so a surrogate
                    // pair counts as one.
                    if (z) {
                        // Count whole code points; a broken surrogate pair gives -1
                        val before = max(i, 0)
                        val textLength = editable.length
                        // Walks back from the cursor: an ordinary char costs one, and a low
                        // surrogate must have a high surrogate just before it, the pair costing
                        // one; e.g. with 'a', then a pair, then the cursor, a count of 1 stops two
                        // chars back.
                        selectionStart = if (selectionStart >= 0 && textLength >= selectionStart && before >= 0) {
                            var remaining = before
                            var position = selectionStart
                            var inSurrogatePair = false
                            var boundary = -1
                            while (true) {
                                if (remaining == 0) {
                                    boundary = position
                                    break
                                }
                                position--
                                if (position < 0) {
                                    // Running out of text in the middle of a pair is malformed,
                                    // while running out otherwise clamps the boundary to 0.
                                    boundary = if (inSurrogatePair) -1 else 0
                                    break
                                }
                                val charAt = editable[position]
                                if (inSurrogatePair) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        boundary = -1
                                        break
                                    }
                                    remaining--
                                    inSurrogatePair = false
                                    continue
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remaining--
                                    continue
                                }
                                if (Character.isHighSurrogate(charAt)) {
                                    boundary = -1
                                    break
                                }
                                inSurrogatePair = true
                            }
                            boundary
                        } else {
                            -1
                        }
                        val after = max(i1, 0)
                        length = editable.length
                        // Walks forward the same way, requiring each high surrogate to be followed
                        // by a low one; reaching the end clamps to the text length unless a pair
                        // is still open.
                        length = if (selectionEnd >= 0 && length >= selectionEnd && after >= 0) {
                            var remaining = after
                            var position = selectionEnd
                            var inSurrogatePair = false
                            var boundary = -1
                            while (true) {
                                if (remaining == 0) {
                                    boundary = position
                                    break
                                }
                                if (position >= length) {
                                    boundary = if (inSurrogatePair) -1 else length
                                    break
                                }
                                val charAt = editable[position]
                                if (inSurrogatePair) {
                                    if (!Character.isLowSurrogate(charAt)) {
                                        boundary = -1
                                        break
                                    }
                                    remaining--
                                    position++
                                    inSurrogatePair = false
                                    continue
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remaining--
                                    position++
                                    continue
                                }
                                if (Character.isLowSurrogate(charAt)) {
                                    boundary = -1
                                    break
                                }
                                position++
                                inSurrogatePair = true
                            }
                            boundary
                        } else {
                            -1
                        }
                        // A broken pair found by either walk ends the call without deleting
                        // anything.
                        if (selectionStart == -1 || length == -1) {
                            return false
                        }
                    } else {
                        // In char mode the range is only clamped to the bounds of the text.
                        selectionStart = max(selectionStart - i, 0)
                        length = min(selectionEnd + i1, editable.length)
                    }
                    // Only EmojiSpan spans overlapping the range count; when there are none,
                    // nothing is deleted.
                    val spans = editable.getSpans(selectionStart, length, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        // Widen the range so that no span is cut in half
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            selectionStart = min(spanStart, selectionStart)
                            length = max(spanEnd, length)
                        }
                        val start = max(selectionStart, 0)
                        val end = min(length, editable.length)
                        // The batch-edit calls around the deletion group it into one update for
                        // the input method.
                        inputConnection.beginBatchEdit()
                        editable.delete(start, end)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun listNativeLibAbis(app: ThanosApp, str3: String): Array<String> {
            val separator = File.separatorChar
            // The captured group is one path segment, since the character class cannot cross a
            // separator, e.g. "lib/arm64-v8a/x.so" with str3 "x.so" yields "arm64-v8a".
            val compile = Pattern.compile("lib" + separator + "([^\\" + separator + "]*)" + separator + str3)
            val set2 = HashSet<String>()
            for (str in getApkPaths(app)) {
                val zipFile = try {
                    ZipFile(File(str), 1)
                } catch (e: IOException) {
                    continue
                }
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val matcher = compile.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        set2.add(matcher.group(1))
                    }
                }
                closeQuietly(zipFile)
            }
            return set2.toTypedArray()
        }

        /**
         * Builds a LinkedHashSet of member signatures.
         *
         * @param owner the JVM name of the class, e.g. "java/util/List"
         * @param memberSignatures a variable number of member signature strings, e.g. "size()I"
         * @return a LinkedHashSet with signatures in the form "owner.memberSignature"
         */
        @JvmStatic
        fun buildMemberSignatures(owner: String, vararg memberSignatures: String): LinkedHashSet<String> {
            // Insertion order is kept, and a repeated signature collapses into one entry.
            val result = LinkedHashSet<String>()
            memberSignatures.forEach { sig ->
                result.add("$owner.$sig")
            }
            return result
        }

        // ---------------------------------------------------------------------
        // java.util helpers

        @JvmStatic
        fun javaUtilSignatures(className: String, vararg memberSignatures: String): LinkedHashSet<String> {
            // For example ("List", "size()I") gives "java/util/List.size()I".
            return buildMemberSignatures("java/util/$className", *memberSignatures)
        }

        // ---------------------------------------------------------------------
        // java.lang helpers

        @JvmStatic
        fun javaLangSignatures(className: String, vararg memberSignatures: String): LinkedHashSet<String> {
            // For example ("String", "length()I") gives "java/lang/String.length()I".
            return buildMemberSignatures("java/lang/$className", *memberSignatures)
        }

        @JvmStatic
        fun mapModality(c: ProtoBuf.Modality?): Modality {
            val c2 = c ?: ProtoBuf.Modality.FINAL
            return when (c2) {
                ProtoBuf.Modality.ABSTRACT -> Modality.ABSTRACT
                ProtoBuf.Modality.OPEN -> Modality.OPEN
                ProtoBuf.Modality.SEALED -> Modality.SEALED
                ProtoBuf.Modality.FINAL -> Modality.FINAL
                else -> Modality.FINAL
            }
        }

        @JvmStatic
        fun getApkPaths(app: ThanosApp): Array<String> {
            val applicationInfo = app.applicationInfo
            val splitSourceDirs = applicationInfo.splitSourceDirs
            if (splitSourceDirs == null || splitSourceDirs.isEmpty()) {
                return arrayOf(applicationInfo.sourceDir)
            }
            val strArr = arrayOfNulls<String>(splitSourceDirs.size + 1)
            strArr[0] = applicationInfo.sourceDir
            System.arraycopy(splitSourceDirs, 0, strArr, 1, splitSourceDirs.size)
            @Suppress("UNCHECKED_CAST")
            return strArr as Array<String>
        }
    }

    @Throws(IOException::class)
    override fun evaluate(t: JsonReader, f: Float): Any {
        return FloatParser.INSTANCE.parse(t, f)
    }

    /**
     * Maps profile-installer result codes to their names. Codes 6, 7 and 8 are logged as errors
     * with the attached object cast to Throwable, and every other code at debug level; a code
     * without a name, such as 9, logs an empty message.
     */
    override fun onResultReceived(i: Int, serializable: Any?) {
        val s = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", s)
            return
        }
        Log.e("ProfileInstaller", s, serializable as Throwable?)
    }

    /**
     * Each diagnostic is logged as the same compressed-profile message, whatever its code.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Any argument that is not a Thread throws ClassCastException.
     */
    override fun format(o: Any): String {
        return "Thread: " + (o as Thread).name
    }

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // Left-to-right places items from the start. Any other direction places them from the end
        // of totalSize, with the order reversed: what Arrangement.Start does.
        with(Arrangement.Start) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Loads the named class, checks that it extends ListenableWorker and calls its (Context,
     * WorkerParameters) constructor reflectively. Each failure is logged with the class name and
     * rethrown unchanged. A worker already marked as used is rejected with IllegalStateException,
     * so each call hands out a fresh instance.
     */
    fun createWorkerInstance(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        val c: Class<out ListenableWorker>
        try {
            c = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
        } catch (e: Throwable) {
            Logger.get().error(Logger.tagWithPrefix("WorkerFactory"), "Invalid class: ".plus(workerClassName), e)
            throw e
        }
        val worker: ListenableWorker
        try {
            worker = c.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
        } catch (e: Throwable) {
            Logger.get().error(Logger.tagWithPrefix("WorkerFactory"), "Could not instantiate ".plus(workerClassName), e)
            throw e
        }
        if (worker.isUsed) {
            val s = "WorkerFactory (" + javaClass.name + ") returned an instance of a ListenableWorker (" +
                workerClassName +
                ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
            throw IllegalStateException(s)
        }
        return worker
    }

    /**
     * An app is labelled by its numeric uid, e.g. "10123".
     */
    override fun labelFor(context: Context, model: AppItem2): String {
        return model.appInfo.uid.toString()
    }

    /**
     * Only checks that the value is a RequestBody or null and returns it unchanged; any other type
     * throws ClassCastException.
     */
    override fun convert(o: Any?): Any? {
        return o as RequestBody?
    }

    /**
     * Copies i1 bytes starting at offset i into a new array; a negative i1 throws from the
     * ByteArray constructor, and an offset or length outside bs throws from System.arraycopy.
     */
    override fun copyFrom(bs: ByteArray, i: Int, i1: Int): ByteArray {
        val bs1 = ByteArray(i1)
        System.arraycopy(bs, i, bs1, 0, i1)
        return bs1
    }

    override fun comparator(context: Context): Comparator<*> {
        // Orders by uid, the value labelFor shows (ascending: the direction of the merged
        // comparator kind 25 is not attested).
        return compareBy<AppItem2> { it.appInfo.uid }
    }

    /**
     * Only value 11 gets a fixed label, so every preset instance falls back to the default Object
     * string.
     */
    override fun toString(): String {
        val label = when (value) {
            11 -> "Arrangement#Start"
            else -> super.toString()
        }
        return label
    }
}
