package CurveFactory;

import app.animation.curve.Entity;
import app.curve15.SoundEvent;
import java.util.Random;

public class Cache {
    public app2.Context world;
    private Entity target;
    private int charge;
    private final LookControl lookControl = new LookControl();
    private Random cooldownRandom = new Random();
    private app.text.layout.Vector3 position;
    private Random pitchRandom = new Random();
    private Random pitchOffsetRandom = new Random();

    public Entity getTarget() { return this.target; }

    public void setCharge(int value) { this.charge = value; }

    public LookControl getLookControl() { return this.lookControl; }

    public double distanceSq(Entity entity) { return 0.0; }

    public static Random cooldownRandom(Cache cache) { return cache.cooldownRandom; }

    public app.text.layout.Vector3 getPosition() { return this.position; }

    public static Random pitchRandom(Cache cache) { return cache.pitchRandom; }

    public static Random pitchOffsetRandom(Cache cache) { return cache.pitchOffsetRandom; }

    public void setTarget(Entity entity) { this.target = entity; }

    public void playSound(SoundEvent soundEvent, float value, float value2) {}

    /** Where the mob looks: the entity it turns to and how far it may turn, in degrees, per update. */
    public static class LookControl {
        public Entity target;
        public float maxYawChange;
        public float maxPitchChange;

        public void lookAt(Entity entity, float maxYawChange, float maxPitchChange) {
            this.target = entity;
            this.maxYawChange = maxYawChange;
            this.maxPitchChange = maxPitchChange;
        }
    }
}
