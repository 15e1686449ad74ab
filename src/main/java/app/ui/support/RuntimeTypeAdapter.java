/*
 * Wraps a JSON adapter so that serializing can use the value's runtime class in place of its
 * declared type. Deserializing always goes straight to the delegate. When the runtime class
 * differs from the declared type, the adapter Gson returns for that class is used. The one
 * exception is when that adapter is reflective and the declared adapter chain does not end in a
 * reflective one.
 */
package app.ui.support;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter extends JsonAdapter {
    public final Gson gson;
    public final JsonAdapter delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson gson, JsonAdapter delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public final Object deserialize(JsonReader reader) {
        return this.delegate.deserialize(reader);
    }

    @Override
    public final void serialize(JsonWriter writer, Object value) {
        Type runtimeType = this.declaredType;
        // The runtime class is used only for a non-null value whose declared type is a plain Class
        // or a type variable. For example, a String held in a field declared as Object is looked
        // up as String.
        Type type = value != null && (runtimeType instanceof Class || (runtimeType instanceof TypeVariable))
                ? (Type) value.getClass()
                : runtimeType;

        JsonAdapter effectiveAdapter = this.delegate;
        // This is an identity check on the Type object; when the type is unchanged, the delegate
        // is used with no lookup.
        if (type != runtimeType) {
            JsonAdapter runtimeAdapter = this.gson.getAdapter(
                    TypeToken.get(type));
            if (runtimeAdapter instanceof ReflectiveTypeAdapter) {
                // prefer the declared adapter unless it is reflective as well
                JsonAdapter current = this.delegate;
                // Unwraps delegating adapters to reach the innermost one, and stops at an adapter
                // that returns itself so the loop cannot run forever.
                while (current instanceof DelegatingAdapter) {
                    if (((DelegatingAdapter) current).getDelegate() == current) {
                        break;
                    }
                    current = ((DelegatingAdapter) current).getDelegate();
                }
                // When both adapters are reflective, the runtime one is chosen. A custom declared
                // adapter is kept over a reflective runtime one.
                if (current instanceof ReflectiveTypeAdapter) {
                    effectiveAdapter = runtimeAdapter;
                }
            } else {
                effectiveAdapter = runtimeAdapter;
            }
        }
        effectiveAdapter.serialize(writer, value);
    }
}
