package app.search.sorted;

public class Entity16 {
    private boolean child;

    public boolean isChild() { return this.child; }
}
