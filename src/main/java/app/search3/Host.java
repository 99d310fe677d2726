package app.search3;

import java.util.ArrayList;
import java.util.List;

import app7.Handle;

public class Host {
    private static Host registry;

    public static Host getRegistry() { return registry; }

    public Object get(String key) { return null; }

    /** Handles this host has been given, in order. */
    private final List<Handle> handles = new ArrayList<>();

    public void accept(Handle handle) { this.handles.add(handle); }

    /** The name a handle carries, as text. */
    public String nameOf(Handle handle) { return String.valueOf(handle.getName()); }
}
