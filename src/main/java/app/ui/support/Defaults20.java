/*
 * Holds one shared default CodecSpec, created once at class load by VersionedCodec.
 */
package app.ui.support;

public abstract class Defaults20 {
	public static final CodecSpec DEFAULT_SPEC =
			VersionedCodec.createDefault();
}
