package app.layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.TypeDescriptor;

public class Settings {
    /** What the connection keeps for its packets: one object of each class. */
    public static class Storage {
        private final Map<Class<?>, Object> objects = new HashMap<>();

        public void put(Object object) {
            this.objects.put(object.getClass(), object);
        }

        public <T> T get(Class<T> type) {
            return type.cast(this.objects.get(type));
        }

        public <T> T lookup(Class<T> type) {
            return this.get(type);
        }

        public <T> T getHolder(Class<T> type) {
            return this.get(type);
        }

        public <T> T forClass(Class<T> type) {
            return this.get(type);
        }

        public <T> T getHandler(Class<T> type) {
            return this.get(type);
        }

        public <T> T getSetting(Class<T> type) {
            return this.get(type);
        }

        public <T> T getService(Class<T> type) {
            return this.get(type);
        }

        public <T> T find(Class<T> type) {
            return this.get(type);
        }

        public <T> T getComponent(Class<T> type) {
            return this.get(type);
        }

        /** Whether the connection still handles packets; an inactive one is left alone. */
        private boolean enabled = true;

        public boolean isEnabled() {
            return this.enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private final Storage storage = new Storage();
    private final List<Object> input = new ArrayList<>();
    private final List<TypeDescriptor<?>> types = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private int readIndex;
    private boolean dropped;

    public Settings() {
    }

    /** A new packet of the given id on the connection whose storage is given; the input is read from nothing. */
    public Settings(int id, Object input, Storage owner) {
        this.storage.objects.putAll(owner.objects);
        this.id = id;
    }

    public Settings(List<Object> input) {
        this.input.addAll(input);
    }

    @SuppressWarnings("unchecked")
    public <T> T read(TypeDescriptor<T> type) {
        return (T) this.input.get(this.readIndex++);
    }

    public <T> T evaluate(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T readNumber(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T readString(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T createArray(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T getCount(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T lookup(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T getNumber(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T bytesOf(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T getString(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> void write(TypeDescriptor<T> type, T value) {
        this.types.add(type);
        this.values.add(value);
    }

    public <T> void put(TypeDescriptor<T> type, T value) {
        this.write(type, value);
    }

    public <T> void writeShort(TypeDescriptor<T> type, T value) {
        this.write(type, value);
    }

    public <T> void setFlag(TypeDescriptor<T> type, T value) {
        this.write(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(TypeDescriptor<T> type, int index) {
        return (T) this.values.get(this.position(type, index));
    }

    public <T> T encode(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T option(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T read(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T getValue(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T readValue(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T getString(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T getOption(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T getInteger(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T readVarInt(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T readInt(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T resolve(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T readIntArray(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T readNumber(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T constant(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    /** The next input value, as read does. */
    public <T> T readValue(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T getValue(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T readStatus(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> T box(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    /** Reads the next input value and writes it on unchanged, as write(type) does. */
    public <T> T writeSection(TypeDescriptor<T> type) {
        return this.write(type);
    }

    public <T> T writeType(TypeDescriptor<T> type) {
        return this.write(type);
    }

    public <T> T writeFlag(TypeDescriptor<T> type) {
        return this.write(type);
    }

    /** The next input value, as read does. */
    public <T> T get(TypeDescriptor<T> type) {
        return this.read(type);
    }

    /** Reads the next input value and writes it on unchanged. */
    public <T> T write(TypeDescriptor<T> type) {
        T value = this.read(type);
        this.write(type, value);
        return value;
    }

    public <T> T select(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T lookup(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T findKey(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T findCursors(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T getArgument(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T readFlag(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T readString(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    /** The next input value, as read does. */
    public <T> T readItem(TypeDescriptor<T> type) {
        return this.read(type);
    }

    public <T> void store(TypeDescriptor<T> type, T value) {
        this.write(type, value);
    }

    public <T> void writeValue(TypeDescriptor<T> type, T value) {
        this.write(type, value);
    }

    public <T> void set(TypeDescriptor<T> type, int index, T value) {
        this.values.set(this.position(type, index), value);
    }

    /** Replaces the first value of the type. */
    public <T> void set(TypeDescriptor<T> type, T value) {
        this.set(type, 0, value);
    }

    public <T> void writeValue(TypeDescriptor<T> type, int index, T value) {
        this.set(type, index, value);
    }

    public <T> void setString(TypeDescriptor<T> type, int index, T value) {
        this.set(type, index, value);
    }

    public <T> void setValue(TypeDescriptor<T> type, int index, T value) {
        this.set(type, index, value);
    }

    public <T> void write(TypeDescriptor<T> type, int index, T value) {
        this.set(type, index, value);
    }

    public <T> void writeLong(TypeDescriptor<T> type, T value) {
        this.write(type, value);
    }

    public <T> void writeEncoded(TypeDescriptor<T> type, T value) {
        this.write(type, value);
    }

    public <T> void setInteger(TypeDescriptor<T> type, T value) {
        this.write(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T remove(TypeDescriptor<T> type) {
        int position = this.position(type, 0);
        this.types.remove(position);
        return (T) this.values.remove(position);
    }

    /** The storage of the connection this packet travels on. */
    public Storage getRegistry() {
        return this.storage;
    }

    public Storage getContainer() {
        return this.storage;
    }

    /** The config a JSON block is checked against and applied to: the storage of the connection. */
    public Storage getConfig() {
        return this.storage;
    }

    public Storage registry() {
        return this.storage;
    }

    public Storage cache() {
        return this.storage;
    }

    public Storage getCache() {
        return this.storage;
    }

    public Storage pipeline() {
        return this.storage;
    }

    public Storage getContext() {
        return this.storage;
    }

    public Storage getHost() {
        return this.storage;
    }

    public Storage getSettings() {
        return this.storage;
    }

    public Storage getHolders() {
        return this.storage;
    }

    public Storage getCanvas() {
        return this.storage;
    }

    public Storage getServices() {
        return this.storage;
    }

    public Storage services() {
        return this.storage;
    }

    public Storage defaults() {
        return this.storage;
    }

    /** The buffer the connection keeps in its storage, which the packet's points are written to. */
    public app.curve13.Buffer getBuffer() {
        return this.storage.get(app.curve13.Buffer.class);
    }

    public Storage getOwner() {
        return this.storage;
    }

    public Storage getTarget() {
        return this.storage;
    }

    /** The connection this packet travels on, known by its storage. */
    public Storage key() {
        return this.storage;
    }

    /** The connection this packet travels on, known by its storage. */
    public Storage getPanel() {
        return this.storage;
    }

    /** The id of this packet. */
    public int getState() {
        return this.id;
    }

    /** The id of this packet, and the protocol it was sent on through (null until it is sent). */
    public int id;
    public Class<?> destination;

    /** A new packet of the given id on the same connection, filled in by the given writer; send it on with to. */
    public Settings register(int id, ThrowingConsumer writer) throws Exception {
        Settings packet = new Settings();
        packet.storage.objects.putAll(this.storage.objects);
        packet.id = id;
        writer.accept(packet);
        return packet;
    }

    /** Sends this packet on through the given protocol. */
    public void to(Class<?> protocol) {
        this.destination = protocol;
    }

    /** Drops every value written so far, so that nothing of this packet goes on. */
    public void flush() {
        this.types.clear();
        this.values.clear();
        this.dropped = true;
    }

    /** Whether this packet was dropped by flush. */
    public boolean isFinished() {
        return this.dropped;
    }

    /** Drops this packet: nothing written to it goes on. */
    public void finish() {
        this.flush();
    }

    /** Drops this packet, as flush does. */
    public void convert() {
        this.flush();
    }

    /** A new, empty packet of the given id on the same connection; send it on with dispatch. */
    public Settings open(int id) {
        Settings packet = new Settings();
        packet.storage.objects.putAll(this.storage.objects);
        packet.id = id;
        return packet;
    }

    /** Sends this packet on through the given protocol, as to does. */
    public void dispatch(Class<?> protocol) {
        this.to(protocol);
    }

    /** A new, empty packet of the given id on the same connection, as open gives. */
    public Settings fork(int id) {
        return this.open(id);
    }

    /** Sends this packet on through the given protocol, as to does; the two scheduling flags are not used here. */
    public void add(Class<?> protocol, boolean skipCurrent, boolean currentThread) {
        this.to(protocol);
    }

    public void attach(Class<?> protocol) {
        this.to(protocol);
    }

    public void restrictTo(Class<?> protocol) {
        this.to(protocol);
    }

    public void using(Class<?> protocol) {
        this.to(protocol);
    }

    public void putType(Class<?> protocol) {
        this.to(protocol);
    }

    /** A new packet of the given id on the same connection, filled in by the given writer, as register gives. */
    public Settings add(int id, ThrowingConsumer writer) throws Exception {
        return this.register(id, writer);
    }

    public void register(Class<?> protocol) {
        this.to(protocol);
    }

    /** Sends this packet on through the given protocol, as to does; the two scheduling flags are not used here. */
    public void register(Class<?> protocol, boolean skipCurrent, boolean currentThread) {
        this.to(protocol);
    }

    /** A new, empty packet of the given id on the same connection, as open gives. */
    public Settings getChild(int id) {
        return this.open(id);
    }

    public <T> T readList(TypeDescriptor<T> type) {
        return this.read(type);
    }

    /** Reads the next value of the packet: the chunk column the given codec decoded. */
    public app.render5.Timeline2 createTimeline(app.curve19.PacketCodec codec) {
        return (app.render5.Timeline2) this.input.get(this.readIndex++);
    }

    /** The same read, for the chunk type the world's service hands out. */
    public app.render5.Timeline2 createTimeline(app.curve4.ServiceHandle handle) {
        return (app.render5.Timeline2) this.input.get(this.readIndex++);
    }

    /** Starts reading the packet's input again from its first value. */
    public void refresh() {
        this.readIndex = 0;
    }

    public void reset() {
        this.readIndex = 0;
        this.types.clear();
        this.values.clear();
    }

    private int position(TypeDescriptor<?> type, int index) {
        int seen = 0;
        for (int i = 0; i < this.types.size(); i++) {
            if (this.types.get(i) == type) {
                if (seen == index) {
                    return i;
                }
                seen++;
            }
        }
        throw new IndexOutOfBoundsException("No value " + index + " of type " + type);
    }
}
