/*
 * A no-argument provider that builds the absolute path of the configured file inside the
 * application files directory and returns that path as parsed by MultiHandler.parseString with
 * false as its second argument.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.File;

public final class DataStoreFileProvider extends LambdaBase implements Provider2 {
   final Context applicationContext;
   final DataStoreConfig config;

   public DataStoreFileProvider(Context applicationContext, DataStoreConfig config) {
      super(0);
      this.applicationContext = applicationContext;
      this.config = config;
   }

   @Override
   public final Object invoke() {
      String separator = ResourcePath.DIRECTORY_SEPARATOR;
      Context context = this.applicationContext;
      // A null context throws NullPointerException here, before any file path is built.
      Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
      String fileName = this.config.fileName;
      // The file sits in a datastore subdirectory of the application files directory, e.g.
      // fileName settings.pb gives <filesDir>/datastore/settings.pb.
      File file = new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
      String absolutePath = file.getAbsolutePath();
      // A null absolute path would likewise throw before parsing.
      Intrinsics.checkNotNullExpressionValue(absolutePath, "applicationContext.dataS…le(fileName).absolutePath");
      return MultiHandler.parseString(absolutePath, false);
   }
}
