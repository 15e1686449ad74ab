package app.ui.support;

/**
 * Every method is abstract, so an implementer must supply all eight, even ones it ignores.
 */
public interface LayoutCallbacks {
    void onAttach(Failure failure, IndexMapper indexMapper, TextLayoutResult textLayoutResult, LayoutInfo layoutInfo, Rect2 rect2, Rect2 rect22);

    void onDetach();

    void onMeasure(Failure failure, ImeOptions imeOptions, TextFieldValueUpdater textFieldValueUpdater, ImeActionHandler imeActionHandler);

    void onMove(Failure failure, Failure failure2);

    void onRemove(Rect2 rect2);

    void onReset();

    void onStart();

    void onStop();
}
