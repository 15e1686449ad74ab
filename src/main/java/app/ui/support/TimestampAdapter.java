/*
 * Adapts a Date-handling Gson TypeAdapter to java.sql.Timestamp: reading converts the delegate's
 * Date to a Timestamp, and writing hands the Timestamp straight to the delegate.
 */
package app.ui.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
   public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
   public final TypeAdapter delegate;

   public TimestampAdapter(TypeAdapter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Date date = (Date)this.delegate.read(reader);
      // A null Date stays null; otherwise the milliseconds carry over, e.g. getTime 1000 gives a
      // Timestamp at 1000 ms.
      return date != null ? new Timestamp(date.getTime()) : null;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A value that is not a Timestamp throws ClassCastException here.
      Timestamp timestamp = (Timestamp)value;
      this.delegate.write(writer, timestamp);
   }
}
