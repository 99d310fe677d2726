package app.curve17;

import app.animation.curve.Entity;
import app.render5.LivingEntity;
import app.render5.Vec3;
import app2.World4;
import app7.PathNavigator2;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import spline.BoundingBox;

public class Creature {
    public Object rotation;
    public Object prevRotation;
    public World4 world;
    private LivingEntity target;
    private double x;
    private double z;
    private boolean attacking;
    private boolean silent;
    private Object blockPos;
    private Map<Object, Vec3> lookMap = new HashMap<>();
    private int y;
    private Object explosionPower;
    private Random random;
    /** The creature's motion, which its move helper pushes toward the spot it is sent to. */
    private vector.Vector3 navigator = new vector.Vector3(0.0, 0.0, 0.0);
    private BoundingBox box;
    private PathNavigator2 navigation;
    private Set<Object> see = new HashSet<>();

    public LivingEntity getTarget() {
        return this.target;
    }

    public double getX() {
        return this.x;
    }

    public double getZ() {
        return this.z;
    }

    public void setAttacking(boolean flag) {
        this.attacking = flag;
    }

    public boolean isSilent() {
        return this.silent;
    }

    public Object getBlockPos() {
        return this.blockPos;
    }

    public Vec3 getLook(float f) {
        return this.lookMap.get(f);
    }

    public int getY(double d) {
        return this.y;
    }

    public Object getExplosionPower() {
        return this.explosionPower;
    }

    public Random getRandom() {
        return this.random;
    }

    public int getY() {
        return this.y;
    }

    public vector.Vector3 getNavigator() {
        return this.navigator;
    }

    public void setCooldown(vector.Vector3 motion) {
        this.navigator = motion;
    }

    public BoundingBox getBox() {
        return this.box;
    }

    public PathNavigator2 getNavigation() {
        return this.navigation;
    }

    public boolean canSee(LivingEntity livingEntity) {
        return this.see.contains(livingEntity);
    }
}
