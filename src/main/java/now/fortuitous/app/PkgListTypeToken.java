/*
 * Gson type token that keeps the generic type List<Pkg> at runtime despite erasure.
 */
package now.fortuitous.app;

import com.google.gson.reflect.TypeToken;

import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.List;

class PkgListTypeToken extends TypeToken<List<Pkg>> {
}
