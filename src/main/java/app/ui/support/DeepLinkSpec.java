/*
 * Mutable holder for the parts of a deep-link filter, all strings that may stay null. toString
 * prints them in its own fixed order, not declaration order, and shows null fields as null.
 */
package app.ui.support;

public final class DeepLinkSpec {
    public String scheme;
    public String host;
    public String port;
    public String path;
    public String pathPattern;
    public String pathPrefix;
    public String mimeType;

    @Override
    public final String toString() {
        return "{scheme:" + this.scheme + ", host:" + this.host + ", mimeType:" + this.mimeType + ", path:" + this.path + ", pathPattern:" + this.pathPattern + ", pathPrefix:" + this.pathPrefix + ", port:" + this.port + '}';
    }
}
