package app.ui.support;

import java.util.IdentityHashMap;

/**
 * Copy strategy that works against an identity map of objects already seen.
 */
public abstract class DeepCopier {
    /**
     * Keyed by identity, so equal but distinct originals are copied separately.
     */
    public DeepCopier() {}

    public abstract NodeCopy createNodeCopy(IdentityHashMap sourceToCopy);

    public abstract Object copyValue(Object original);

    public DeepCopier(int i) {}
}
