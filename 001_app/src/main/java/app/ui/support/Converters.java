package app.ui.support;


import kotlin.jvm.internal.Reflection;
/**
 * Built once at class load, with a single converter for ConvertibleValue.
 */
public abstract class Converters {
    public static final ConverterMap converters;

    static {
        ConverterMapBuilder builder = new ConverterMapBuilder(0);
        SwitchLambda4 extractor = new SwitchLambda4(22);
        builder.put(Reflection.factory.kotlinClassOf(ConvertibleValue.class), extractor);
        converters = builder.build();
    }
}
