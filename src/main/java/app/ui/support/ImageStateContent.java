/*
 * Renders one of two composable bodies, picked by type. Type 0 maps an image loading state to a
 * remembered result. Depending on that result it draws nothing, a loading view, a failure view
 * with optional extra content, or the loaded image with its painter. Any other type shows a screen
 * over a list of PackageSet inside AnimatedContent: a padded column when the boolean target is
 * true, a sortable list otherwise. The seven Object fields hold different types in each body and
 * are cast where they are used.
 */
package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;
import android.graphics.drawable.Drawable;

import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.module.compose.common.widget.SortItem;

import java.util.ArrayList;
import java.util.List;

public final class ImageStateContent implements Reducer4 {
   public final int type;
   public final Object items;
   public final Object scheme;
   public final Object errorContent;
   public final Object callback;
   public final Object loader;
   public final Object onResult;
   public final Object extra;

   /**
    * For type 0, items is an ItemList, scheme ImageOptions, errorContent an optional
    * ComposableBlock, callback a Provider2, loader SettingsState, onResult a Func1 and extra a
    * Func2. The other body reads a PackageSet list, an ActivityContext, SyncState, Context,
    * AppState, a String label and PhoneState from the same fields.
    */
   public ImageStateContent(Object items, Object scheme, Object errorContent, Object callback, Object loader, Object onResult, Object extra, int type) {
      this.type = type;
      this.items = items;
      this.scheme = scheme;
      this.errorContent = errorContent;
      this.callback = callback;
      this.loader = loader;
      this.onResult = onResult;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      switch (this.type) {
         case 0: {
            ConstraintsScope boxScope = (ConstraintsScope) first;
            AbstractMarker4 imageState = (AbstractMarker4) second;
            Composer marker = (Composer) third;
            int flags = ((Number) fourth).intValue();
            KtChecks.checkNotNullParameter(boxScope, "$this$ImageRequest");
            KtChecks.checkNotNullParameter(imageState, "imageState");
            int dirty;
            // Changed bits come in groups of three per parameter, 0xe for boxScope and 0x70 for
            // imageState; a group the caller left at 0 is filled in from changed(), with 4 or 32
            // for a difference and 2 or 16 otherwise.
            if ((flags & 6) == 0) {
               dirty = (((ComposerImpl) marker).changed(boxScope) ? 4 : 2) | flags;
            } else {
               dirty = flags;
            }

            if ((flags & 0x30) == 0) {
               dirty |= ((ComposerImpl) marker).changed(imageState) ? 32 : 16;
            }

            ComposerImpl skipComposer;
            // A skip needs both arguments marked unchanged, bit 0x80 set and bit 0x1 clear: dirty
            // 0x92 masks to 146, while a changed imageState adds 32 instead of 16 and always runs.
            if ((dirty & 0x93) == 146 && (skipComposer = (ComposerImpl) marker).isSkipping()) {
               skipComposer.skipToGroupEnd();
            } else {
               ComposerImpl composer = (ComposerImpl) marker;
               composer.startReplaceGroup(-493382699);
               // Set only when the imageState bits read exactly 32, meaning changed.
               int stateChanged = (dirty & 0x70) == 32 ? 1 : 0;
               Object remembered = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               SettingsState imageConfig = (SettingsState) this.loader;
               // The state is remapped with the loader settings and passed to onResult only when
               // imageState changed or on first composition, so onResult does not fire on plain
               // recompositions.
               if (stateChanged != 0 || remembered == empty) {
                  remembered = ImageUtils.mapState(imageState, imageConfig);
                  ((Func1) this.onResult).invoke(remembered);
                  composer.updateRememberedValue(remembered);
               }

               NodeContract state = (NodeContract) remembered;
               composer.endReplaceGroup();
               // Each state class has its own replace group key, so moving between states discards
               // the previous branch's remembered values.
               if (state instanceof ImageStateNone) {
                  composer.startReplaceGroup(-493375687);
                  composer.endReplaceGroup();
               } else if (state instanceof ImageStateLoading) {
                  composer.startReplaceGroup(1885282130);
                  Modifier fill = CoroutineUtils.fillScope(boxScope);
                  Func2 extraContent = (Func2) this.extra;
                  Provider2 callbackAction = (Provider2) this.callback;
                  ImageOptions imageOptions = (ImageOptions) this.scheme;
                  // The loading body is a composable lambda remembered under a fixed key that
                  // captures the callback, the image options and the extra content.
                  ComposableBlock loading = ComposableLambdas.rememberComposableLambda(-1135138400,
                        new ComposeContentLambda5(callbackAction, imageOptions, 11, extraContent), composer);
                  ImageComponents.drawLoading((ItemList) this.items, fill, imageOptions, loading, composer, 3072);
                  composer.endReplaceGroup();
               } else if (state instanceof ImageStateFailure) {
                  composer.startReplaceGroup(1885876059);
                  Modifier fill = CoroutineUtils.fillScope(boxScope);
                  Throwable reason = ((ImageStateFailure) state).reason;
                  ImageOptions imageOptions = (ImageOptions) this.scheme;
                  ImageComponents.drawFailure((ItemList) this.items, fill, imageOptions, reason, composer, 0);
                  ComposableBlock failureContent = (ComposableBlock) this.errorContent;
                  // The optional failure content gets the same scope and the failure state, along
                  // with dirty & 0xe so that it sees the boxScope change bits.
                  if (failureContent != null) {
                     failureContent.invoke(boxScope, state, composer, dirty & 0xe);
                  }

                  composer.endReplaceGroup();
               } else {
                  // A state outside the four handled classes opens and closes an empty group and
                  // then throws IllegalOperationException.
                  if (!(state instanceof ImageStateSuccess)) {
                     composer.startReplaceGroup(-493375494);
                     composer.endReplaceGroup();
                     throw new IllegalOperationException();
                  }

                  composer.startReplaceGroup(1886179115);
                  Modifier fill = CoroutineUtils.fillScope(boxScope);
                  ImageStateSuccess success = (ImageStateSuccess) state;
                  LoadedBitmap loaded = ImageComponents.toLoadedImage(success.data, imageConfig);
                  ImageComponents.drawSuccess((ItemList) this.items, fill, (Provider2) this.callback, (ImageOptions) this.scheme, loaded, composer, 0);
                  Object data = success.data;
                  boolean isDrawable = data instanceof Drawable;
                  List plugins = Collections3.EMPTY;
                  ItemList itemList = (ItemList) this.items;
                  ImagePainter painter;
                  if (isDrawable) {
                     composer.startReplaceGroup(1886557315);
                     // For a Drawable the painter comes from rememberDrawablePainter, with the
                     // ItemList's items as plugins, or Collections3.EMPTY when the ItemList is
                     // null.
                     painter = ComposeUtils4.rememberDrawablePainter((Drawable) data, itemList != null ? itemList.items : plugins, composer, 0);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(1886701775);
                     LoadedBitmap bitmap = ImageComponents.toLoadedImage(data, imageConfig);
                     if (itemList != null) {
                        plugins = itemList.items;
                     }

                     composer.startReplaceGroup(944814705);
                     composer.startReplaceGroup(-219651812);
                     // The CachedImagePainter is rebuilt only when the converted bitmap or the
                     // plugin list changes, while applyPlugins runs on every composition of this
                     // branch.
                     boolean painterInvalid = composer.changed(bitmap) | composer.changed(plugins);
                     Object cached = composer.rememberedValue();
                     if (painterInvalid || cached == empty) {
                        cached = new CachedImagePainter(bitmap);
                        composer.updateRememberedValue(cached);
                     }

                     CachedImagePainter cachedPainter = (CachedImagePainter) cached;
                     // Groups close in reverse order of opening: this call ends -219651812, and
                     // the next two end 944814705 and 1886701775.
                     composer.endReplaceGroup();
                     ActionChip.applyPlugins(cachedPainter, plugins, bitmap, composer);
                     composer.endReplaceGroup();
                     composer.endReplaceGroup();
                     painter = cachedPainter;
                  }

                  composer.startReplaceGroup(1886994756);
                  Modifier imageFill = CoroutineUtils.fillScope(boxScope);
                  ImageOptions imageOptions = (ImageOptions) this.scheme;
                  // The image is drawn into a fresh fill of the box scope combined with
                  // imageOptions.tag through OooO00o.OooO00o.
                  AbstractShapeDefaultsImpl.drawImage(imageOptions, androidx.compose.ui.platform.OooO00o.OooO00o(imageFill, imageOptions.tag), painter, composer, 0);
                  // Ends 1886994756 and then the success group 1886179115.
                  composer.endReplaceGroup();
                  composer.endReplaceGroup();
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            AnimatedScope animatedScope = (AnimatedScope) first;
            boolean showGrid = (Boolean) second;
            Composer marker = (Composer) third;
            ((Number) fourth).intValue();
            KtChecks.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
            // In this body onResult holds the screen label and scheme holds the ActivityContext,
            // and both layouts use them.
            String label = (String) this.onResult;
            Modifier context = Modifier.Companion;
            ActivityContext activity = (ActivityContext) this.scheme;
            // When true, the screen is a full-width column padded 16 and 16 whose content is a
            // ListItemContent lambda; when false, the sortable list below is built.
            if (showGrid) {
               ComposerImpl composer = (ComposerImpl) marker;
               composer.startReplaceGroup(-843793858);
               Modifier fullWidth = SizeKt.fillMaxWidth(context, 1.0F);
               float padding = 16;
               Modifier padded = LayoutModifiers.padding(fullWidth, padding, padding);
               List packageSets = (List) this.items;
               SyncState sync = (SyncState) this.errorContent;
               Context androidContext = (Context) this.callback;
               AppState appState = (AppState) this.loader;
               AnnotationMap.column(padded, null, null, null, 0, 0,
                     ComposableLambdas.rememberComposableLambda(1735816837, new ListItemContent(activity, sync, androidContext, appState, label, packageSets, 1), composer),
                     composer, 1572870, 62);
               composer.endReplaceGroup();
            } else {
               ComposerImpl composer = (ComposerImpl) marker;
               composer.startReplaceGroup(-839849201);
               // rememberUpdatedState keeps one State whose value follows the latest items, and
               // the page lambda receives that State rather than the list.
               MutableState packageSets = SnapshotStateKt.rememberUpdatedState((List) this.items, composer, 0);
               composer.startReplaceGroup(5004770);
               boolean activityChanged = composer.changedInstance(activity);
               Object selectAction = composer.rememberedValue();
               // onSelect is rebuilt only when the ActivityContext instance changes.
               if (activityChanged || selectAction == Composer.Companion.getEmpty()) {
                  selectAction = new PackageSetListContent(activity, 2);
                  composer.updateRememberedValue(selectAction);
               }

               Func1 onSelect = (Func1) selectAction;
               composer.endReplaceGroup();
               SortState sortState = FloatFormatter.rememberSortState(onSelect, composer);
               Iterable value = (List) packageSets.getValue();
               // The capacity is the size when the value is a Collection, else 10, so a list of 3
               // sets allocates 3 slots.
               int capacity = CollectionSizes.collectionSizeOrDefault(value, 10);
               ArrayList list = new ArrayList<>(capacity);
               int index = 0;
               // Each PackageSet becomes a SortItem carrying its position and its label; sets
               // labelled A and B give (0, A) and (1, B).
               for (Object element : value) {
                  int next = index + 1;
                  // The index goes negative only when it overflows past Integer.MAX_VALUE, and
                  // that case ends in an exception.
                  if (index < 0) {
                     Collections2.throwIndexOverflow();
                     throw null;
                  }

                  String setLabel = ((PackageSet) element).getLabel();
                  KtChecks.checkNotNullExpressionValue(setLabel, "getLabel(...)");
                  list.add(new SortItem(index, setLabel, null, null));
                  index = next;
               }

               // The sort state receives the freshly built SortItem list on every composition of
               // this branch.
               FloatFormatter.updateItems(sortState, list, composer, 0);
               Modifier padded = LayoutModifiers.padding(SizeKt.fillMaxWidth(context, 1.0F), 16);
               ArrangementValue arrangement = Arrangements.START;
               PhoneState phoneState = (PhoneState) this.extra;
               Context androidContext = (Context) this.callback;
               AppState appState = (AppState) this.loader;
               // The page lambda gets the packageSets State, the label, the activity, the context,
               // the app and phone states and the sort state.
               AnnotationMap.column(padded, arrangement, null, null, 0, 0,
                     ComposableLambdas.rememberComposableLambda(295990414, new PackageSetPage(packageSets, label, activity, androidContext, appState, phoneState, sortState), composer),
                     composer, 1572918, 60);
               composer.endReplaceGroup();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
