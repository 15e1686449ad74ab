/*
 * JSON adapter that resolves its real ValueAdapter on first use by asking gson.getDelegateAdapter
 * with factory and typeToken. It caches the result in delegate, and later reads and writes reuse
 * it. The flags set at construction can make reads or writes return early without resolving it.
 */
package app.ui.support;

import com.google.gson.reflect.TypeToken;

public final class LazyTypeAdapter extends ValueAdapter {
    /**
     * Volatile so a delegate stored by one thread is visible to others; two threads on first use
     * may each resolve one, and the last store wins.
     */
    public volatile ValueAdapter delegate;
    public final Platform factory;
    public final JsonMapper gson;
    public final boolean nullSafe;
    public final boolean serializeNulls;
    public final TypeToken typeToken;

    public LazyTypeAdapter(Platform platform, boolean z, boolean z2, JsonMapper gson, TypeToken typeToken) {
        this.factory = platform;
        this.nullSafe = z;
        this.serializeNulls = z2;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public final Object deserialize(JsonInput jsonReader) {
        // When nullSafe is set, every read skips the value, whatever it is, and returns null without
        // resolving the delegate.
        if (this.nullSafe) {
            jsonReader.skipValue();
            return null;
        }
        // Read once into a local, so the null check and the call use the same reference.
        ValueAdapter jsonAdapter = this.delegate;
        if (jsonAdapter == null) {
            jsonAdapter = this.gson.getDelegateAdapter(this.factory, this.typeToken);
            this.delegate = jsonAdapter;
        }
        return jsonAdapter.deserialize(jsonReader);
    }

    @Override
    public final void serialize(JsonOutput jsonWriter, Object obj) {
        if (this.serializeNulls) {
            jsonWriter.nullValue();
            return;
        }
        ValueAdapter jsonAdapter = this.delegate;
        if (jsonAdapter == null) {
            jsonAdapter = this.gson.getDelegateAdapter(this.factory, this.typeToken);
            this.delegate = jsonAdapter;
        }
        jsonAdapter.serialize(jsonWriter, obj);
    }
}
