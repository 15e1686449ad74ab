/*
 * Checks when the class loads whether the DOM Node and Document classes can be loaded, and keeps
 * each class, or null, in a static field. A load failure is logged at INFO, and any field not yet
 * assigned stays null. It also offers a reflective helper that creates an instance from a class
 * name.
 */
package app.ui.support;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class DomSupport implements Serializable {
    public static final DomSupport INSTANCE;

    public static final Class documentClass;

    public static final Class nodeClass;

    private static final long serialVersionUID = 1;


    static {
        Class classObj = null;
        Class classObj2 = null;
        try {
            classObj = Node.class;
            classObj2 = Document.class;
        } catch (Throwable th) {
            Logger logger = Logger.getLogger(DomSupport.class.getName());
            logger.log(Level.INFO, "Could not load DOM `Node` and/or `Document` classes: no DOM support");
        }
        nodeClass = classObj;
        documentClass = classObj2;
        // Reading this field forces its class to initialize; failures are ignored
        try {
            int probe = DomProbe.value;
        } catch (Throwable e2) {
        }
        // INSTANCE is created last, after both class fields and the probe read.
        INSTANCE = new DomSupport();
    }

    /**
     * Returns null instead of throwing when the named class cannot be found, linked or
     * instantiated; otherwise it returns what ReflectionUtils2.createInstance gives for that class
     * with false.
     */
    public static final Object newInstanceOrNull(String name) {
        try {
            return ReflectionUtils2.createInstance(Class.forName(name), false);
        } catch (LinkageError | Exception unused) {
            return null;
        }
    }
}
