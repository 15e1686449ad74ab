/*
 * Declares the callbacks a serializer implements to write each markup construct through a
 * generator, plus two shared constants.
 */
package app.ui.support;

public interface MarkupSerializer {

    SeparatorConfig SINK = new SeparatorConfig();
    /**
     * Interface fields are implicitly static and final, so this single-space string is created
     * once and shared by every implementer.
     */
    SerializedString SPACE_SEPARATOR = new SerializedString(" ");

    void startDocument(ContentWriter contentWriter);

    void endElement(OutputGenerator generator);

    void startElement(OutputGenerator generator);

    void writeCdata(OutputGenerator generator);

    void writeAttribute(OutputGenerator generator, int count);

    void writeComment(OutputGenerator generator);

    void writeDeclaration(OutputGenerator generator);

    void writeNewlines(OutputGenerator generator, int count);

    void writeEntity(OutputGenerator generator);

    void writeText(OutputGenerator generator);
}
