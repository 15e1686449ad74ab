package app.ui.support;

public final class FinishComposingTextCommand implements TextEditCommand
{
    @Override
    public final void apply(TextEditor buffer)
    {
        // Setting both bounds to -1 clears the composing region and leaves the text itself
        // unchanged.
        buffer.composingStart = -1;
        buffer.composingEnd = -1;
    }

    @Override
    public boolean equals(Object o)
    {
        // Carries no state, so all instances are equal. hashCode is class-based to match.
        return o instanceof FinishComposingTextCommand;
    }

    @Override
    public int hashCode()
    {
        return ClassReflection.factory.getKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public String toString()
    {
        return "FinishComposingTextCommand()";
    }
}
