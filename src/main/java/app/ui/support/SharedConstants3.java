/*
 * One shared SolverCache, built with 4 when the class loads.
 */
package app.ui.support;

public abstract class SharedConstants3 {
    public static final SolverCache defaultSpec = new SolverCache(4);
}
