package app.curve15;

import java.util.ArrayList;

import app.text.layout.FeatureType;
import com.mojang.serialization.Codec;

import app.animation.curve.Block;
import app.curve11.Item2;
import app.curve20.Result;
import app2.Enchantment;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodecUtil<T> {
    /** The entity types, by their id. */
    public static final CodecUtil<app.text.layout.EntityType<?>> codec = new CodecUtil<>();
    public static final CodecUtil TYPES = new CodecUtil();
    /** The element kinds and the feature kinds, by name; codecs dispatch on them. */
    public static final CodecUtil<?> elementCodec = new CodecUtil<>();
    public static final CodecUtil<?> dispatcher = new CodecUtil<>();
    public static final CodecUtil REGISTRY = new CodecUtil();
    public static final CodecUtil BLOCK_CODEC = new CodecUtil();
    /** The component containers, numbered so packets can name them by id. */
    public static final CodecUtil<app2.ComponentContainer<?>> EntityLookup = new CodecUtil<>();
    public static final CodecUtil<app.curve5.CarverBase<?>> CARVERS = new CodecUtil<>();
    /** The registered blocks with their names; states are found and named through it. */
    public static final BlockIds Codec2 = new BlockIds();
    /** The registered blocks, in registration order. */
    public static final List<Block> codecs = Codec2;
    /** The registered items, in registration order; an item's id is its place in the list. */
    public static final ItemIds PathOps = new ItemIds();

    /** Blocks in registration order, each with the name it was registered under. */
    public static final class BlockIds extends ArrayList<Block> {
        private final Map<Block, app.curve22.Input> names = new HashMap<>();

        /** Registers the block under the name. */
        public Block register(app.curve22.Input name, Block block) {
            this.add(block);
            this.names.put(block, name);
            return block;
        }

        /** The name the block was registered under, or null. */
        public app.curve22.Input forBlock(Block block) {
            return this.names.get(block);
        }

        /** The name of the block a state came from, or null for anything not a registered block. */
        public app.curve22.Input decode(Object source) {
            return source instanceof Block ? this.forBlock((Block) source) : null;
        }
    }

    /** Items in registration order, numbered by their place. */
    public static final class ItemIds extends ArrayList<Item2> {
        /** The id of the item, or -1 for one never registered. */
        public int hash(Object item) {
            return this.indexOf(item);
        }

        /** The items by the path they were registered under, and those paths by item. */
        private final Map<app.curve22.Input, Item2> byPath = new HashMap<>();
        private final Map<Item2, app.curve22.Input> paths = new HashMap<>();

        /** Registers the item under the path; its id is its place in registration order. */
        public Item2 register(app.curve22.Input path, Item2 item) {
            this.add(item);
            this.byPath.put(path, item);
            this.paths.put(item, path);
            return item;
        }

        /** Whether an item was registered under the path. */
        public boolean isWrappable(app.curve22.Input path) {
            return path != null && this.byPath.containsKey(path);
        }

        /** The item registered under the path, or null. */
        public Item2 wrap(app.curve22.Input path) {
            return this.byPath.get(path);
        }

        /** The number of '/'-separated segments in the path the item was registered under; 0 if unregistered. */
        public int countSegments(Item2 item) {
            app.curve22.Input path = this.paths.get(item);
            return path == null || path.getPath().isEmpty() ? 0 : path.getPath().split("/").length;
        }
    }
    /** The item groups, by name. */
    public static final CodecUtil<app.curve4.ItemGroup> impl = new CodecUtil<>();
    /** Reads and writes a feature type by its registered name. */
    public static final Codec<FeatureType<?>> dispatchCodec = Codec.STRING.xmap(CodecUtil::featureType, CodecUtil::featureTypeName);
    public static Codec<app.curve16.Key<?>> keyCodec;
    /** The panels by kind, numbered in the order they are first asked for. */
    public static final CodecUtil<app.cache.loader.BasePanel> Table = new CodecUtil<>();
    /** The item groups, by their id. */
    public static final CodecUtil<app.curve4.ItemGroup> registry = new CodecUtil<>();
    public static final CodecUtil<Enchantment> ENCHANTMENTS = new CodecUtil<>();
    /** The groups views can belong to, by name. */
    public static final CodecUtil<app.curve21.Group> ENTRIES = new CodecUtil<>();
    public static final CodecUtil<app.curve10.BaseRenderer> Lookup = new CodecUtil<>();
    public static final CodecUtil<?> PREDICATE_TYPE = new CodecUtil<>();
    public static final CodecUtil TRADE = new CodecUtil();
    /** The panels, by name. */
    public static final CodecUtil<app.cache.loader.BasePanel> Impl = new CodecUtil<>();
    private Map<Object, byte[]> encodeMap = new HashMap<>();
    private Map<Object, Object> idMap = new HashMap<>();
    private Map<Object, Block> decodeMap = new HashMap<>();

    /** The key this registry is known by, and the lifecycle of the entries it holds. */
    private app.curve11.ResourceKey<? extends CodecUtil<T>> key;
    private com.mojang.serialization.Lifecycle lifecycle;

    public CodecUtil() {
    }

    public CodecUtil(app.curve11.ResourceKey<? extends CodecUtil<T>> key, com.mojang.serialization.Lifecycle lifecycle) {
        this.key = key;
        this.lifecycle = lifecycle;
    }

    public app.curve11.ResourceKey<? extends CodecUtil<T>> key() {
        return this.key;
    }

    public com.mojang.serialization.Lifecycle lifecycle() {
        return this.lifecycle;
    }

    /** The entries held under their keys. */
    private final Map<Object, T> byKey = new HashMap<>();

    public boolean hasRenderer(Object key) {
        return this.byKey.containsKey(key);
    }

    public T findRenderer(Object key) {
        return this.byKey.get(key);
    }

    /** The number the enchantment is synced by: its place among every enchantment made. */
    public int encode(app2.Enchantment enchantment) {
        return app2.Enchantment.ALL.indexOf(enchantment);
    }

    public byte[] encode(Object value) {
        return this.encodeMap.get(value);
    }

    public Object getId(Result<Object> result) {
        return this.idMap.get(result);
    }

    public Block decode(byte[] bytes) {
        return this.decodeMap.get(bytes);
    }

    /** Registers the value under its name in the registry, and returns the same value. */
    public static <V, R extends V> R add(CodecUtil<V> registry, String name, R value) {
        registry.byKey.put(name, value);
        return value;
    }

    /** The registered entries, in no set order. */
    public java.util.stream.Stream<T> stream() {
        return this.byKey.values().stream();
    }

    /** Whether an entry is registered under the key. */
    public boolean accepts(Object key) {
        return this.byKey.containsKey(key);
    }

    /** The entry registered under the key, or null. */
    public T convert(Object key) {
        return this.byKey.get(key);
    }

    /** The entry under the key, or null; the same as {@link #convert}. */
    public T find(Object key) {
        return this.byKey.get(key);
    }

    public T lookup(Object key) {
        return this.byKey.get(key);
    }

    public T decode(app.curve22.Input key) {
        return this.byKey.get(key);
    }

    /** Reads one int-coded element from the stream and decodes it. */
    public T readElement(app4.DataStream in) {
        return this.decode(in.readInt());
    }

    /** The entry with that number, as read back from a stream. */
    public T decode(int id) {
        return this.byId(id);
    }

    public boolean contains(Object key) {
        return this.byKey.containsKey(key);
    }

    /** The names of the entries registered by name. */
    public java.util.Set<app.curve22.Input> all() {
        java.util.Set<app.curve22.Input> names = new java.util.LinkedHashSet<>();
        for (Object key : this.byKey.keySet()) {
            if (key instanceof app.curve22.Input) {
                names.add((app.curve22.Input) key);
            }
        }
        return names;
    }

    /** The name the entry is registered under, or null when it is not registered here. */
    public app.curve22.Input wrap(T entry) {
        Object key = this.describe(entry);
        return key == null || key instanceof app.curve22.Input ? (app.curve22.Input) key : app.curve22.Input.parse(key.toString());
    }

    public app.curve22.Input encodeName(T entry) {
        return this.wrap(entry);
    }

    /** The entry's number; see {@link #code}. */
    public int getId(Object entry) {
        return this.code(entry);
    }

    public int idOf(Object entry) {
        return this.code(entry);
    }

    /** The entry given that number, or null when no entry has it yet. */
    @SuppressWarnings("unchecked")
    public T byId(int id) {
        for (Map.Entry<Object, Integer> e : this.codes.entrySet()) {
            if (e.getValue() == id) {
                return (T) e.getKey();
            }
        }
        return null;
    }

    /** The key the entry is registered under, or null when it is not registered here. */
    public Object describe(Object entry) {
        for (Map.Entry<Object, T> e : this.byKey.entrySet()) {
            if (e.getValue().equals(entry)) {
                return e.getKey();
            }
        }
        return null;
    }

    private final Map<Object, Integer> codes = new HashMap<>();

    /** The entry's number here; entries are numbered from 0 in the order they are first asked for. */
    public int code(Object entry) {
        return this.codes.computeIfAbsent(entry, k -> this.codes.size());
    }

    public int getRawId(Object entry) {
        return this.code(entry);
    }

    /** Reads and writes an entry as the name it is registered under. */
    @SuppressWarnings("unchecked")
    public <K> Codec<K> byNameCodec() {
        return Codec.STRING.xmap(name -> (K) this.lookup(name), entry -> {
            Object key = this.describe(entry);
            return key == null ? null : key.toString();
        });
    }

    /**
     * A codec for values of several kinds registered here: it writes the kind's name under typeKey
     * and the value with the kind's own codec, and reads them back the same way.
     */
    @SuppressWarnings("unchecked")
    public <K, E> Codec<E> dispatch(String typeKey, java.util.function.Function<? super E, ? extends K> type, java.util.function.Function<? super K, ? extends Codec<?>> codec) {
        // Each kind's codec reads and writes values of that kind, all of them values of E.
        return this.<K>byNameCodec().dispatch(typeKey, type, kind -> (Codec<? extends E>) codec.apply(kind));
    }

    /** {@link #dispatch(String, java.util.function.Function, java.util.function.Function)} under the key "type". */
    public <K, E> Codec<E> dispatch(java.util.function.Function<? super E, ? extends K> type, java.util.function.Function<? super K, ? extends Codec<?>> codec) {
        return this.dispatch("type", type, codec);
    }

    private static FeatureType<?> featureType(String name) {
        return "scattered_block".equals(name) ? FeatureType.SCATTERED_BLOCK : null;
    }

    private static String featureTypeName(FeatureType<?> type) {
        return type == FeatureType.SCATTERED_BLOCK ? "scattered_block" : null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void insertEntry(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
