// Stand-in for com.anggrayudi.storage.EmptyActivity (SimpleStorage; not in the 1.5.x that Maven Central
// serves): started for a result in place of the folder picker when the folder is already known, it hands the
// intent it was started with (its data is the folder's URI) back as an OK result and closes.
package com.anggrayudi.storage;

import android.app.Activity;
import android.os.Bundle;

public class EmptyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
