/*
 * Removes chosen elements while Android Html parses markup by placing itself between the SAX
 * reader and Html's own content handler. The first handleTag call keeps the Editable being built
 * and the reader's current handler, then installs this object as the reader's handler. After that,
 * every SAX event goes on to the kept delegate, except start and end element events that
 * HtmlTagFilter.shouldFilter accepts, which are dropped.
 */
package app.ui.support;

import android.text.Editable;
import android.text.Html;

import github.tornaco.android.thanos.widget.html.HtmlTagFilter;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class HtmlContentFilter implements ContentHandler, Html.TagHandler {
    public final HtmlTagFilter filter;
    public ContentHandler delegate;
    public Editable output;

    public HtmlContentFilter(HtmlTagFilter htmlTagFilter) {
        this.filter = htmlTagFilter;
    }

    @Override
    public final void characters(char[] cArr, int start, int length) throws SAXException {
        this.delegate.characters(cArr, start, length);
    }

    @Override
    public final void endDocument() throws SAXException {
        this.delegate.endDocument();
    }

    @Override
    public final void endElement(String str, String str2, String str3) throws SAXException {
        // End events have no attributes, so the filter gets false and null, and the local name
        // str2 decides the match.
        if (!this.filter.shouldFilter(false, str2, this.output, (Attributes) null)) {
            this.delegate.endElement(str, str2, str3);
        }
    }

    @Override
    public final void endPrefixMapping(String str) throws SAXException {
        this.delegate.endPrefixMapping(str);
    }

    @Override
    public final void handleTag(boolean z, String str, Editable editable, XMLReader xMLReader) {
        // The null check makes the swap happen once; a second swap would store this object as its
        // own delegate. Every forwarding method relies on this having run, since each one uses
        // delegate.
        if (this.delegate == null) {
            this.output = editable;
            this.delegate = xMLReader.getContentHandler();
            xMLReader.setContentHandler(this);
        }
    }

    @Override
    public final void ignorableWhitespace(char[] cArr, int start, int length) throws SAXException {
        this.delegate.ignorableWhitespace(cArr, start, length);
    }

    @Override
    public final void processingInstruction(String str, String str2) throws SAXException {
        this.delegate.processingInstruction(str, str2);
    }

    @Override
    public final void setDocumentLocator(Locator locator) {
        this.delegate.setDocumentLocator(locator);
    }

    @Override
    public final void skippedEntity(String str) throws SAXException {
        this.delegate.skippedEntity(str);
    }

    @Override
    public final void startDocument() throws SAXException {
        this.delegate.startDocument();
    }

    @Override
    public final void startElement(String str, String str2, String str3, Attributes attributes) throws SAXException {
        // Start events pass true and the element's attributes; dropping a start tag does not drop
        // the text inside it, because characters always forwards.
        if (!this.filter.shouldFilter(true, str2, this.output, attributes)) {
            this.delegate.startElement(str, str2, str3, attributes);
        }
    }

    @Override
    public final void startPrefixMapping(String str, String str2) throws SAXException {
        this.delegate.startPrefixMapping(str, str2);
    }
}
