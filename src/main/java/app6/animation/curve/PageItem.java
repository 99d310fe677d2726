package app6.animation.curve;

/** A rider: a living entity with its facing and movement input. */
public class PageItem extends app.animation.curve.PageItem {
    /** Where the rider faces: its yaw and pitch. */
    public float rotation;
    public float pitch;
    /** The rider's movement input: sideways as speed, forward as charge. */
    public float speed;
    public float charge;

    public boolean isDead() {
        return !this.isAlive();
    }
}
