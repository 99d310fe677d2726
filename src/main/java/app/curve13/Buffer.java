package app.curve13;

import app.curve14.Command;
import app.layout.ValueHolder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import roster.PlayerRoster;

/** What a connection keeps: one object of each class. */
public class Buffer {
    private Map<Object, Object> lookupMap = new HashMap<>();
    private Map<Object, Object> getMap = new HashMap<>();
    private Set<Object> has = new HashSet<>();
    private ValueHolder valueHolder;
    private Command command;
    private Set<Object> component = new HashSet<>();
    private Map<Object, PlayerRoster> componentMap = new HashMap<>();

    public <T> T lookup(Class<T> class0) {
        return class0.cast(this.lookupMap.get(class0));
    }

    public <T> T get(Class<T> class0) {
        return class0.cast(this.getMap.get(class0));
    }

    public boolean has(Class<?> class0) {
        return this.has.contains(class0);
    }

    public void add(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
        this.add((Object) valueHolder);
    }

    /** Keeps the object under its class, where has, get and lookup find it. */
    public void add(Object value) {
        this.lookupMap.put(value.getClass(), value);
        this.getMap.put(value.getClass(), value);
        this.has.add(value.getClass());
    }

    public void submit(Command command) {
        this.command = command;
    }

    public boolean hasComponent(Class<?> class0) {
        return this.component.contains(class0);
    }

    public PlayerRoster getComponent(Class<?> class0) {
        return this.componentMap.get(class0);
    }
}
