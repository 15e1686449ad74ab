// Stand-in for MMKV (com.tencent:mmkv, class com.tencent.mmkv.MMKV). The real library keeps its values in
// memory-mapped files through a native library (libmmkv.so, built for Android ABIs only) that cannot load on
// this host. This one keeps each instance's key-values in a file under <files dir>/mmkv/<id>, written again
// after each change, AES-encrypted (CFB, random IV at the head of the file) when the instance has a crypt key.
// Only the members the code calls are here.
package com.tencent.mmkv;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MMKV {

    /** Mode for an instance used by one process. */
    public static final int SINGLE_PROCESS_MODE = 1;
    /** Mode for an instance shared between processes (here: same as single process). */
    public static final int MULTI_PROCESS_MODE = 1 << 1;

    /** Loads the native library; the stand-in has none, so the loader given to initialize is kept unused. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final int FILE_MAGIC = 0x4d4d4b56; // "MMKV"
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final byte[] cryptKey;
    private final Map<String, String> values = new LinkedHashMap<>();

    private MMKV(File file, byte[] cryptKey) {
        this.file = file;
        this.cryptKey = cryptKey;
        load();
    }

    /** Sets the root folder to <files dir>/mmkv and returns it. */
    public static String initialize(Context context, LibLoader loader) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (INSTANCES) {
            rootDir = dir.getAbsolutePath();
        }
        return rootDir;
    }

    /** The root folder set by initialize, or null before it. */
    public static String getRootDir() {
        synchronized (INSTANCES) {
            return rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID, SINGLE_PROCESS_MODE, null);
    }

    /** The instance with this id; one with a crypt key keeps its file encrypted with that key. */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        // The mode is ignored in this stub. An id that is already open returns its cached instance
        // whatever crypt key is passed. Real MMKV opens multi-process instances with cross-process
        // file locking.
        synchronized (INSTANCES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                byte[] key = cryptKey == null || cryptKey.isEmpty() ? null : keyBytes(cryptKey);
                kv = new MMKV(new File(rootDir, mmapID), key);
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    /** Stores value under key (a null value removes the key); true once it is written to the file. */
    public boolean encode(String key, String value) {
        synchronized (this) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return save();
        }
    }

    public String decodeString(String key) {
        synchronized (this) {
            return values.get(key);
        }
    }

    // AES-128 key: the key's bytes, cut or zero-filled to 16, as the real library does.
    private static byte[] keyBytes(String cryptKey) {
        return Arrays.copyOf(cryptKey.getBytes(StandardCharsets.UTF_8), 16);
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            if (cryptKey != null) {
                if (data.length < 16) {
                    return;
                }
                data = cipher(Cipher.DECRYPT_MODE, Arrays.copyOfRange(data, 0, 16))
                        .doFinal(data, 16, data.length - 16);
            }
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            if (in.readInt() != FILE_MAGIC) {
                return; // another key or a damaged file: start empty, as the real library does
            }
            int count = in.readInt();
            Map<String, String> read = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                read.put(readString(in), readString(in));
            }
            values.putAll(read);
        } catch (IOException | GeneralSecurityException e) {
            values.clear();
        }
    }

    private boolean save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(FILE_MAGIC);
            out.writeInt(values.size());
            for (Map.Entry<String, String> e : values.entrySet()) {
                writeString(out, e.getKey());
                writeString(out, e.getValue());
            }
            out.flush();
            byte[] data = bytes.toByteArray();
            if (cryptKey != null) {
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                byte[] enc = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(data);
                data = new byte[iv.length + enc.length];
                System.arraycopy(iv, 0, data, 0, iv.length);
                System.arraycopy(enc, 0, data, iv.length, enc.length);
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream fos = new FileOutputStream(tmp)) {
                fos.write(data);
                fos.getFD().sync();
            }
            // Every change rewrites the whole map to a temporary file, which is then renamed over
            // the old one. Real MMKV instead appends to its memory-mapped file. Here a failed
            // rename or any I/O or cipher error makes encode return false.
            return tmp.renameTo(file);
        } catch (IOException | GeneralSecurityException e) {
            return false;
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/CFB/NoPadding");
        c.init(mode, new SecretKeySpec(cryptKey, "AES"), new IvParameterSpec(iv));
        return c;
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        int n = in.readInt();
        if (n < 0 || n > in.available()) {
            throw new IOException("bad length " + n);
        }
        byte[] b = new byte[n];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
