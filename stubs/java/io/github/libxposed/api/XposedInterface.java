// Stand-in for io.github.libxposed.api.XposedInterface (libxposed API, not served by Maven Central): the
// framework's face that a module receives when it is loaded. The code calls none of its members, so only the
// type is here; the host that loads the module (no real LSPosed runs here) passes its own implementation.
package io.github.libxposed.api;

public interface XposedInterface {
}
