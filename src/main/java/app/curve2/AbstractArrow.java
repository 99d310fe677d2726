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

    /** Launches the shot along the direction; moving it is the host's work, so this does nothing. */
    public void shoot(double x, double y, double z, float velocity, int inaccuracy) {
    }

    public void setMaxVisits(int maxVisits) {
        this.maxVisits = maxVisits;
    }
}
