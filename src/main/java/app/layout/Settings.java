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
    }

    private final Storage storage = new Storage();
    private final List<Object> input = new ArrayList<>();
    private final List<TypeDescriptor<?>> types = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private int readIndex;

    public Settings() {
    }

    public Settings(List<Object> input) {
        this.input.addAll(input);
    }

    @SuppressWarnings("unchecked")
    public <T> T read(TypeDescriptor<T> type) {
        return (T) this.input.get(this.readIndex++);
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

    public <T> T select(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T lookup(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> T findKey(TypeDescriptor<T> type, int index) {
        return this.get(type, index);
    }

    public <T> void set(TypeDescriptor<T> type, int index, T value) {
        this.values.set(this.position(type, index), value);
    }

    public <T> void writeValue(TypeDescriptor<T> type, int index, T value) {
        this.set(type, index, value);
    }

    public <T> void setString(TypeDescriptor<T> type, int index, T value) {
        this.set(type, index, value);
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

    public Storage pipeline() {
        return this.storage;
    }

    /** Drops every value written so far, so that nothing of this packet goes on. */
    public void flush() {
        this.types.clear();
        this.values.clear();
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
