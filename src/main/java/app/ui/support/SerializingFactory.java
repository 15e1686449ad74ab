/*
 * Creates JSON generators that write UTF-8 through ByteGenerator, passing on the feature
 * bitfields, root value separator, escape limit and quote character. Each generator gets a
 * NodePayload context whose buffer pool comes from acquireBufferRecycler: either a per-thread pool
 * held by a SoftReference or a fresh pool per call. Each instance seeds two recyclers. The copy
 * constructor, which readResolve uses, seeds new ones and copies the configuration.
 */
package app.ui.support;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

public class SerializingFactory extends JsonFactoryBase
{
    private static final long serialVersionUID = 2;
    /**
     * Default set of {@link FactoryFeatures} that are enabled.
     */
    public final static int DEFAULT_FACTORY_FEATURES = FactoryFeatures.defaults();

    /**
     * Default set of {@link ParserFeatures} that are enabled.
     */
    public final static int DEFAULT_PARSER_FEATURES = ParserFeatures.defaults();

    /**
     * Default set of {@link GeneratorFeatures} that are enabled.
     */
    public final static int DEFAULT_GENERATOR_FEATURES = GeneratorFeatures.defaults();

    public final static SerializedString DEFAULT_ROOT_VALUE_SEPARATOR = DefaultSeparators.DEFAULT;

    /**
     * Transient, so Java serialization does not write it; readResolve builds a new factory to get
     * fresh recyclers.
     */
    public final transient CharsRecycler charsRecycler;

    public final transient LayoutBuilder bytesRecycler;

    /**
     * Bitfield that defines which of {@link FactoryFeatures} are enabled.
     */
    protected int _factoryFeatures;

    protected int _parserFeatures;

    protected int _generatorFeatures;

    protected BaseSerializable _inputDecorator;

    protected BaseSerializable3 _outputDecorator;

    /**
     * Compared by reference in createGenerator, so only a different object, not merely an equal
     * one, is passed on to generators.
     */
    protected TypeMarker _rootValueSeparator = DEFAULT_ROOT_VALUE_SEPARATOR;

    /**
     * Passed on to created generators when positive.
     */
    protected int _maximumNonEscapedChar;

    protected SerializableBase _characterEscapes;

    protected ObjectCodec _objectCodec;

    protected final char _quoteChar;

    public SerializingFactory(final ObjectCodecBase oc) {
        // both recyclers are seeded from the current time
        long currentTimeMillis = System.currentTimeMillis();
        // The seed folds the 64-bit time into an int by adding its low and high halves, then ORs
        // in 1 so it is odd and never zero: for 0x100000005 ms, 5 + 1 = 6 and 6 | 1 = 7.
        charsRecycler = new CharsRecycler((int) currentTimeMillis + (int) (currentTimeMillis >>> 32) | 1);
        long currentTimeMillis1 = System.currentTimeMillis();
        bytesRecycler = new LayoutBuilder((int) currentTimeMillis1 + (int) (currentTimeMillis1 >>> 32) | 1);
        _objectCodec = oc;
        // Fixed to a double quote here; the copy constructor takes it from the source.
        _quoteChar = '\"';

        _factoryFeatures = DEFAULT_FACTORY_FEATURES;
        _parserFeatures = DEFAULT_PARSER_FEATURES;
        _generatorFeatures = DEFAULT_GENERATOR_FEATURES;

    }

    /**
     * Copy-constructor.
     *
     * @param src Blueprint factory instance
     * @param codec Codec used by the new factory
     */
    public SerializingFactory(SerializingFactory src, ObjectCodec codec)
    {
        // The copy gets freshly seeded recyclers instead of sharing the source's, while features,
        // separator, escape limit and quote character are copied.
        long currentTimeMillis = System.currentTimeMillis();
        charsRecycler = new CharsRecycler((int) currentTimeMillis + (int) (currentTimeMillis >>> 32) | 1);
        long currentTimeMillis1 = System.currentTimeMillis();
        bytesRecycler = new LayoutBuilder((int) currentTimeMillis1 + (int) (currentTimeMillis1 >>> 32) | 1);
        _objectCodec = codec;
        _factoryFeatures = src._factoryFeatures;
        _parserFeatures = src._parserFeatures;
        _generatorFeatures = src._generatorFeatures;
        _rootValueSeparator = src._rootValueSeparator;
        _maximumNonEscapedChar = src._maximumNonEscapedChar;

        _quoteChar = src._quoteChar;
    }


    public final NodePayload createContext(Object srcRef, boolean resourceManaged)
    {
        NodePayload ctxt = new NodePayload(acquireBufferRecycler(), srcRef, resourceManaged);
        return ctxt;
    }

    public final CharArrayPool acquireBufferRecycler() {
        // With the thread-local feature on, each thread reuses one pool until the garbage
        // collector clears its soft reference; with it off, every call gets a new pool.
        if (FactoryFeatures.USE_THREAD_LOCAL_FOR_BUFFER_RECYCLING.enabledIn(_factoryFeatures)) {
            ThreadLocal local = RecyclerPool.threadLocalPool;
            SoftReference reference = (SoftReference) local.get();
            CharArrayPool pool;
            if (reference == null) {
                pool = null;
            } else {
                pool = (CharArrayPool) reference.get();
            }
            if (pool == null) {
                pool = new CharArrayPool();
                ReferenceTracker tracker = RecyclerPool.tracker;
                SoftReference newReference;
                // When a tracker exists, each new reference is registered on its queue and kept in
                // its map. References already cleared are then polled off the queue and removed
                // from the map, so dead entries do not pile up.
                if (tracker != null) {
                    ReferenceQueue queue;
                    newReference = new SoftReference<>(pool, queue = (ReferenceQueue) tracker.queue);
                    ConcurrentHashMap map = (ConcurrentHashMap) tracker.refs;
                    map.put(newReference, Boolean.TRUE);
                    // drop references whose pools were already collected
                    while (true) {
                        SoftReference cleared = (SoftReference) queue.poll();
                        if (cleared == null) {
                            break;
                        }
                        map.remove(cleared);
                    }
                } else {
                    newReference = new SoftReference<>(pool);
                }
                local.set(newReference);
            }
            return pool;
        }
        return new CharArrayPool();
    }

    public JsonGenerator createGenerator(OutputTarget out)
    {
        Encoding enc = Encoding.UTF8;
        NodePayload ctxt = createContext(out, false);
        ctxt.encoding = enc;
        Generator g = new ByteGenerator(ctxt, _generatorFeatures, out, _quoteChar);
        // A limit of zero or below leaves setHighestNonEscapedChar uncalled.
        if (_maximumNonEscapedChar > 0) {
            g.setHighestNonEscapedChar(_maximumNonEscapedChar);
        }
        if (_rootValueSeparator != DEFAULT_ROOT_VALUE_SEPARATOR) {
            g.rootValueSeparator = _rootValueSeparator;
        }
        return g;
    }

    public ObjectCodec getCodec() { return _objectCodec; }

    /**
     * Hook for JDK serialization: recreates the factory with the same codec.
     */
    public Object readResolve() {
        return new SerializingFactory(this, _objectCodec);
    }

}
