/*
 * Step that appends one number to a text state, as on a keypad. The number is appendStep plus 1, 4
 * or 7, depending on label. Before each append, lockState is cleared. When the text reaches
 * exactly targetLength, the finished text goes with the callbacks and states to
 * UiHelpers2.handlePinResult. Text already at or past targetLength is left untouched.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
// Appends a digit derived from appendStep and the variant (label) until the
// text reaches targetLength, then hands the finished text on.
public final class TextAppendState implements Provider2 {
    public final int label;
    public final int targetLength;
    public final int appendStep;
    public final ValueWritable textState;
    public final ValueWritable lockState;
    public final Function1 onComplete;
    public final Provider2 next;
    public final Provider2 afterNext;
    public final ValueWritable outputState;

    public TextAppendState(int targetLength, int appendStep,
            ValueWritable textState, ValueWritable lockState,
            Function1 onComplete, Provider2 next, Provider2 afterNext,
            ValueWritable outputState, int discriminator) {
        this.label = discriminator;
        this.targetLength = targetLength;
        this.appendStep = appendStep;
        this.textState = textState;
        this.lockState = lockState;
        this.onComplete = onComplete;
        this.next = next;
        this.afterNext = afterNext;
        this.outputState = outputState;
    }

    @Override
    public Object invokeSuspend() {
        // Label 0 adds 1, label 1 adds 4, and any other label adds 7.
        switch (label) {
            case 0:
                return handleDiscriminator0();
            case 1:
                return handleDiscriminator1();
            default:
                return handleDiscriminator2();
        }
    }

    private Object handleDiscriminator0() {
        // Once the text is at or past targetLength, more calls change nothing. A full entry can't
        // grow and can't be handed on again.
        if (((String) textState.getValue()).length() < targetLength) {
            UiHelpers2.setBooleanState(lockState, false);
            // The sum is appended in decimal, so a sum of 10 or more adds two characters. Example:
            // appendStep 2 turns "12" into "123".
            textState.setValue(((String) textState.getValue())
                    + (appendStep + 1));

            // Completion needs exact equality, so it fires only on the call that reaches
            // targetLength. Example: with targetLength 4, "123" becomes "1233" and is handed on.
            if (((String) textState.getValue()).length() == targetLength) {
                String result = (String) textState.getValue();
                UiHelpers2.handlePinResult(onComplete, next, afterNext,
                        outputState, lockState, result);
            }
        }
        return Unit.INSTANCE;
    }

    private Object handleDiscriminator1() {
        if (((String) textState.getValue()).length() < targetLength) {
            UiHelpers2.setBooleanState(lockState, false);
            // Same steps as variant 0, but adds 4. For example, appendStep 2 appends "6".
            textState.setValue(((String) textState.getValue())
                    + (appendStep + 4));

            if (((String) textState.getValue()).length() == targetLength) {
                String result = (String) textState.getValue();
                UiHelpers2.handlePinResult(onComplete, next, afterNext,
                        outputState, lockState, result);
            }
        }
        return Unit.INSTANCE;
    }

    private Object handleDiscriminator2() {
        if (((String) textState.getValue()).length() < targetLength) {
            UiHelpers2.setBooleanState(lockState, false);
            // Same steps as variant 0, but adds 7. For example, appendStep 2 appends "9".
            textState.setValue(((String) textState.getValue())
                    + (appendStep + 7));

            if (((String) textState.getValue()).length() == targetLength) {
                String result = (String) textState.getValue();
                UiHelpers2.handlePinResult(onComplete, next, afterNext,
                        outputState, lockState, result);
            }
        }
        return Unit.INSTANCE;
    }
}
