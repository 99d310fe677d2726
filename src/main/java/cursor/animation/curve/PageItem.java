package cursor.animation.curve;

import java.util.ArrayList;
import java.util.List;

import app.curve15.Command;

/** A living thing that items are used by: it carries the effects that act on it. */
public class PageItem {
    /** The effects acting on it. */
    public final List<Command> effects = new ArrayList<>();

    /** Takes every effect off; true when there was one to take. */
    public boolean process() {
        boolean had = !this.effects.isEmpty();
        this.effects.clear();
        return had;
    }
}
