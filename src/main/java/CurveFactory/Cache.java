package CurveFactory;

import app.animation.curve.Entity;
import app.curve15.SoundEvent;
import java.util.Random;

public class Cache {
    public Object world;
    private Entity target;
    private int charge;
    private Object lookControl;
    private Random cooldownRandom = new Random();
    private Object position;
    private Random pitchRandom = new Random();
    private Random pitchOffsetRandom = new Random();

    public Entity getTarget() { return this.target; }

    public void setCharge(int value) { this.charge = value; }

    public Object getLookControl() { return this.lookControl; }

    public double distanceSq(Entity entity) { return 0.0; }

    public static Random cooldownRandom(Cache cache) { return cache.cooldownRandom; }

    public Object getPosition() { return this.position; }

    public static Random pitchRandom(Cache cache) { return cache.pitchRandom; }

    public static Random pitchOffsetRandom(Cache cache) { return cache.pitchOffsetRandom; }

    public void setTarget(Entity entity) { this.target = entity; }

    public void playSound(SoundEvent soundEvent, float value, float value2) {}
}
