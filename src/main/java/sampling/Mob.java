package sampling;

public class Mob extends app12.animation.curve.PageItem {
    public boolean ready;
    public boolean valid;

    public boolean isReady() {
        return this.ready;
    }

    public boolean isValid() {
        return this.valid;
    }
}
