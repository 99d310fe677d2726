package sampling;

import app5.AnimState;

/** A mob that acts in states, such as attacking. */
public class Branch extends render.Mob {
    public AnimState state;

    public AnimState getState() {
        return this.state;
    }

    public boolean blocked;

    public boolean isBlocked() {
        return this.blocked;
    }
}
