package app.search.sorted;

public class Entity16 extends app3.Entity {
    private boolean child;

    public boolean isChild() { return this.child; }
}
