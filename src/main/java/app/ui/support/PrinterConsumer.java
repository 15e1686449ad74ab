/*
 * Writes each accepted value as a line to the given printer; kind 0 expects a StartRecord and
 * prints the string form of what StartRecordReporter builds from it, while every other kind
 * expects a String and prints it unchanged.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.db.start.StartRecord;

import util.Consumer;

public final class PrinterConsumer implements Consumer {
   public final int kind;
   public final IPrinter printer;

   public PrinterConsumer(IPrinter printer, int kind) {
      this.kind = kind;
      this.printer = printer;
   }

   @Override
public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                StartRecord it = (StartRecord) obj;
                String line = StartRecordReporter.toStartRecord(it).toString();
                this.printer.println(line);
                return;
            case 1:
                IPrinter it2 = this.printer;
                it2.println((String) obj);
                return;
            default:
                IPrinter it3 = this.printer;
                it3.println((String) obj);
                return;
        }
    }
}
