/*
 * Declares read access to key and entry sets, and lookups by Name returning a collection, a
 * FieldMember or a ReflectNestedClass.
 */
package app.ui.support;

import java.util.Collection;
import java.util.Set;

public interface ProfileDataSource {
   Set getKeys();

   Set getKnownKeys();

   Set getEntries();

   Collection findAll(Name name);

   FieldMember findEntry(Name name);

   ReflectNestedClass findRecord(Name name);
}
