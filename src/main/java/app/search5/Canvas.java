package app.search5;

/** An entity drawn in poses: resting, or in one of two states. */
public class Canvas extends app10.Entity {
    public int poseIndex;
    private boolean inactive;
    private boolean primaryState;
    private boolean secondaryState;

    public boolean isInactive() { return this.inactive; }

    public boolean isPrimaryState() { return this.primaryState; }

    public boolean isSecondaryState() { return this.secondaryState; }
}
