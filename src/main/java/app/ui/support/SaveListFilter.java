package app.ui.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list save function and rejects non-null items that the saver's registry cannot hold.
 */
public final class SaveListFilter extends LambdaBase implements Function2
{
    final Function2 $save;

    public SaveListFilter(Function2 save)
    {
        super(2);
        this.$save = save;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        SaverScope saver = (SaverScope) obj;
        List list = (List) $save.invoke(saver, obj2);
        int size = list.size();
        for (int i = 0; i < size; i++)
        {
            Object obj3 = list.get(i);
            if (obj3 != null)
            {
                ValueRegistry registry = saver.registry;
                // Null items, and savers without a registry, skip the check.
                if (registry != null && !registry.contains(obj3))
                {
                    throw new IllegalArgumentException("item can't be saved");
                }
            }

        }
        // An empty result saves as null. Otherwise a copy of the list is returned.
        if (!list.isEmpty())
        {
            return new ArrayList(list);
        } else
        {
            return null;
        }
    }
}
