package app.curve7;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.curve14.Key;
import app.curve15.DependencyModule;

/**
 * Checks a tree of modules: each module registers under its path, and a module that needs a key
 * this registry does not provide is reported as an error under that path.
 */
public class ComponentRegistry {
    private final List<String> errors;
    private final String path;
    private final Set<Key<?>> provided;

    public ComponentRegistry() {
        this(new ArrayList<>(), "", new HashSet<>());
    }

    private ComponentRegistry(List<String> errors, String path, Set<Key<?>> provided) {
        this.errors = errors;
        this.path = path;
        this.provided = provided;
    }

    /** The registry for a part of this one; its errors go to the same list. */
    public ComponentRegistry child(String name) {
        return new ComponentRegistry(this.errors, this.path + name, this.provided);
    }

    public void addError(String message) {
        this.errors.add(this.path + ": " + message);
    }

    /** Reports the keys the module depends on that are not provided here. */
    public void register(DependencyModule module) {
        Set<Key<?>> missing = new HashSet<>(module.getDependencies());
        missing.removeAll(this.provided);
        if (!missing.isEmpty()) {
            this.addError("Parameters " + missing + " are not provided in this context");
        }
    }
}
