package search.page.item;

import app.curve15.Command;
import java.util.ArrayList;
import java.util.List;

public class PageItem extends base.Entity {
    /** The commands submitted to the item, in order. */
    public final List<Command> commands = new ArrayList<>();
    public float speed;

    public void submit(Command command) {
        this.commands.add(command);
    }

    public void addSpeed(float amount) {
        this.speed += amount;
    }
}
