// Stand-in for the string decryption helper the code imports as util.EncryptUtils (from a utility library
// not served by Maven Central). Only the member the code calls is here. What it decrypts are the names the
// app's data check hides; the key is a hidden value this build does not hold, so decrypt() fails with
// IllegalStateException instead of answering (the check stays in force, see ThanosDataChecker).
package util;

public final class EncryptUtils {
    private EncryptUtils() {
    }

    public static String decrypt(String encrypted) {
        throw new IllegalStateException("EncryptUtils: the decryption key is a hidden value that this build does not hold");
    }
}
