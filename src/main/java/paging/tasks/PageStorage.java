package paging.tasks;

/** A mob's memory that also keeps a stored state. */
public class PageStorage extends app.curve22.Mob.Memory {
    public Object storedState;
}
