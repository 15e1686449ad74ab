package app.ui.support;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A holder of untyped slots; what each slot holds depends on the role it was constructed for.
 *
 * Built with a RotatingFileLogger, it is that logger's file writer: slotA is the name of the open
 * file, slotB the File and slotC the BufferedWriter that appends to it. All three are null while no
 * file is open.
 */
public final class ClassContext {
    public final Object owner;
    public Object slotA;
    public Object slotB;
    public Object slotC;

    public ClassContext(RotatingFileLogger owner) {
        this.owner = owner;
    }

    /**
     * Opens fileName in the logger's directory for appending, creating the directory and the file
     * when missing. Returns false, with every slot cleared, when the file cannot be created or
     * opened.
     */
    public final boolean openFile(String fileName) {
        File file = new File(((RotatingFileLogger) this.owner).logDir, fileName);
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
        this.slotC = null;
        this.slotA = null;
        this.slotB = null;
    }
}
