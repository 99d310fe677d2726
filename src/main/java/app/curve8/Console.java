package app.curve8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.render5.PathListener;

/**
 * A console that runs commands by name: a name found in entries runs at once; a call for any
 * other name is kept, with the listener it reports to, until something takes it. Lines written
 * to it are kept in order.
 */
public class Console {
    /** The commands it can run, by name. */
    public static final Map<String, Command> entries = new HashMap<>();

    /** The calls kept for names that had no command, in the order they came. */
    public final List<Call> stored = new ArrayList<>();
    public final List<String> lines = new ArrayList<>();

    public interface Command {
        void run(Console console, Object[] args);
    }

    /** One kept call: the name, its arguments and the listener it reports to (may be null). */
    public record Call(String key, Object[] args, PathListener listener) {
    }

    public static void invoke(Console console, String key, Object[] args) {
        entries.get(key).run(console, args);
    }

    public void store(String key, Object[] args, PathListener listener) {
        this.stored.add(new Call(key, args, listener));
    }

    public static void write(Console console, String line) {
        console.lines.add(line);
    }
}
