package app12.animation.curve;

import app.curve15.Command;
import app.curve2.ActionType;
import app.render5.ActionRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageItem extends app10.Entity {
    public final Map<Object, Boolean> immuneTos = new HashMap<>();
    public ActionRegistry actions;
    public final List<Command> commands = new ArrayList<>();

    public PageItem() {
    }

    public boolean isImmuneTo(ActionType actionType) {
        return this.immuneTos.getOrDefault(actionType, false);
    }

    public ActionRegistry getActions() {
        return this.actions;
    }

    public void addCommand(Command command) {
        this.commands.add(command);
    }
}
