/*
 * Samples CPU load and per-core frequency data on a background thread and delivers each sample as
 * one text message to a Handler, so the receiver works on the handler's thread. The constructor
 * writes the core count into the shared CPUInfoService, and every pass of the loop reads that
 * service's cpuPath, cpuCount and cpuIds. cpuIds must therefore hold at least cpuCount entries.
 * The loop ends after interrupt() sets the stop flag, once the current sleep and sample finish.
 */
package app.ui.support;

import android.os.Handler;

import com.android.systemui.CPUInfoService;

// Every 500 ms reads the CPU value and each core's current frequency and governor and posts them to the handler
public final class CpuFreqMonitorThread extends Thread {
    public boolean stopped;
    public final CPUInfoService this$0;
    public final Handler thandler;

    /**
     * Overwrites cpuCount on the passed service, so any other reader of that service sees the new
     * value too.
     */
    public CpuFreqMonitorThread(CPUInfoService cPUInfoService, Handler handler, int cpuCount) {
        this.stopped = false;
        this.this$0 = cPUInfoService;
        this.thandler = handler;
        cPUInfoService.cpuCount = cpuCount;
    }

    // Only sets the stop flag; a running sleep is not interrupted
    @Override // java.lang.Thread
    public final void interrupt() {
        this.stopped = true;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        while (!this.stopped) {
            try {
                Thread.sleep(500L);
                StringBuffer stringBuffer = new StringBuffer();
                // A missing or unreadable CPU value is sent as "0", so the first field is never
                // empty.
                String readFile = CPUInfoService.readFile(this.this$0.cpuPath);
                if (readFile == null) {
                    readFile = "0";
                }
                stringBuffer.append(readFile).append(";");
                for (int i = 0; i < this.this$0.cpuCount; i++) {
                    String cpuId = this.this$0.cpuIds[i];
                    String freq = CPUInfoService.readFile("/sys/devices/system/cpu/cpu" + cpuId + "/cpufreq/scaling_cur_freq");
                    String governor = CPUInfoService.readFile("/sys/devices/system/cpu/cpu" + this.this$0.cpuIds[i] + "/cpufreq/scaling_governor");
                    // Without a frequency the governor is dropped as well, so a core with no data
                    // reads as "id:0:".
                    if (freq == null) {
                        governor = "";
                        freq = "0";
                    }
                    stringBuffer.append(cpuId + ":" + freq + ":" + governor + "|");
                }
                // Drops the trailing "|"; with two cores "12;0:1800000:x|1:0:|" becomes
                // "12;0:1800000:x|1:0:". With cpuCount 0 this removes the ";" instead.
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                // Message what code 1 carries the built string as its obj.
                this.thandler.sendMessage(this.thandler.obtainMessage(1, stringBuffer.toString()));
            } catch (InterruptedException unused) {
                return;
            }
        }
    }
}
