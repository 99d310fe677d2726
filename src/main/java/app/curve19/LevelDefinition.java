package app.curve19;

import app.curve21.Group;

/** What a view is: the group it belongs to. */
public class LevelDefinition {
    private final Group group;

    public LevelDefinition(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return this.group;
    }
}
