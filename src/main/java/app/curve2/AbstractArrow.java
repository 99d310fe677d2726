package app.curve2;

import output.ResultKind;

/** A shot in flight: where it is, how many targets it may pass through, and how it ended. */
public class AbstractArrow extends entity.Entity {
    public double y;
    /** How many targets the shot may pass through before it stops. */
    public int maxVisits;
    /** How the shot's path came out. */
    public ResultKind kind;

    public double getY() {
        return this.y;
    }

    public void setMaxVisits(int maxVisits) {
        this.maxVisits = maxVisits;
    }
}
