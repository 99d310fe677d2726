package sampling;

public class Mob {
    public boolean ready;
    public boolean valid;

    public boolean isReady() {
        return this.ready;
    }

    public boolean isValid() {
        return this.valid;
    }
}
