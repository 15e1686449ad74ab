/*
 * Holds one of three JCA crypto objects. The constructor chosen decides which field carries the
 * argument and sets the other two to null, so a reader finds the kind by testing each field for
 * null.
 */
package app.ui.support;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * The crypto object of an authentication: exactly one of cipher, signature and mac is set.
 */
public final class LogSource {
    public final Cipher cipher;
    public final Signature signature;
    public final Mac mac;

    public LogSource(Cipher cipher) {
        this.cipher = cipher;
        this.signature = null;
        this.mac = null;
    }

    public LogSource(Signature signature) {
        this.cipher = null;
        this.signature = signature;
        this.mac = null;
    }

    public LogSource(Mac mac) {
        this.cipher = null;
        this.signature = null;
        this.mac = mac;
    }
}
