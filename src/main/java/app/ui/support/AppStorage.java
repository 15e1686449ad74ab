/*
 * Collects unrelated stateless static helpers, reachable only through the class because its
 * constructor is private. The nine node-update names all end in set, which hands value, composer
 * and block to NodeUpdater. The pointer helpers only read PointerInputChange fields. The storage
 * helpers build a tree-picking intent, read a stream to text and keep a granted tree URI, and none
 * of them depend on call order.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.storage.StorageManager;
import androidx.compose.runtime.Composer;
import java.io.Reader;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers the code calls under one name: the node property update of a layout emission
 * (under the several names its callers use), two pointer-change tests of the input processor,
 * reading a whole text stream and persisting a picked tree's URI permission.
 */
public final class AppStorage {
    private AppStorage() {
    }

    /**
     * Updates one property of the node being emitted: block runs on the node with value when the
     * node is new (composer inserting) or value differs from the one remembered last time.
     */
    public static void set(Object value, Composer composer, Function2 block) {
        NodeUpdater.set(value, composer, block);
    }

    /**
     * This and every alias below pass their three arguments unchanged to set, so a call site gets
     * identical update behaviour whichever name it uses.
     */
    public static void update(Object value, Composer composer, Function2 block) {
        set(value, composer, block);
    }

    public static void updateNode(Object value, Composer composer, Function2 block) {
        set(value, composer, block);
    }

    public static void setValue(Object value, Composer composer, Function2 block) {
        set(value, composer, block);
    }

    public static void applyUpdate(Object value, Composer composer, Function2 block) {
        set(value, composer, block);
    }

    public static void setUpdate(Object value, Composer composer, Function2 block) {
        set(value, composer, block);
    }

    public static void setNodeValue(Object value, Composer composer, Function2 block) {
        set(value, composer, block);
    }

    public static void updateValue(Object value, Composer composer, Function2 block) {
        set(value, composer, block);
    }

    public static void Layout(Object value, Composer composer, Function2 block) {
        set(value, composer, block);
    }

    /**
     * True when the pointer went down with this change (not pressed before, pressed now), whether
     * or not the change was consumed; such a change starts a new hit path.
     */
    public static boolean isEffective(PointerInputChange change) {
        // Example: previousPressed false and pressed true gives true. A held pointer (true, true)
        // or a lift (true, false) gives false.
        return !change.previousPressed && change.pressed;
    }

    /**
     * The change's movement, position minus previous position, packed as two floats (x in the high
     * 32 bits, y in the low). When ignoreConsumed is false a consumed change gives zero.
     */
    public static long getScrollOffset(PointerInputChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        // A packed position keeps x's float bits in the high 32 bits. Shifting right and narrowing
        // to int recovers them, and plain narrowing keeps the low 32 bits that hold y.
        float x = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float y = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        // The mask 4294967295L keeps only the low 32 bits, so a negative y's sign extension cannot
        // overwrite x. Example: position (10, 20) and previous (4, 25) pack x 6 and y -5.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Intent that asks the user to pick a document tree, opening at the primary storage volume
     * (API 29 and above).
     */
    public static Intent createTreeIntent(Context context) {
        StorageManager storageManager = context.getSystemService(StorageManager.class);
        // The intent opens the system tree picker at the primary volume. The caller still has to
        // start it and take the result.
        return storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
    }

    /** Reads the reader to its end and returns the text; the reader is not closed. */
    public static String readText(Reader reader) {
        // Reads until the reader reports end of stream and holds the whole text in memory.
        return TextStreamsKt.readText(reader);
    }

    /**
     * Takes the persistable read and write permission on a picked tree URI, so the grant outlives a
     * restart. Returns false when the system refuses it.
     */
    public static boolean saveUriPermission(Context context, Uri uri) {
        try {
            // Read and write are requested together, so the URI must have been granted with both,
            // or the call throws SecurityException.
            context.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return true;
        } catch (SecurityException e) {
            // Only SecurityException is caught; any other exception still reaches the caller.
            return false;
        }
    }
}
