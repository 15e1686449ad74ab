/*
 * Runs a single no-argument call chosen by index on a stored target. Most indices cast the target
 * to one expected type and do one small thing, such as finishing an activity, getting a manager
 * from a context, reading or bumping a state value, or building a database helper. Index 15 is the
 * heavy path: it decodes a bitmap in stages, applying EXIF orientation, sampling and density
 * scaling, then mirrors or rotates the result. Index and target are fixed at construction, so a
 * mismatched pairing only shows up as a ClassCastException when invoke runs.
 */
package app.ui.support;


import kotlin.Unit;
import kotlin.math.MathKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.module.compose.common.widget.FeatureDescriptionAndroidView;
import github.tornaco.practice.honeycomb.locker.ui.setup.LockSettingsActivity;
import github.tornaco.thanos.android.module.profile.ConsoleActivity;
import github.daldetor.thanos.android.module.profile.engine.DateTimeEngineActivity;
import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsActivity;
import github.tornaco.thanos.android.ops2.byapp.AppOpsListActivity;
import github.tornaco.thanos.android.ops2.byop.AppListActivity;

import java.io.File;
import java.util.List;
import java.util.Set;

import now.fortuitous.thanos.launchother.AllowListActivity;

public final class IndexedTask implements Provider2 {
    /**
     * Selects the branch in invoke. Index 29 and any value outside 0 to 28 both build the database
     * helper.
     */
    public final int index;
    /**
     * Receiver for the selected branch; its runtime type must match the cast used by that index.
     */
    public final Object target;

    public IndexedTask(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            // Unit is the result of every branch that produces no value.
            Unit unit = Unit.INSTANCE;
            Object receiver = this.target;
            switch (this.index) {
                case 0:
                    // Indices 0, 1 and 4 each get a manager from the context held by a different
                    // owner type.
                    return ThanosManager.from((Context) ((SolverCache) receiver).context);
                case 1:
                    return ThanosManager.from((Context) ((AnimationOwner) receiver).context);
                case 2: {
                    FeatureFragment fragment = (FeatureFragment) receiver;
                    ThreadLocalHolder2.getInstance();
                    Context context = fragment.requireContext();
                    // Marks the LegacyOps feature description as read under the key
                    // PREF_FEATURE_DESC_READ_LegacyOps, using an asynchronous apply. It then hides
                    // the included layout's root by setting its visibility to View.GONE (8).
                    DefaultPrefs.get(context).edit().putBoolean("PREF_FEATURE_DESC_READ_".concat("LegacyOps"), true)
                            .apply();
                    fragment.binding.includedBinding.getRoot().setVisibility(8);
                    return null;
                }
                case 3: {
                    int flag = AllowListActivity.$stable;
                    ((AllowListActivity) receiver).finish();
                    return unit;
                }
                case 4:
                    return ThanosManager.from(((ContextHolder) receiver).context);
                case 5:
                    return (AppInfo) receiver;
                case 6: {
                    int flag = AppListActivity.DEFAULT_VALUE;
                    ((AppListActivity) receiver).finish();
                    return unit;
                }
                case 7: {
                    int mode = LockSettingsActivity.initialMode;
                    ((Activity) receiver).startActivity(new Intent((Activity) receiver, LockSettingsActivity.class));
                    return unit;
                }
                case 8: {
                    int flag = AppOpsListActivity.DEFAULT_VALUE;
                    ((AppOpsListActivity) receiver).finish();
                    return unit;
                }
                case 9:
                    return EffectHelper.create((Object[]) receiver);
                case 10:
                    // Reads the current image load state from the owner's observable state holder.
                    return (ImageLoadState) ((ValueState) ((ImageStateOwner) receiver).imageState).getValue();
                case 11: {
                    IntValueProperty property = (IntValueProperty) receiver;
                    // Adds one to the held value, read through Number. At Integer.MAX_VALUE the
                    // sum wraps to Integer.MIN_VALUE.
                    property.setValue(((Number) property.getValue()).intValue() + 1);
                    return unit;
                }
                case 12:
                    ((Activity) receiver).finish();
                    return unit;
                case 13:
                    ((ActionHolder) receiver).action.run();
                    return unit;
                case 14:
                    ((FabItemConfig) receiver).onClick.invoke();
                    return unit;
                case 15: {
                    // Index 15 decodes an image from the task's source in four steps: a
                    // bounds-only pass, an optional EXIF read, option tuning, then the real
                    // decode.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    BitmapDecodeTask task = (BitmapDecodeTask) receiver;
                    DecodeSource source = task.source;
                    InputSource2 rawSource = source.createSession();
                    // After each stage the code reads this wrapper's source field as a pending
                    // exception and throws it if one is set.
                    ExceptionPassthroughStream exceptionSource = new ExceptionPassthroughStream(rawSource);
                    PeekableSource bufferedSource = SharedHelpers.buffer(exceptionSource);

                    // First pass only reads the image bounds.
                    options.inJustDecodeBounds = true;
                    // The bounds pass and the EXIF read each use their own peek of the buffered
                    // source; only the final decode reads the buffered source itself.
                    PeekableSource boundsSource = bufferedSource.peek();
                    // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight,
                    // outMimeType and outConfig and returns no bitmap.
                    BitmapFactory.decodeStream(new SourceInputStream(boundsSource, 1), null, options);
                    Exception boundsError = (Exception) exceptionSource.source;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintDefaults.DEFAULT_PAINT;
                    String outMimeType = options.outMimeType;
                    Set supportedTypes = ExifSupport.SUPPORTED_TYPES;
                    // Policy ordinal 0 skips EXIF. Ordinal 1 reads it only when the MIME type is
                    // in ExifSupport.SUPPORTED_TYPES. Ordinal 2 always reads it. Any other ordinal
                    // throws.
                    int policy = task.exifPolicy.ordinal();
                    Option2 exifData;
                    readExif:
                    {
                        if (policy != 0) {
                            if (policy != 1) {
                                if (policy != 2) {
                                    throw new IllegalOperationException();
                                }
                            } else if (outMimeType == null || !ExifSupport.SUPPORTED_TYPES.contains(outMimeType)) {
                                exifData = Option2.DEFAULT;
                                break readExif;
                            }
                            boolean exifFlag = ExifReader.DEFAULT_FLAG;
                            PeekableSource exifSource = bufferedSource.peek();
                            SourceInputStream exifStream = new SourceInputStream(exifSource, 1);
                            ExifInputStream exifInput = new ExifInputStream(exifStream);
                            ExifReader exif = new ExifReader(exifInput);
                            int orientation = exif.getOrientation();
                            // Orientations 2, 4, 5 and 7 are mirrored. Combined with the switch
                            // below, 7 gives a flip plus 90 degrees and 4 gives a flip plus 180
                            // degrees.
                            boolean exifFlipped = orientation == 2 || orientation == 7 || orientation == 4
                                    || orientation == 5;
                            int exifRotation;
                            // Values outside 3 to 8 map to 0 degrees.
                            switch (exif.getOrientation()) {
                                case 3:
                                case 4:
                                    exifRotation = 180;
                                    break;
                                case 5:
                                case 8:
                                    exifRotation = 270;
                                    break;
                                case 6:
                                case 7:
                                    exifRotation = 90;
                                    break;
                                default:
                                    exifRotation = 0;
                                    break;
                            }
                            exifData = new Option2(exifFlipped, exifRotation);
                        } else {
                            exifData = Option2.DEFAULT;
                        }
                    }
                    Exception exifError = (Exception) exceptionSource.source;
                    if (exifError != null) {
                        throw exifError;
                    }

                    options.inMutable = false;
                    KeyOptions keyOptions = task.options;
                    ColorSpace colorSpace = keyOptions.colorSpace;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = keyOptions.premultiplied;
                    // depth carries the rotation in degrees and enabled carries the mirror flag,
                    // both taken from the EXIF result above.
                    int rotation = exifData.depth;
                    Bitmap.Config config = keyOptions.config;
                    boolean flipped = exifData.enabled;
                    // Transformed bitmaps need a software config.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When JPEG preference is on, an ARGB_8888 request for a JPEG drops to
                    // RGB_565, since JPEG carries no alpha channel.
                    if (keyOptions.preferJpeg && config == Bitmap.Config.ARGB_8888
                            && Checks.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config wideConfig = Bitmap.Config.RGBA_F16;
                    // If the bounds pass reported RGBA_F16, that wide config is kept unless
                    // HARDWARE was chosen; otherwise the config picked above is used.
                    options.inPreferredConfig = outConfig == wideConfig && config != Bitmap.Config.HARDWARE
                            ? wideConfig
                            : config;

                    ItemHost metadata = source.createStore();
                    // A store of type IndexValue supplies a source density. With the default size,
                    // that density goes to BitmapFactory so it scales the image to the display's
                    // densityDpi.
                    boolean hasDensity = metadata instanceof IndexValue;
                    Context context = keyOptions.context;
                    Size3 size = keyOptions.size;
                    if (hasDensity && Checks.areEqual(size, Size3.DEFAULT)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((IndexValue) metadata).index;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int srcWidth;
                                // A 90 or 270 degree rotation swaps the sides, so the source is
                                // measured as it will look after rotating; for example, a
                                // 4000x3000 bound rotated by 90 becomes a 3000x4000 source.
                                if (rotation != 90 && rotation != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                int srcHeight = outWidth;
                                if (rotation != 90 && rotation != 270) {
                                    srcHeight = outHeight;
                                }
                                boolean originalSize = Checks.areEqual(size, Size3.DEFAULT);
                                ScaleMode scale = keyOptions.scale;
                                int dstWidth;
                                // The default size keeps the source dimensions; otherwise each
                                // side is resolved against the scale mode by SizeResolver.
                                if (originalSize) {
                                    dstWidth = srcWidth;
                                } else {
                                    dstWidth = SizeResolver.resolveLimit(size.width, scale);
                                }
                                int dstHeight;
                                if (Checks.areEqual(size, Size3.DEFAULT)) {
                                    dstHeight = srcHeight;
                                } else {
                                    dstHeight = SizeResolver.resolveLimit(size.height, scale);
                                }
                                // Each sample is the largest power of two not above the integer
                                // ratio. For example, 3000 into 1000 gives highestOneBit(3) = 2,
                                // and a ratio below 1 gives 0.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                                int scaleOrdinal = scale.ordinal();
                                int sampleSize;
                                // Scale ordinal 0 takes the smaller sample and ordinal 1 the
                                // larger; any other ordinal throws. A result of 0 is raised to 1
                                // below.
                                if (scaleOrdinal != 0) {
                                    if (scaleOrdinal != 1) {
                                        throw new IllegalOperationException();
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // Percentages compare the target with the size left after
                                // sampling. For example, 3000 sampled by 2 leaves 1500, so a 1000
                                // target gives about 0.667.
                                double widthPercentage = dstWidth / (srcWidth / sample);
                                double heightPercentage = dstHeight / (srcHeight / sample);
                                int fitOrdinal = scale.ordinal();
                                double scalePercentage;
                                // Here ordinal 0 keeps the larger percentage and ordinal 1 the
                                // smaller.
                                if (fitOrdinal != 0) {
                                    if (fitOrdinal != 1) {
                                        throw new IllegalOperationException();
                                    }
                                    scalePercentage = Math.min(widthPercentage, heightPercentage);
                                } else {
                                    scalePercentage = Math.max(widthPercentage, heightPercentage);
                                }
                                // With clampToOriginal set, the image is never enlarged beyond its
                                // sampled size.
                                if (keyOptions.clampToOriginal && scalePercentage > 1.0) {
                                    scalePercentage = 1.0;
                                }
                                boolean unscaled;
                                if (scalePercentage == 1.0) {
                                    unscaled = true;
                                } else {
                                    unscaled = false;
                                }
                                options.inScaled = !unscaled;
                                // The scale is expressed as a density ratio near Integer.MAX_VALUE
                                // so that rounding error stays tiny. For 0.5, inDensity is
                                // MAX_VALUE and inTargetDensity rounds to 1073741824; for 2.0,
                                // inDensity becomes 1073741824 and MAX_VALUE is the target.
                                if (!unscaled) {
                                    if (scalePercentage > 1.0) {
                                        options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scalePercentage);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scalePercentage);
                                    }
                                }
                            } else {
                                // A non-positive width or height turns off both sampling and
                                // scaling.
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }

                    Bitmap srcBitmap;
                    try {
                        // The full decode reads the buffered source directly. If it throws,
                        // closeFinally closes the source with that error before it is rethrown.
                        srcBitmap = BitmapFactory.decodeStream(new SourceInputStream(bufferedSource, 1), null, options);
                    } catch (Throwable error) {
                        SharedHelpers.closeFinally(bufferedSource, error);
                        throw error;
                    }
                    bufferedSource.close();
                    Exception decodeError = (Exception) exceptionSource.source;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    // A null bitmap with no recorded stream error means the bytes could not be
                    // decoded as an image.
                    if (srcBitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap is tagged with the display's densityDpi, whatever density was
                    // used to decode it.
                    srcBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        // The bitmap is mirrored first and then rotated, both around its centre.
                        // The mapped bounds then give the translation that moves the result back
                        // to the origin.
                        Matrix matrix = new Matrix();
                        float centerX = srcBitmap.getWidth() / 2.0F;
                        float centerY = srcBitmap.getHeight() / 2.0F;
                        if (flipped) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        float bitmapWidth = srcBitmap.getWidth();
                        float bitmapHeight = srcBitmap.getHeight();
                        RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0F || bounds.top != 0.0F) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap bitmap2;
                        // Only 90 and 270 degrees swap the output width and height. A null source
                        // config falls back to ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int width = srcBitmap.getWidth();
                            int height = srcBitmap.getHeight();
                            Bitmap.Config srcConfig = srcBitmap.getConfig();
                            bitmap2 = Bitmap.createBitmap(width, height,
                                    srcConfig == null ? Bitmap.Config.ARGB_8888 : srcConfig);
                        } else {
                            int height = srcBitmap.getHeight();
                            int width = srcBitmap.getWidth();
                            Bitmap.Config srcConfig = srcBitmap.getConfig();
                            bitmap2 = Bitmap.createBitmap(height, width,
                                    srcConfig == null ? Bitmap.Config.ARGB_8888 : srcConfig);
                        }
                        new Canvas(bitmap2).drawBitmap(srcBitmap, matrix, PaintDefaults.DEFAULT_PAINT);
                        // The decoded bitmap is recycled once drawn, so only the transformed copy
                        // remains.
                        srcBitmap.recycle();
                        srcBitmap = bitmap2;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, srcBitmap);
                    // Reports whether the result was sampled or density-scaled rather than decoded
                    // at full size.
                    boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                    return new DrawableKey(drawable, isSampled);
                }
                case 16:
                    return ((ValuePair3) receiver).first.dispatcher.getState();
                case 17:
                    return ((List) receiver).iterator();
                case 18:
                    ((ToggleTarget) receiver).setActive(false);
                    return unit;
                case 19:
                    // The SQLite name ":memory:" opens a database that lives only in memory.
                    return ((AnimationOwner) receiver).openDatabase(":memory:");
                case 20: {
                    int flag = ConsoleActivity.DEFAULT_VALUE;
                    ((ConsoleActivity) receiver).finish();
                    return unit;
                }
                case 21:
                    ((DanmuUISettingsActivity) receiver).finish();
                    return unit;
                case 22:
                    ((DateTimeEngineActivity) receiver).finish();
                    return unit;
                case 23: {
                    StateHolder holder = ((StateOwner) receiver).stateHolder;
                    NodeState state;
                    float value;
                    // A missing holder or a null state yields 0, which is boxed as a Float on
                    // return.
                    if (holder != null && (state = holder.getState()) != null) {
                        value = state.getValue();
                    } else {
                        value = 0.0F;
                    }
                    return value;
                }
                case 24:
                    // Returns whatever the provider's get yields, cast to Handler.
                    return (Handler) ((HandlerHolder) receiver).handlerProvider.get();
                case 25:
                    ((ConfirmDialogI) receiver).setShown(false);
                    return unit;
                case 26:
                    return new PainterAction((DrawablePainter) receiver, 1);
                case 27:
                    ((FeatureDescriptionAndroidView) receiver).onDismiss.run();
                    return unit;
                case 28: {
                    ((Activity) receiver).finish();
                    return unit;
                }
                // Index 29 and any unmatched index land here and build a framework SQLite open
                // helper.
                case 29:
                default: {
                    DatabaseConfig config = (DatabaseConfig) receiver;
                    SQLiteOpenHelper helper;
                    // Only a named database with noBackupDir set is placed under the no-backup
                    // files directory, by absolute path. Otherwise the name is passed on
                    // unchanged, including when it is null.
                    if (config.name != null && config.noBackupDir) {
                        Context context = config.context;
                        File backupRoot = context.getNoBackupFilesDir();
                        String absolutePath = new File(backupRoot, config.name).getAbsolutePath();
                        DispatchHolder holder = new DispatchHolder(20);
                        helper = new FrameworkSQLiteOpenHelper(config.context, absolutePath, holder, config.callback,
                                config.deleteOnFailure);
                    } else {
                        DispatchHolder holder = new DispatchHolder(20);
                        helper = new FrameworkSQLiteOpenHelper(config.context, config.name, holder, config.callback,
                                config.deleteOnFailure);
                    }
                    // Write-ahead logging follows the config flag. The helper is returned without
                    // opening any database.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                    return helper;
                }
            }
        } catch (Throwable error) {
            // Any Throwable, including the checked exceptions rethrown on the decode path, leaves
            // invoke unwrapped, even though invoke declares none.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
