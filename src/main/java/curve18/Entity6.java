package curve18;

public class Entity6 {
    public float bodyYaw;
    public float headYaw;
    private Object head;
    private Object body;
    private Object leftArm;
    private Object rightArm;
    private Object leftLeg;
    private Object rightLeg;
    private Object visible;
    private boolean crouching;
    private Object angles;

    public Object getHead() {
        return this.head;
    }

    public Object getBody() {
        return this.body;
    }

    public Object getLeftArm() {
        return this.leftArm;
    }

    public Object getRightArm() {
        return this.rightArm;
    }

    public Object getLeftLeg() {
        return this.leftLeg;
    }

    public Object getRightLeg() {
        return this.rightLeg;
    }

    public Object isVisible() {
        return this.visible;
    }

    public boolean isCrouching() {
        return this.crouching;
    }

    public Object getAngles() {
        return this.angles;
    }
}
