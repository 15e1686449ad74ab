package app.ui.support;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

/**
 * Every method is abstract, so an implementer must supply all eight, even ones it ignores. The
 * shape is compose-ui's PlatformTextInputService: onMeasure = startInput(value, imeOptions,
 * onEditCommand, onImeActionPerformed), onAttach = updateTextLayoutResult(value, offsetMapping,
 * layoutResult, textFieldToRootTransform, innerTextFieldBounds, decorationBoxBounds).
 */
public interface LayoutCallbacks {
    void onAttach(TextFieldValue failure, IndexMapper indexMapper, TextLayoutResult textLayoutResult, Function1 layoutInfo, Rect2 rect2, Rect2 rect22);

    void onDetach();

    void onMeasure(TextFieldValue failure, ImeOptions imeOptions, Function1 textFieldValueUpdater, Function1 imeActionHandler);

    void onMove(TextFieldValue failure, TextFieldValue failure2);

    void onRemove(Rect2 rect2);

    void onReset();

    void onStart();

    void onStop();
}
