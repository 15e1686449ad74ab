package app.ui.support;

/**
 * One Provider2 shared by twenty Controller actions; kind picks which one invoke runs.
 */
public final class ActionThunk implements Provider2 {
    public final int kind;
    public final Controller owner;

    /**
     * kind is fixed here, so one controller can back several thunks with different codes.
     */
    public ActionThunk(Controller controller, int kind) {
        this.kind = kind;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 19 map to three actions: clear and setFocused(true) return Unit, getText
        // returns the text.
        switch (kind) {
            case 0:
                this.owner.clear();
                return Unit.INSTANCE;
            case 1:
                return this.owner.getText();
            case 2:
                this.owner.clear();
                return Unit.INSTANCE;
            case 3:
                return this.owner.getText();
            case 4:
                this.owner.setFocused(true);
                return Unit.INSTANCE;
            case 5:
                return this.owner.getText();
            case 6:
                this.owner.setFocused(true);
                return Unit.INSTANCE;
            case 7:
                this.owner.clear();
                return Unit.INSTANCE;
            case 8:
                return this.owner.getText();
            case 9:
                this.owner.setFocused(true);
                return Unit.INSTANCE;
            case 10:
                this.owner.clear();
                return Unit.INSTANCE;
            case 11:
                this.owner.clear();
                return Unit.INSTANCE;
            case 12:
                return this.owner.getText();
            case 13:
                return this.owner.getText();
            case 14:
                this.owner.setFocused(true);
                return Unit.INSTANCE;
            case 15:
                this.owner.clear();
                return Unit.INSTANCE;
            case 16:
                this.owner.clear();
                return Unit.INSTANCE;
            case 17:
                return this.owner.getText();
            case 18:
                return this.owner.getText();
            case 19:
                this.owner.clear();
                return Unit.INSTANCE;
            // Any other kind, negatives included, sets the field value to an empty one.
            default:
                this.owner.setTextFieldValue(TextFieldBridges.textFieldValue(""));
                return Unit.INSTANCE;
        }
    }
}
