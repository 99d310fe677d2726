package curve18;

public class Entity6 extends client.animation.curve.PageItem {
    public float bodyYaw;
    public float headYaw;
    private app.curve20.Vec3 head = new app.curve20.Vec3(0.0F, 0.0F, 0.0F);
    private app.curve20.Vec3 body = new app.curve20.Vec3(0.0F, 0.0F, 0.0F);
    private app.curve20.Vec3 leftArm = new app.curve20.Vec3(0.0F, 0.0F, 0.0F);
    private app.curve20.Vec3 rightArm = new app.curve20.Vec3(0.0F, 0.0F, 0.0F);
    private app.curve20.Vec3 leftLeg = new app.curve20.Vec3(0.0F, 0.0F, 0.0F);
    private app.curve20.Vec3 rightLeg = new app.curve20.Vec3(0.0F, 0.0F, 0.0F);
    private boolean visible = true;
    private boolean crouching;
    private app.curve20.EulerAngles angles = new app.curve20.EulerAngles(0.0F, 0.0F, 0.0F);

    public app.curve20.Vec3 getHead() {
        return this.head;
    }

    public app.curve20.Vec3 getBody() {
        return this.body;
    }

    public app.curve20.Vec3 getLeftArm() {
        return this.leftArm;
    }

    public app.curve20.Vec3 getRightArm() {
        return this.rightArm;
    }

    public app.curve20.Vec3 getLeftLeg() {
        return this.leftLeg;
    }

    public app.curve20.Vec3 getRightLeg() {
        return this.rightLeg;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isCrouching() {
        return this.crouching;
    }

    public app.curve20.EulerAngles getAngles() {
        return this.angles;
    }
}
