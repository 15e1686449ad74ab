/*
 * Builds ParseLocation objects from five positional creator arguments. getFields declares them by
 * index: sourceRef as Object, byteOffset and charOffset as long, lineNr and columnNr as int.
 * createInstance reads the array at those same indexes, so the two methods must stay aligned. Any
 * null numeric argument defaults to zero.
 */
package app.ui.support;

public final class SourceLocationSerializer extends InstantiatorBase
{
    private static final long serialVersionUID = 1L;

    public static CreatorProperty createField(String s, ConfigContext type, int i)
    {
        FieldName propertyName = FieldName.of(s);
        // Only the name, type and index are set, the other slots are null and the metadata is
        // STANDARD.
        return new CreatorProperty(propertyName, type, null, null, null, null, i, null, FieldMetadata.STANDARD);
    }

    public final Object createInstance(DeserializeContext context, Object aobj[])
    {
        // aobj needs at least five entries. Index 0 is passed through unchanged, even when it is
        // null.
        Object obj = aobj[0];
        Object obj1 = aobj[1];
        // For example, {ref, 10, null, 3, 7} yields byteOffset 10, charOffset 0, lineNr 3 and
        // columnNr 7.
        long l = 0L;
        long l1;
        if(obj1 == null)
            l1 = 0L;
        else
        {
            Number number = (Number)obj1;
            // longValue truncates fractional numbers, so 12.9 becomes 12.
            l1 = number.longValue();
        }
        Object obj2 = aobj[2];
        if(obj2 != null)
            l = ((Number)obj2).longValue();
        Object obj3 = aobj[3];
        int i = 0;
        int j;
        if(obj3 == null)
        {
            j = 0;
        } else
        {
            Number number1 = (Number)obj3;
            j = number1.intValue();
        }
        Object obj4 = aobj[4];
        if(obj4 != null)
        {
            Number number2 = (Number)obj4;
            i = number2.intValue();
        }
        return new ParseLocation(obj, l1, l, j, i);
    }

    public final BeanProperty2[] getFields(InputReader config)
    {
        // Types are resolved through the supplied config, so each field's declared type matches
        // what createInstance casts to.
        ConfigContext intType = config.typeOf(Integer.TYPE);
        ConfigContext longType = config.typeOf(Long.TYPE);
        ConfigContext objectType = config.typeOf(Object.class);
        return new BeanProperty2[] {
            createField("sourceRef", objectType, 0), createField("byteOffset", longType, 1), createField("charOffset", longType, 2), createField("lineNr", intType, 3), createField("columnNr", intType, 4)
        };
    }

    public SourceLocationSerializer(Class class1)
    {
        super(class1);
    }
}
