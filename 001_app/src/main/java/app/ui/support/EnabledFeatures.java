package app.ui.support;

import java.util.HashSet;

public abstract class EnabledFeatures {
   public static final HashSet items = new HashSet();
}
