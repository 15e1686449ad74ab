/*
 * Base configuration that holds mix-in, subtype, root-name and override collaborators along with a
 * mapper-feature bitmask. Lookups first check an explicitly set value, then fall back to the
 * collaborators or to the defaults in _configOverrides. The copy constructor changes only the
 * bitmask. without clears bits and hands the new mask to the abstract withFeatures, which
 * subclasses implement to build the copy. findVisibilityChecker narrows a starting checker
 * according to the disabled auto-detect features, then lets the annotation introspector adjust the
 * result.
 */
package app.ui.support;

import java.util.Map;

public abstract class SuperclassResolver extends AnnotationSource {
   /**
    * Set to null by the primary constructor. When non-null it takes precedence over per-type
    * resolution in both root-name lookups.
    */
   protected final RootName _rootName;

   protected final ResultSource _subtypeResolver;

   protected final Class<?> _view;

   protected final TypeInfoResolver _rootNames;

   protected final MixInResolver _mixIns;

   /**
    * Starts as NodeCopy.EMPTY and is shared by reference with copies.
    */
   protected final DeepCopier _attributes;

   protected final ConfigOverrides _configOverrides;

   /**
    * Computed once from MapperFeature and used as the starting mask by the primary constructor.
    */
   public static final int defaultFeatures = collectFeatures(MapperFeature.class);

   public SuperclassResolver(BaseMapperSettings baseSettings, ResultSource subtypeResolver, MixInResolver mixins, TypeInfoResolver rootNames, ConfigOverrides configOverrides) {
      super(baseSettings, defaultFeatures);
      this._mixIns = mixins;
      this._subtypeResolver = subtypeResolver;
      this._rootNames = rootNames;
      this._rootName = null;
      this._view = null;
      this._attributes = NodeCopy.EMPTY;
      this._configOverrides = configOverrides;
   }

   public abstract SuperclassResolver withFeatures(int mapperFeatures);

   /**
    * Every collaborator is shared by reference with src, so only the feature mask differs between
    * the two instances.
    */
   public SuperclassResolver(SuperclassResolver src, int mapperFeatures) {
      super(src, mapperFeatures);
      this._mixIns = src._mixIns;
      this._subtypeResolver = src._subtypeResolver;
      this._rootNames = src._rootNames;
      this._rootName = src._rootName;
      this._view = src._view;
      this._attributes = src._attributes;
      this._configOverrides = src._configOverrides;
   }

   @Override
   public final Class<?> findMixInClassFor(Class<?> cls) {
      return this._mixIns.findMixInClassFor(cls);
   }

   /**
    * Returns ConfigOverride.EMPTY both when there is no overrides map and when the type has no
    * entry, so callers never receive null.
    */
   public final ConfigOverride getConfigOverride(Class<?> type) {
      Map map = this._configOverrides._overrides;
      ConfigOverride override = map == null ? null : (ConfigOverride) map.get(type);
      return override == null ? ConfigOverride.EMPTY : override;
   }

   @Override
   public final JsonSerializerRef findPropertyInclusion(Class<?> baseType) {
      ConfigOverrides overrides = this._configOverrides;
      Map map = overrides._overrides;
      if (map != null) {
         ConfigOverride override = (ConfigOverride) map.get(baseType);
      }
      Boolean b = overrides._defaultLeniency;
      // With no default leniency the shared EMPTY is returned. Otherwise a new reference carries
      // that leniency value with an empty name and NullHandling.EMPTY.
      return b == null ? JsonSerializerRef.EMPTY : new JsonSerializerRef("", null, null, null, null, NullHandling.EMPTY, b);
   }

   public final Class<?> getView() {
      return this._view;
   }

   public final InclusionValue findInclusionForClass(Class<?> baseType) {
      this.getConfigOverride(baseType);
      InclusionValue level = this._configOverrides._defaultInclusion;
      // Null when no default inclusion is configured. Otherwise the result is the default after
      // withOverrides(null).
      return level == null ? null : level.withOverrides(null);
   }

   public final InclusionValue getDefaultInclusion() {
      return this._configOverrides._defaultInclusion;
   }

   public final RootName getRootName() {
      return this._rootName;
   }

   /**
    * The explicit root name wins. Without one, the context's raw class is resolved through
    * _rootNames, with this configuration passed along.
    */
   public final RootName findRootNameForValue(ConfigContext ctxt) {
      if (this._rootName != null) {
         return this._rootName;
      } else {
         Class<?> rootType = ctxt.getRawClass();
         return this._rootNames.resolveTypeInfo(rootType, this);
      }
   }

   public final RootName findRootName(Class<?> rootType) {
      return this._rootName != null ? this._rootName : this._rootNames.resolveTypeInfo(rootType, this);
   }

   public final IgnoreValue findIgnoralsForClass(Class<?> cls, AnnotatedCreatorClass ac) {
      AnnotationFactory intr = this.getAnnotationIntrospector();
      // Null when no annotation introspector is configured, and that value is what the method
      // returns.
      IgnoreValue ignorals = intr == null ? null : intr.findPropertyIgnorals(ac);
      Map map = this._configOverrides._overrides;
      if (map != null) {
         ConfigOverride overrides = (ConfigOverride) map.get(cls);
      }
      IgnoreValue defaults = IgnoreValue.EMPTY;
      return ignorals;
   }

   public final ResultSource getSubtypeResolver() {
      return this._subtypeResolver;
   }

   public final SetterInfo getDefaultSetterInfo() {
      return this._configOverrides._defaultSetterInfo;
   }

   public final VisibilityChecker findVisibilityChecker(Class<?> cls, AnnotatedCreatorClass ac) {
      VisibilityChecker vchecker = this._configOverrides._visibilityChecker;
      // Turn off visibility for every auto-detection feature that is disabled
      if ((this._mapperFeatures & autoDetectMask) != autoDetectMask) {
         // Each block below reads the checker left by the previous one, so the changes add up.
         // With fields and getters both disabled, the first block sets the field level to NONE and
         // the second builds on that result to set the getter level to NONE. A new checker is
         // built only when the level is not already NONE, and every cast needs a
         // StdVisibilityChecker.
         StdVisibilityChecker std;
         if (!MapperFeature.AUTO_DETECT_FIELDS.enabledIn(this._mapperFeatures)) {
            std = (StdVisibilityChecker) vchecker;
            if (std._fieldMinLevel != VisibilityLevel.NONE) {
               vchecker = new StdVisibilityChecker(std._getterMinLevel, std._isGetterMinLevel, std._setterMinLevel, std._creatorMinLevel, VisibilityLevel.NONE);
            }
         }

         if (!MapperFeature.AUTO_DETECT_GETTERS.enabledIn(this._mapperFeatures)) {
            std = (StdVisibilityChecker) vchecker;
            if (std._getterMinLevel != VisibilityLevel.NONE) {
               vchecker = new StdVisibilityChecker(VisibilityLevel.NONE, std._isGetterMinLevel, std._setterMinLevel, std._creatorMinLevel, std._fieldMinLevel);
            }
         }

         if (!MapperFeature.AUTO_DETECT_IS_GETTERS.enabledIn(this._mapperFeatures)) {
            std = (StdVisibilityChecker) vchecker;
            if (std._isGetterMinLevel != VisibilityLevel.NONE) {
               vchecker = new StdVisibilityChecker(std._getterMinLevel, VisibilityLevel.NONE, std._setterMinLevel, std._creatorMinLevel, std._fieldMinLevel);
            }
         }

         if (!MapperFeature.AUTO_DETECT_SETTERS.enabledIn(this._mapperFeatures)) {
            std = (StdVisibilityChecker) vchecker;
            if (std._setterMinLevel != VisibilityLevel.NONE) {
               vchecker = new StdVisibilityChecker(std._getterMinLevel, std._isGetterMinLevel, VisibilityLevel.NONE, std._creatorMinLevel, std._fieldMinLevel);
            }
         }

         if (!MapperFeature.AUTO_DETECT_CREATORS.enabledIn(this._mapperFeatures)) {
            std = (StdVisibilityChecker) vchecker;
            if (std._creatorMinLevel != VisibilityLevel.NONE) {
               vchecker = new StdVisibilityChecker(std._getterMinLevel, std._isGetterMinLevel, std._setterMinLevel, VisibilityLevel.NONE, std._fieldMinLevel);
            }
         }
      }

      // The introspector gets the feature-narrowed checker, so annotations on ac are applied on
      // top of it.
      AnnotationFactory intr = this.getAnnotationIntrospector();
      if (intr != null) {
         vchecker = intr.findAutoDetectVisibility(ac, vchecker);
      }
      Map map = this._configOverrides._overrides;
      if ((map == null ? null : (ConfigOverride) map.get(cls)) != null) {
         vchecker = (StdVisibilityChecker) vchecker;
      }

      return vchecker;
   }

   /**
    * Clears each given feature's bits. If the mask is unchanged, as with no arguments or features
    * that are already off, this instance is returned and no copy is made. For example, mask 0b1011
    * without a feature of mask 0b0010 gives 0b1001 and calls withFeatures.
    */
   public final SuperclassResolver without(MapperFeature... features) {
      int newFeatures = this._mapperFeatures;
      for (MapperFeature feature : features) {
         newFeatures &= ~feature.getMask();
      }
      if (newFeatures == this._mapperFeatures) {
         return this;
      }
      return this.withFeatures(newFeatures);
   }

   /**
    * OR of the five auto-detect masks. The check in findVisibilityChecker differs from this value
    * whenever at least one of those five bits is cleared.
    */
   public static final int autoDetectMask = MapperFeature.AUTO_DETECT_FIELDS.getMask() | MapperFeature.AUTO_DETECT_GETTERS.getMask() | MapperFeature.AUTO_DETECT_IS_GETTERS.getMask() | MapperFeature.AUTO_DETECT_SETTERS.getMask() | MapperFeature.AUTO_DETECT_CREATORS.getMask();
}
