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

    /** Another name for getGroup. */
    public Group getState() {
        return this.group;
    }

    /** The same definition with the view in the other group. */
    public LevelDefinition getMember(Group group) {
        return new LevelDefinition(group);
    }
}
