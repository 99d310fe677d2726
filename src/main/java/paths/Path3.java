package paths;

public class Path3 {
    public boolean valid;
    public boolean blocked;
    public boolean locked;

    public boolean isValid() {
        return this.valid;
    }

    public boolean isBlocked() {
        return this.blocked;
    }

    public boolean isLocked() {
        return this.locked;
    }
}
