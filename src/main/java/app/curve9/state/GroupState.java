package app.curve9.state;

import app.curve9.AbstractEntityGroup;

/** What an entity group hands on to the one that takes its place: its two states, its counter and its children. */
public class GroupState {
    public Object primaryState;
    public Object secondaryState;
    public int counter;
    public app5.Inventory children;

    public void copyFrom(AbstractEntityGroup group) {
        this.counter = group.counter;
        this.children = group.children;
    }
}
