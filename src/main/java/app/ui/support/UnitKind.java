/*
 * Defines a single kind named "Unit" whose function is identity, exposed as UNIT.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class UnitKind extends KindBase {
    public static final UnitKind UNIT = new UnitKind("Unit", Functions.identity);

    public UnitKind(String name, Function1 function1) {
        super(name, function1);
    }
}
