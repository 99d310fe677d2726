package sampling;

public class Context28 extends app.curve22.Mob {
    public boolean path;

    public boolean hasPath() {
        return this.path;
    }
}
