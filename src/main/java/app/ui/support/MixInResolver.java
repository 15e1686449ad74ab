package app.ui.support;

import java.io.Serializable;
import java.util.Map;

public final class MixInResolver
        implements MixInSource, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Resolver consulted before the local mappings, if any.
     */
    protected final MixInSource _overrides = null;

    /**
     * Explicitly defined mixin classes, keyed by target class; used when
     * {@link #_overrides} yields no mixin for a class.
     */
    protected Map<ClassKey,Class<?>> _localMixIns;

    /*
    /**********************************************************************
    /* Resolver API
    /**********************************************************************
     */

    @Override
    public final Class findMixInClassFor(Class main)
    {
        // The overrides resolver wins. The local map is consulted only when overrides give null,
        // and null is returned when neither has a mixin.
        Class override;
        if (_overrides == null) {
            override = null;
        } else {
            override = _overrides.findMixInClassFor(main);
        }
        if (override == null) {
            if (_localMixIns != null) {
                override = _localMixIns.get(new ClassKey(main));
            }
        }
        return override;
    }

    public final boolean hasMixIns()
    {
        // A non-null local map counts as having mixins even when it is empty. Without one, only a
        // MixInResolver override is asked. Any other non-null override counts as true.
        if  (_localMixIns == null) {
            if (_overrides == null) {
                return false;
            } else if (_overrides instanceof MixInResolver) {
                return ((MixInResolver) _overrides).hasMixIns();
            }
        }
        return true;
    }
}
