/*
 * Collects one event's flags and details in plain fields and turns them into a FactSet by
 * reflection, so adding a field adds a fact with no other change. A subscriber fills an instance
 * through the setters and then calls compose(). Nothing is ever reset, so the set holds whatever
 * was last written to each field, and an instance reused across events would keep earlier values.
 */
package now.fortuitous.profile.fact;

import android.content.ComponentName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.ui.support.FactSet;
import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.n.NotificationRecord;

/**
 * The facts one system event contributes to the profile rules: the event subscribers set the
 * event's flag and its details, and compose() turns them into the fact set the rules are
 * evaluated against, one fact per field under the field's name.
 */
public final class ThanoxFacts {
    /**
     * The event flags. The subscriber of an event sets its own flag to true; every other flag goes
     * into the composed facts as false.
     */
    private boolean screenOn;
    private boolean screenOff;
    private boolean userPresent;
    private boolean activityCreated;
    private boolean frontActivityChanged;
    private boolean taskRemoved;
    private boolean pkgAdded;
    private boolean fcmPushMessageArrived;
    private boolean powerConnected;
    private boolean powerDisconnected;
    private boolean batteryChanged;
    /**
     * An unset level composes as 0, so a rule cannot tell a missing reading from an empty battery.
     */
    private int batteryLevel;
    private boolean charging;
    private boolean acCharge;
    private boolean usbCharge;
    private boolean notificationAdded;
    private boolean notificationUpdated;
    private boolean notificationRemoved;
    private boolean notificationClicked;
    /**
     * The event details. Only those a subscriber set reach the facts; a rule that names a missing
     * one finds no fact under that name.
     */
    private String pkgName;
    private int userId;
    private ComponentName componentName;
    /**
     * compose() never derives the two string forms from componentName; a caller that sets only
     * componentName leaves both out of the facts.
     */
    private String componentNameAsString;
    private String componentNameAsShortString;
    private ComponentName fromActivity;
    private ComponentName toActivity;
    private NotificationRecord notification;
    private String notificationTitle;
    private String notificationContent;
    private boolean alarmFired;
    private Alarm alarm;

    /**
     * Every field becomes a fact named after it. Unset flags and numbers go in as false and 0, so
     * a rule may test any of them; unset objects are left out, as a fact set holds no null value.
     */
    public FactSet compose() {
        // Worked example: an event that only calls setScreenOn(true) yields screenOn=true, every
        // other flag false, batteryLevel and userId 0, and no entry for pkgName, the component
        // names, the notification or the alarm.
        FactSet facts = new FactSet();
        for (Field field : ThanoxFacts.class.getDeclaredFields()) {
            // A static field holds no detail of this event, so it is kept out of the facts.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                // The caller is the declaring class, so private fields are readable here without
                // setAccessible. Booleans and ints come back boxed, which is why they are never
                // null and always become facts.
                Object value = field.get(this);
                if (value != null) {
                    // Field names are unique within the class, so each put creates a new fact, and
                    // the order getDeclaredFields returns does not matter.
                    facts.putFact(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return facts;
    }

    public void setScreenOn(boolean screenOn) {
        this.screenOn = screenOn;
    }

    public void setScreenOff(boolean screenOff) {
        this.screenOff = screenOff;
    }

    public void setUserPresent(boolean userPresent) {
        this.userPresent = userPresent;
    }

    public void setActivityCreated(boolean activityCreated) {
        this.activityCreated = activityCreated;
    }

    public void setFrontActivityChanged(boolean frontActivityChanged) {
        this.frontActivityChanged = frontActivityChanged;
    }

    public void setTaskRemoved(boolean taskRemoved) {
        this.taskRemoved = taskRemoved;
    }

    public void setPkgAdded(boolean pkgAdded) {
        this.pkgAdded = pkgAdded;
    }

    public void setFcmPushMessageArrived(boolean fcmPushMessageArrived) {
        this.fcmPushMessageArrived = fcmPushMessageArrived;
    }

    public void setPowerConnected(boolean powerConnected) {
        this.powerConnected = powerConnected;
    }

    public void setPowerDisconnected(boolean powerDisconnected) {
        this.powerDisconnected = powerDisconnected;
    }

    public void setBatteryChanged(boolean batteryChanged) {
        this.batteryChanged = batteryChanged;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public void setAcCharge(boolean acCharge) {
        this.acCharge = acCharge;
    }

    public void setUsbCharge(boolean usbCharge) {
        this.usbCharge = usbCharge;
    }

    public void setNotificationAdded(boolean notificationAdded) {
        this.notificationAdded = notificationAdded;
    }

    public void setNotificationUpdated(boolean notificationUpdated) {
        this.notificationUpdated = notificationUpdated;
    }

    public void setNotificationRemoved(boolean notificationRemoved) {
        this.notificationRemoved = notificationRemoved;
    }

    public void setNotificationClicked(boolean notificationClicked) {
        this.notificationClicked = notificationClicked;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * compose() stores the ComponentName object as it is; a rule that compares text needs the
     * string forms set as well.
     */
    public void setComponentName(ComponentName componentName) {
        this.componentName = componentName;
    }

    public void setComponentNameAsString(String componentNameAsString) {
        this.componentNameAsString = componentNameAsString;
    }

    public void setComponentNameAsShortString(String componentNameAsShortString) {
        this.componentNameAsShortString = componentNameAsShortString;
    }

    public void setFromActivity(ComponentName fromActivity) {
        this.fromActivity = fromActivity;
    }

    public void setToActivity(ComponentName toActivity) {
        this.toActivity = toActivity;
    }

    public void setNotification(NotificationRecord notification) {
        this.notification = notification;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public void setAlarmFired(boolean alarmFired) {
        this.alarmFired = alarmFired;
    }

    public void setAlarm(Alarm alarm) {
        this.alarm = alarm;
    }
}
