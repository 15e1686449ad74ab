package github.tornaco.thanos.android.module.profile;

/**
 * Listener variable of ModuleProfileVarListItemBinding (click on a global variable row). The
 * binding only stores and returns it; no member of it is called anywhere in this build.
 */
public interface VarItemClickListener {
}
