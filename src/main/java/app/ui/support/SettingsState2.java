/*
 * Keeps setting records keyed by name, loads them from an XML file in the constructor and saves
 * them through a throttled, handler-driven write. Loading goes readSettingsFile, parseSettings,
 * readValueAttribute, and the last depends on the version parsed from the root element. Saving
 * starts in updateSetting, which posts message 1 to writeHandler. writeSettingsFile snapshots the
 * map under lock, then serializes it under cacheLock through writeSetting and writeAttributeValue.
 * From format version 121 on, values holding characters XML cannot carry are stored as Base64 of
 * their big-endian UTF-16 bytes.
 */
package app.ui.support;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AtomicFile;
import android.util.Base64;
import android.util.Slog;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import libcore.io.IoUtils;

public final class SettingsState2 {
   public final Object cacheLock = new Object();
   /**
    * Maps each setting name to its SettingRecord; when parseSettings meets a repeated name, the
    * later record replaces the earlier one.
    */
   public final ArrayMap settings = new ArrayMap();
   public final ExtendedFieldDescriptor placeholderSetting = new ExtendedFieldDescriptor(this, null, null, false, null, null);
   public final Object lock;
   public long lastWriteRequestTime;
   /**
    * Uptime-clock time when the current write burst was first requested; updateSetting measures
    * its 2000 ms window from here.
    */
   public long lastWriteTime;
   /**
    * writePending and writeScheduled are set together when updateSetting schedules a write and
    * cleared together when writeSettingsFile takes its snapshot; while writePending is true,
    * further updates post nothing.
    */
   public boolean writePending;
   public boolean writeScheduled;
   public final File settingsFile;
   /**
    * Stays -1 when no file exists; otherwise it is set from the root element before any setting is
    * read, which readValueAttribute relies on.
    */
   public int version = -1;
   public final TaskHandler2 writeHandler;

   public SettingsState2(Object lock, File settingsFile, Looper looper) {
      this.lock = lock;
      this.settingsFile = settingsFile;
      this.writeHandler = new TaskHandler2(this, looper, 3);
      synchronized(lock) {
         this.readSettingsFile();
      }
   }

   /**
    * Returns true for any char outside 0x20–0xD7FF and 0xE000–0xFFFD, which includes tab, newline
    * and both halves of a surrogate pair; an empty string returns false and null throws
    * NullPointerException.
    */
   public static boolean hasIllegalXmlChars(String text) {
      int i = 0;

      for(int length = text.length(); i < length; ++i) {
         char c = text.charAt(i);
         if ((c < ' ' || c > '\ud7ff') && (c < '\ue000' || c > '\ufffd')) {
            return true;
         }
      }

      return false;
   }

   /**
    * From version 121 on, null values are omitted, and values with illegal characters go under the
    * Base64 attribute name as big-endian UTF-16 bytes, so "a\n" becomes bytes 00 61 00 0A and the
    * text AGEACg==. Before 121, null is written as the text null, which readValueAttribute turns
    * back into null even for a real string of that text.
    */
   public static void writeAttributeValue(
      String valueAttrName, String valueBase64AttrName, int version, XmlSerializer serializer, String value
   ) throws IOException {
      if (version >= 121) {
         if (value == null) {
            return;
         }

         if (hasIllegalXmlChars(value)) {
            // Each char is stored as two bytes, high byte first
            byte[] bytes = new byte[value.length() * 2];
            int index = 0;
            int i = 0;

            for(int length = value.length(); i < length; ++i) {
               char ch = value.charAt(i);
               int next = index + 1;
               bytes[index] = (byte)(ch >> 8);
               index += 2;
               bytes[next] = (byte)ch;
            }

            // NO_WRAP, so the encoded text has no line breaks.
            serializer.attribute(null, valueBase64AttrName, Base64.encodeToString(bytes, Base64.NO_WRAP));
         } else {
            serializer.attribute(null, valueAttrName, value);
         }
      } else if (value == null) {
         serializer.attribute(null, valueAttrName, "null");
      } else {
         serializer.attribute(null, valueAttrName, value);
      }

   }

   /**
    * Drops the whole element, with no log, when id, name or package is null or holds illegal
    * characters. The default value, defaultSysSet and tag are written only when a default exists,
    * matching parseSettings, which reads them only in that case.
    */
   public static void writeSetting(
      int version,
      XmlSerializer serializer,
      String id,
      String name,
      String value,
      String defaultValue,
      String packageName,
      String tag,
      boolean defaultSysSet
   ) throws IOException {
      if (id != null && !hasIllegalXmlChars(id)) {
         if (name != null && !hasIllegalXmlChars(name)) {
            if (packageName != null && !hasIllegalXmlChars(packageName)) {
               serializer.startTag(null, "setting");
               serializer.attribute(null, "id", id);
               serializer.attribute(null, "name", name);
               writeAttributeValue("value", "valueBase64", version, serializer, value);
               serializer.attribute(null, "package", packageName);
               if (defaultValue != null) {
                  writeAttributeValue("defaultValue", "defaultValueBase64", version, serializer, defaultValue);
                  serializer.attribute(null, "defaultSysSet", Boolean.toString(defaultSysSet));
                  writeAttributeValue("tag", "tagBase64", version, serializer, tag);
               }

               serializer.endTag(null, "setting");
            }
         }
      }

   }

   /**
    * Copies version and map and clears both scheduling flags under lock, then serializes the copy
    * under cacheLock without holding lock, so updateSetting can keep changing the map during the
    * write.
    */
   public final void writeSettingsFile() {
      boolean isStateChanged = false;
      int currentVersion;
      ArrayMap settingsCopy;
      synchronized(this.lock) {
         currentVersion = this.version;
         settingsCopy = new ArrayMap(this.settings);
         this.writePending = false;
         this.writeScheduled = false;
      }

      synchronized(this.cacheLock) {
         // AtomicFile writes to a new file and replaces the old one only in finishWrite; failWrite
         // discards the partial file and keeps the previous contents.
         AtomicFile destination = new AtomicFile(this.settingsFile);
         FileOutputStream out = null;
         try {
            out = destination.startWrite();
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, StandardCharsets.UTF_8.name());
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer.startDocument(null, Boolean.TRUE);
            serializer.startTag(null, "settings");
            serializer.attribute(null, "version", String.valueOf(currentVersion));
            int i = 0;

            for(int count = settingsCopy.size(); i < count; ++i) {
               SettingRecord record = (SettingRecord)settingsCopy.valueAt(i);
               String id = record.id;
               String name = record.name;
               String value = record.value;
               String defaultValue = record.defaultValue;
               String packageName = record.packageName;
               String tag = record.tag;
               boolean defaultSysSet = record.defaultSysSet;
               writeSetting(this.version, serializer, id, name, value, defaultValue, packageName, tag, defaultSysSet);
            }

            serializer.endTag(null, "settings");
            serializer.endDocument();
            destination.finishWrite(out);
            isStateChanged = true;
         } catch (Throwable t) {
            // The flags were already cleared, so a failed write is not retried here; the next
            // updateSetting schedules a fresh one.
            Slog.wtf("SettingsState", "Failed to write settings, restoring backup", t);
            destination.failWrite(out);
         } finally {
            IoUtils.closeQuietly(out);
         }
      }

      if (isStateChanged) {
         // Takes the state lock once more after a successful write
         synchronized(this.lock) {}
      }
   }

   /**
    * From version 121, the plain attribute wins; otherwise the Base64 bytes are read back as
    * big-endian char pairs, dropping an odd trailing byte, and when both are absent the result is
    * null. Before 121, a missing attribute or the text null gives null.
    */
   public final String readValueAttribute(
      XmlPullParser parser, String valueAttrName, String valueBase64AttrName
   ) {
      if (this.version >= 121) {
         String val = parser.getAttributeValue(null, valueAttrName);
         if (val != null) {
            return val;
         } else {
            String valBase64 = parser.getAttributeValue(null, valueBase64AttrName);
            if (valBase64 != null) {
               byte[] bytes = Base64.decode(valBase64, Base64.DEFAULT);
               StringBuffer buff = new StringBuffer(bytes.length / 2);
               int last = bytes.length - 1;

               for(int i = 0; i < last; i += 2) {
                  buff.append((char)((bytes[i] & 255) << 8 | bytes[i + 1] & 255));
               }

               return buff.toString();
            }
         }
      } else {
         String val = parser.getAttributeValue(null, valueAttrName);
         if (!"null".equals(val)) {
            return val;
         }
      }

      return null;
   }

   /**
    * Rejects a null or empty name, and rejects an existing record whose matches call returns
    * false; a new name gets a fresh record. It takes no lock itself, though writeSettingsFile
    * reads the same map and flags under lock.
    */
   public final boolean updateSetting(String name, String value) {
      if (TextUtils.isEmpty(name)) {
         return false;
      } else {
         SettingRecord oldSetting = (SettingRecord)this.settings.get(name);
         if (oldSetting != null) {
            if (!oldSetting.matches(value, "android", "jdoe", true)) {
               return false;
            }
         } else {
            this.settings.put(name, new SettingRecord(this, name, value, true, "android", "jdoe"));
         }

         // A pending write will already pick up this change, so the request is coalesced.
         if (this.writePending) {
            return true;
         } else {
            this.writePending = true;
            long now = SystemClock.uptimeMillis();
            Handler handler;
            if (this.writeScheduled) {
               handler = this.writeHandler;
               handler.removeMessages(1);
               // If 2000 ms have passed since lastWriteTime, the write is posted at once;
               // otherwise the delay is the time left to that mark, capped at 200 ms. With
               // lastWriteTime 1000, now 2500 waits 200, now 2900 waits 100, and now 3000 writes
               // at once.
               if (now - this.lastWriteTime >= 2000L) {
                  handler.obtainMessage(1).sendToTarget();
                  return true;
               }

               long nextWrite = Math.min(200L, Math.max(this.lastWriteTime + 2000L - now, 0L));
               handler.sendMessageDelayed(handler.obtainMessage(1), nextWrite);
            } else {
               // Starts a new burst: the window is measured from this request and the first write
               // waits 200 ms.
               this.lastWriteTime = now;
               handler = this.writeHandler;
               handler.sendMessageDelayed(handler.obtainMessage(1), 200L);
               this.writeScheduled = true;
            }

            return true;
         }
      }
   }

   /**
    * A missing file leaves the map empty and version at -1. XML and IO errors are logged and
    * rethrown as IllegalStateException, so the constructor fails, and records parsed before the
    * error stay in the map.
    */
   public final void readSettingsFile() {
      if (!this.settingsFile.exists()) {
         Slog.i("SettingsState", "No settings state " + this.settingsFile);
      } else {
         FileInputStream stream;
         try {
            stream = (new AtomicFile(this.settingsFile)).openRead();
         } catch (FileNotFoundException e) {
            Slog.wtf("SettingsState", "No settings state " + this.settingsFile);
            Slog.i("SettingsState", "No settings state " + this.settingsFile);
            return;
         }

         try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, StandardCharsets.UTF_8.name());
            this.parseSettings(parser);
         } catch (XmlPullParserException | IOException e) {
            String message = "Failed parsing settings file: " + this.settingsFile;
            Slog.wtf("SettingsState", message);
            throw new IllegalStateException(message, e);
         } finally {
            IoUtils.closeQuietly(stream);
         }
      }

   }

   /**
    * Tag types are XmlPullParser constants: 1 END_DOCUMENT, 3 END_TAG, 4 TEXT. The outer loop
    * skips everything up to a settings start tag and takes its version. The inner loop then
    * collects each setting element until the settings end tag, after which scanning resumes for
    * further settings elements.
    */
   public final void parseSettings(XmlPullParser parser) throws IOException, XmlPullParserException {
      int outerDepth = parser.getDepth();

      while(true) {
         int tagType;
         do {
            tagType = parser.next();
            if (tagType == 1 || tagType == 3 && parser.getDepth() <= outerDepth) {
               return;
            }
         } while(tagType == 3 || tagType == 4 || !parser.getName().equals("settings"));

         String versionString = parser.getAttributeValue(null, "version");
         // A missing or non-numeric version throws NumberFormatException, which leaves
         // readSettingsFile unchanged because that method catches only XML and IO exceptions.
         this.version = Integer.parseInt(versionString);

         int innerDepth = parser.getDepth();

         readSettings:
         while(true) {
            do {
               tagType = parser.next();
               if (tagType == 1 || tagType == 3 && parser.getDepth() <= innerDepth) {
                  break readSettings;
               }
            } while(tagType == 3 || tagType == 4 || !parser.getName().equals("setting"));

            String id = parser.getAttributeValue(null, "id");
            String name = parser.getAttributeValue(null, "name");
            String value = this.readValueAttribute(parser, "value", "valueBase64");
            String pkg = parser.getAttributeValue(null, "package");
            String tag = null;
            boolean defaultSysSet = false;
            String defaultValue = this.readValueAttribute(parser, "defaultValue", "defaultValueBase64");
            if (defaultValue != null) {
               defaultSysSet = Boolean.parseBoolean(parser.getAttributeValue(null, "defaultSysSet"));
               tag = this.readValueAttribute(parser, "tag", "tagBase64");
            }

            SettingRecord setting = new SettingRecord(this, name, value, defaultValue, pkg, tag, defaultSysSet, id);
            this.settings.put(name, setting);
         }
      }
   }
}
