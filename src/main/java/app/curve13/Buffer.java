package app.curve13;

import app.curve14.Command;
import app.layout.ValueHolder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import roster.PlayerRoster;

public enum Buffer {
    ;
    private Map<Object, Object> lookupMap = new HashMap<>();
    private Map<Object, Object> getMap = new HashMap<>();
    private Set<Object> has = new HashSet<>();
    private ValueHolder valueHolder;
    private Command command;
    private Set<Object> component = new HashSet<>();
    private Map<Object, PlayerRoster> componentMap = new HashMap<>();

    public Object lookup(Class<?> class0) {
        return this.lookupMap.get(class0);
    }

    public <T> T get(Class<T> class0) {
        return class0.cast(this.getMap.get(class0));
    }

    public boolean has(Class<?> class0) {
        return this.has.contains(class0);
    }

    public void add(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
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
