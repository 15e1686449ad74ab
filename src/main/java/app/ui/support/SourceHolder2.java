/*
 * Extends MethodKey with a single accessor returning a Kind.
 */
package app.ui.support;

public interface SourceHolder2 extends MethodKey {
    Kind getSource3();
}
