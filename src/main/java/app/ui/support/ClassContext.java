/*
 * Packs three unrelated roles into one object, chosen by the constructor used: the role decides
 * what owner is cast to and what the untyped slots hold. In the logger role, openFile fills the
 * slots and closeWriter empties them; the other roles only read what their constructor stored.
 */
package app.ui.support;

import androidx.preference.Preference;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;

/**
 * A holder of untyped slots; what each slot holds depends on the role it was constructed for.
 *
 * Built with a RotatingFileLogger, it is that logger's file writer: slotA is the name of the open
 * file, slotB the File and slotC the BufferedWriter that appends to it. All three are null while no
 * file is open.
 *
 * Built with an app details screen (Owner2), it is the change listener of the notification
 * redaction switch: slotA is the ThanosManager, slotB the redaction title preference and slotC the
 * redaction text preference.
 *
 * Built with the profile service, it is the alarm engine's host of the AlarmCallbacks it schedules:
 * slotB is the Handler their alarms are delivered on (EventTask kind 11).
 */
public final class ClassContext implements SerializablePredicate {
    /**
     * Its type marks the role, and each method casts it, so calling a method of another role fails
     * with ClassCastException.
     */
    public final Object owner;
    public Object slotA;
    public Object slotB;
    public Object slotC;

    public ClassContext(RotatingFileLogger owner) {
        this.owner = owner;
    }

    /**
     * Only slotB is set in this role; slotA and slotC stay null.
     */
    public ClassContext(now.fortuitous.profile.ProfileService service, android.os.Handler handler) {
        this.owner = service;
        this.slotB = handler;
    }

    public ClassContext(Owner2 fragment, ThanosManager manager, Preference redactionTitle, Preference redactionText) {
        this.owner = fragment;
        this.slotA = manager;
        this.slotB = redactionTitle;
        this.slotC = redactionText;
    }

    /**
     * Redaction switch role: stores the new on/off value for the screen's package, and the title
     * and text editors follow it (editable only while redaction is on). The new value must be a
     * Boolean. Always accepts the change.
     */
    @Override
    public final boolean onPreferenceChange(Serializable value) {
        Owner2 fragment = (Owner2) this.owner;
        // The value is unboxed before anything is stored, so a non-Boolean fails with nothing
        // changed; the service is updated first, then the two editors follow.
        boolean enabled = (Boolean) value;
        ((ThanosManager) this.slotA).getNotificationManager().setPackageRedactionNotificationEnabled(Pkg.fromAppInfo(fragment.appInfo), enabled);
        ((Preference) this.slotB).setEnabled(enabled);
        ((Preference) this.slotC).setEnabled(enabled);
        // Returning true lets the preference keep the new value.
        return true;
    }

    /**
     * Opens fileName in the logger's directory for appending, creating the directory and the file
     * when missing. Returns false, with every slot cleared, when the file cannot be created or
     * opened.
     */
    public final boolean openFile(String fileName) {
        // A relative fileName resolves under logDir; mkdirs first makes any missing folders on
        // that path, and if it fails, createNewFile throws and the catch below reports the
        // failure.
        File file = new File(((RotatingFileLogger) this.owner).logDir, fileName);
        // The name and File are stored before the file is opened, so the failure paths below can
        // clear them.
        this.slotA = fileName;
        this.slotB = file;
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                this.slotA = null;
                this.slotB = null;
                return false;
            }
        }
        try {
            // Append mode keeps what the file already holds, so reopening the same name continues
            // it.
            this.slotC = new BufferedWriter(new FileWriter(file, true));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            this.slotA = null;
            this.slotB = null;
            return false;
        }
    }

    /**
     * Closes the open writer, if any, and forgets the file. A failure to close is printed, not
     * thrown.
     */
    public final void closeWriter() {
        BufferedWriter writer = (BufferedWriter) this.slotC;
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The slots are cleared even when close failed, so the object is ready for the next
        // openFile.
        this.slotC = null;
        this.slotA = null;
        this.slotB = null;
    }
}
