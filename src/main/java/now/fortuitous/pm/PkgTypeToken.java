/*
 * Gson type token capturing the Pkg type for PkgRepo.
 */
package now.fortuitous.pm;

import com.google.gson.reflect.TypeToken;

import github.tornaco.android.thanos.core.pm.Pkg;

class PkgTypeToken extends TypeToken<Pkg> {
    
}
