/*
 * Gson type token capturing the PackageSet type for PackageSetRepo.
 */
package now.fortuitous.pm;

import com.google.gson.reflect.TypeToken;

import github.tornaco.android.thanos.core.pm.PackageSet;

class PackageSetTypeToken extends TypeToken<PackageSet>{
  
}
