package app.ui.support;

public abstract class ComposeRemember {
    public static final l21 cachedDefault = new l21(Arrangements.DEFAULT, SharedConstants2.VERTICAL_MIN);

    public static final l21 remember(PlacementCallback placement, mb0 alignment, EmptyMarker3 $composer, int $changed) {
        // The default placement and alignment share one cached policy, so nothing is remembered in
        // the composer for them.
        if(c14.OooOOo(placement, Arrangements.DEFAULT) && alignment.equals(SharedConstants2.VERTICAL_MIN))
        {
            ye1 ye = (ye1) $composer;
            ye.OoooO(346089448);
            ye.OooOOOo(false);
            return cachedDefault;
        }
        ye1 ye = (ye1) $composer;
        ye.OoooO(346143295);
        boolean invalid = false;
        // The $changed bits for each argument decide invalidation. A new policy is built when
        // either argument counts as changed or nothing is remembered yet.
        if ((($changed & 0xE ^ 6) > 4 && ye.OooO0oO(placement)) || ($changed & 6) == 4)
            invalid = true;
        if ((($changed & 0x70 ^ 0x30) > 32 && ye.OooO0oO(alignment)) || ($changed & 0x30) == 32)
            invalid = true;
        Object rememberedValue = ye.Oooo00o();
        if (invalid || rememberedValue == ComposerEmpty.defaults) {
            rememberedValue = new l21(placement, alignment);
            ye.OooooOO(rememberedValue);
        }
        l21 policy = (l21) rememberedValue;
        ye.OooOOOo(false);
        return policy;}
}
