package app.search5;

public class Canvas {
    public Object poseIndex;
    private boolean inactive;
    private boolean primaryState;
    private boolean secondaryState;

    public boolean isInactive() { return this.inactive; }

    public boolean isPrimaryState() { return this.primaryState; }

    public boolean isSecondaryState() { return this.secondaryState; }
}
