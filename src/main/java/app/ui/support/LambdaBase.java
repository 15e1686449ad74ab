/*
 * Abstract base that only passes the arity on to Lambda; subclasses supply invoke and the
 * FunctionN interface.
 */
package app.ui.support;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's lambda classes: the Kotlin runtime's {@link Lambda}, which records the arity
 * given to the constructor. Subclasses add the function interface they implement.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
