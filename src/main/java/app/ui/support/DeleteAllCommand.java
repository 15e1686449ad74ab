/*
 * An editor command that clears all of the target's text by replacing the range from zero to its
 * length with an empty string; every instance compares equal.
 */
package app.ui.support;

public final class DeleteAllCommand implements Command {
    @Override
    public final void execute(TextEditor editor) {
        WireBuffer document = (WireBuffer) editor.target;
        editor.replace(0, document.getTextLength(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // Derived from the class alone, matching equals, which ignores state.
        return ClassReflection.factory.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }

}
