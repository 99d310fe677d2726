package sampling;

import app5.AnimState;

public class Branch {
    public AnimState state;

    public AnimState getState() {
        return this.state;
    }

    public boolean blocked;

    public boolean isBlocked() {
        return this.blocked;
    }
}
