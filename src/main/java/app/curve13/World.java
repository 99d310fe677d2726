package app.curve13;

import java.util.Random;

import app.animation.curve.Axis;
import app.curve15.SoundEvent;
import app.curve15.layout.Vector3;
import app2.World4;
import app6.Cursor;
import java.util.HashMap;
import java.util.Map;

/** Used as a selector (SELECTOR), a world takes the entities that are still alive. */
public class World extends entity.Entity implements java.util.function.Predicate<app.animation.curve.Entity> {
    public static final World SELECTOR = new World();
    public World4 level;
    public int spawnTime;
    /** The level whose entities are searched and added to. */
    public app.curve16.Context entities;
    public float yaw;
    public float pitch;
    public int time;
    private boolean alive;
    /** The entity's age in ticks. */
    private int ticks;
    private Vector3 position;
    private Vector3 targetPosition;
    private double y;
    private final app.curve10.Bounds.Navigator controller = new app.curve10.Bounds.Navigator();
    private Vector3 destination;
    private Vector3 path;
    private boolean paused;
    private boolean inWater;
    private int baseHeight;
    private final creatures.LookControl moveHelper = new creatures.LookControl();
    private float speed;
    private math.BoundingBox box;
    private Map<Object, Cursor> cursorMap = new HashMap<>();
    private final AttackHandler attackHandler = new AttackHandler();
    private Random random;
    private Object player;
    private Random rng;
    private Random randomSource;
    /** The side the entity holds its main item on. */
    private app.render6.Region handSide;
    private animation.Cursor mainCursor;
    private animation.Cursor offCursor;
    private SoundEvent soundEvent;
    private float f;
    private float f2;
    private Axis axis;
    private Cursor cursor;

    public boolean isAlive() {
        return this.alive;
    }

    public int getTicks() {
        return this.ticks;
    }

    public Vector3 getPosition() {
        return this.position;
    }

    public Vector3 getTargetPosition() {
        return this.targetPosition;
    }

    public double getY() {
        return this.y;
    }

    public app.curve10.Bounds.Navigator getController() {
        return this.controller;
    }

    public Vector3 getDestination() {
        return this.destination;
    }

    public void setPath(Vector3 vector3) {
        this.path = vector3;
    }

    public void setPaused(boolean flag) {
        this.paused = flag;
    }

    public boolean isInWater() {
        return this.inWater;
    }

    public int getBaseHeight() {
        return this.baseHeight;
    }

    public creatures.LookControl getMoveHelper() {
        return this.moveHelper;
    }

    public float getSpeed() {
        return this.speed;
    }

    public math.BoundingBox getBox() {
        return this.box;
    }

    public Cursor getCursor(Axis axis) {
        return this.cursorMap.get(axis);
    }

    public AttackHandler getAttackHandler() {
        return this.attackHandler;
    }

    /** Whether the entity is one this selector takes: it is still alive. */
    @Override
    public boolean test(app.animation.curve.Entity entity) {
        return entity.isAlive();
    }

    /** What the world goes after: the entity it attacks and how fast it closes in. */
    public static class AttackHandler {
        private app3.Entity target;
        private float speed;

        public void attack(app3.Entity target, float speed) {
            this.target = target;
            this.speed = speed;
        }

        public app3.Entity getTarget() {
            return this.target;
        }

        public float getSpeed() {
            return this.speed;
        }
    }

    public static Random getRandom(World world) {
        return world.random;
    }

    public Object getPlayer() {
        return this.player;
    }

    public static Random getRng(World world) {
        return world.rng;
    }

    public static Random getRandomSource(World world) {
        return world.randomSource;
    }

    public app.render6.Region getHandSide() {
        return this.handSide;
    }

    public animation.Cursor getMainCursor() {
        return this.mainCursor;
    }

    public animation.Cursor getOffCursor() {
        return this.offCursor;
    }

    public void playSound(SoundEvent soundEvent, float f, float f2) {
        this.soundEvent = soundEvent;
        this.f = f;
        this.f2 = f2;
    }

    public void setCursor(Axis axis, Cursor cursor) {
        this.axis = axis;
        this.cursor = cursor;
    }
}
