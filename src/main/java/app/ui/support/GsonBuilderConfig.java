/*
 * Holds JSON mapper settings, set to defaults by the constructor, and build() turns them into a
 * JsonMapper. build() makes one combined binding list: user factories in reverse order, then
 * hierarchy factories reversed, then date bindings. Date bindings are added only when the date or
 * time style is not 2. SQL date and timestamp bindings join them only when SqlSupport reports SQL
 * available.
 */
package app.ui.support;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class GsonBuilderConfig {

    public boolean lenient;
    public final HashMap instanceCreators;
    public SerializerStrategy serializer;
    public final boolean serializeNulls;
    public final ArrayList factories;
    public final ArrayList hierarchyFactories;
    public final Platform platform;

    public final int concurrency;
    public final int dateStyle;
    public final int timeStyle;
    public final NamingStrategy fieldNamingPolicy;
    public final ObjectCreator objectConstructor;
    public final NumberPolicy numberPolicy;
    public final ArrayDeque pendingItems;

    /**
     * Both styles start at 2, so a freshly built mapper gets no date bindings unless a style is
     * changed.
     */
    public GsonBuilderConfig() {
        this.platform = Platform.DEFAULT;
        this.concurrency = 1;
        this.fieldNamingPolicy = NamingPolicy.IDENTITY;
        this.instanceCreators = new HashMap();
        this.factories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.dateStyle = 2;
        this.timeStyle = 2;
        this.lenient = true;
        this.serializer = JsonMapper.DEFAULT_SERIALIZER;
        this.serializeNulls = true;
        this.objectConstructor = JsonMapper.DEFAULT_OBJECT_CREATOR;
        this.numberPolicy = JsonMapper.DEFAULT_NUMBER_POLICY;
        this.pendingItems = new ArrayDeque();
    }


    public final JsonMapper build() {
        // These stay null unless SQL is available, and they are added to the list only in that
        // case.
        TypeAdapterBinding sqlDateFactory = null;
        TypeAdapterBinding sqlTimestampFactory = null;
        ArrayList arrayList = this.factories;
        int size = arrayList.size();
        // Room for every factory plus up to three date bindings; for example, 2 factories and 1
        // hierarchy factory give a capacity of 6.
        int size2 = this.hierarchyFactories.size() + size + 3;
        ArrayList arrayList2 = new ArrayList(size2);
        arrayList2.addAll(arrayList);
        // Reversing puts the last registered factory first; [A, B] followed by hierarchy [C, D]
        // becomes [B, A, D, C].
        Collections.reverse(arrayList2);
        ArrayList arrayList3 = new ArrayList(this.hierarchyFactories);
        Collections.reverse(arrayList3);
        arrayList2.addAll(arrayList3);
        boolean z = SqlSupport.sqlAvailable;
        DefaultDateType dateType = DateType.DEFAULT;
        int i = this.dateStyle;
        int i2 = this.timeStyle;
        // Date adapters are only registered when a non-default style was configured
        if (i != 2 || i2 != 2) {
            DateFormatConfig dateFormatConfig = new DateFormatConfig(dateType, i, i2);
            TypeAdapterBinding typeAdapterBinding = AdapterBindings.DATE_FACTORY;
            TypeAdapterBinding typeAdapterBinding2 = new TypeAdapterBinding(Date.class, dateFormatConfig, 0);
            if (z) {
                DateType sqlDateType = SqlSupport.sqlDateType;
                // getClass() fails at once with a NullPointerException if the SQL type is null.
                sqlDateType.getClass();
                DateFormatConfig dateFormatConfig2 = new DateFormatConfig(sqlDateType, i, i2);
                Class cls = sqlDateType.type;
                sqlDateFactory = new TypeAdapterBinding(cls, dateFormatConfig2, 0);
                DateType sqlTimestampType = SqlSupport.sqlTimestampType;
                sqlTimestampType.getClass();
                DateFormatConfig dateFormatConfig3 = new DateFormatConfig(sqlTimestampType, i, i2);
                Class cls2 = sqlTimestampType.type;
                sqlTimestampFactory = new TypeAdapterBinding(cls2, dateFormatConfig3, 0);
            }
            // The plain Date binding goes before the SQL date and timestamp ones.
            arrayList2.add(typeAdapterBinding2);
            if (z) {
                arrayList2.add(sqlDateFactory);
                arrayList2.add(sqlTimestampFactory);
            }
        }
        // The map and lists are new copies, so later changes to this builder's collections don't
        // reach the mapper.
        return new JsonMapper(this.platform, this.fieldNamingPolicy, new HashMap(this.instanceCreators), this.lenient, this.serializer, this.serializeNulls, this.concurrency, new ArrayList(this.factories), new ArrayList(this.hierarchyFactories), arrayList2, this.objectConstructor, this.numberPolicy, new ArrayList(this.pendingItems));
    }
}
