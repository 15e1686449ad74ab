/*
 * onCreate sizes the per-core arrays from the cpuN entries in sysfs, probes the thermal file once
 * for its scale, adds the overlay window, and only then starts the monitor with the view's
 * handler, since the monitor posts there. The public fields are state shared with the monitor and
 * the view, both of which receive this service. onDestroy stops the monitor before removing the
 * view.
 */
package com.android.systemui;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import app.ui.support.CpuFreqMonitorThread;
import app.ui.support.CpuInfoView;

/**
 * Shows the CPU overlay (CpuInfoView) at the top right of the screen: the temperature and, per
 * core, the current frequency and governor, which CpuFreqMonitorThread reads every 500 ms and
 * posts to the view's handler.
 */
public class CPUInfoService extends Service {
    /** Number of cores shown; set by CpuFreqMonitorThread. */
    public int cpuCount;
    /** The core ids (the N of /sys/devices/system/cpu/cpuN). */
    public String[] cpuIds = new String[0];
    /** Per core, the last frequency read (kHz, "0" when offline) and governor. */
    public String[] cpuFrequencies = new String[0];
    public String[] cpuGovernors = new String[0];
    /** The temperature file, and the divider that turns its reading into °C. */
    public String cpuPath;
    public boolean hasTemperature;
    public int temperatureDivider = 1;

    private CpuInfoView view;
    private CpuFreqMonitorThread monitor;

    /** The first line of the file, or null when it can't be read. */
    public static String readFile(String path) {
        if (path == null) return null;
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            // Only the first line is returned; an empty file also gives null, since readLine
            // returns null at end of file.
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Matches cpu0, cpu12 and so on, but not cpufreq or cpuidle; listFiles returns null when
        // the directory can't be listed, which gives 0 cores.
        File[] cores = new File("/sys/devices/system/cpu").listFiles((dir, name) -> name.matches("cpu\\d+"));
        int count = cores == null ? 0 : cores.length;
        cpuIds = new String[count];
        // The ids are the indices and are not parsed from the names: eight matching entries give
        // "0" to "7".
        for (int i = 0; i < count; i++) cpuIds[i] = String.valueOf(i);
        cpuFrequencies = new String[count];
        cpuGovernors = new String[count];
        for (int i = 0; i < count; i++) {
            // Until the monitor's first read, each core shows frequency "0" and an empty governor.
            cpuFrequencies[i] = "0";
            cpuGovernors[i] = "";
        }
        cpuPath = "/sys/class/thermal/thermal_zone0/temp";
        String temp = readFile(cpuPath);
        // hasTemperature is false when the file can't be read. A reading longer than three
        // characters, such as 45000, is taken as millidegrees, so the divider is 1000 and the
        // reading becomes 45 °C.
        hasTemperature = temp != null;
        // The thermal zone reports millidegrees.
        temperatureDivider = temp != null && temp.trim().length() > 3 ? 1000 : 1;

        view = new CpuInfoView(this, this);
        // Not focusable and not touchable, so keys and touches reach the windows beneath;
        // TYPE_APPLICATION_OVERLAY needs the overlay permission.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.TOP;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(view, params);

        monitor = new CpuFreqMonitorThread(this, view.getHandler(), count);
        monitor.start();
    }

    @Override
    public void onDestroy() {
        // The null checks cover an onCreate that failed before these fields were set. The monitor
        // is interrupted first, so it is asked to stop before the view goes.
        if (monitor != null) monitor.interrupt();
        if (view != null) ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(view);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service can be started but not bound.
        return null;
    }
}
