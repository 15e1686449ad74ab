/*
 * Adapts a SimplePathVisitor to an IOBiFunction that takes a Path and an IOException. The kind
 * fixed at construction decides which of two static visitor helpers receives them.
 */
package app.ui.support;

import java.io.IOException;
import java.nio.file.Path;

import org.apache.commons.io.file.SimplePathVisitor;
import org.apache.commons.io.function.IOBiFunction;

public final class PathVisitorFailureHandler implements IOBiFunction {
    public final SimplePathVisitor visitor;
    public final int kind;

    public PathVisitorFailureHandler(SimplePathVisitor simplePathVisitor, int n) {
        this.kind = n;
        this.visitor = simplePathVisitor;
    }

    @Override
    public final Object apply(Object object, Object object2) throws IOException {
        // Kind 0 falls out of the switch to OooO0O0, and every other kind goes to OooO00o. The
        // arguments are cast, so inputs that are not a Path and an IOException throw
        // ClassCastException.
        switch (this.kind) {
            default: {
                return SimplePathVisitor.OooO00o(this.visitor, (Path)object, (IOException)object2);
            }
            case 0:
        }
        return SimplePathVisitor.OooO0O0(this.visitor, (Path)object, (IOException)object2);
    }
}
