package app.curve19;

import java.util.Set;

import app.text.layout.Vector3;

import app.curve16.Context;
import app.render5.ActionRegistry;
import app.text.layout.Path2;
import app5.Inventory;
import app.animation.curve.Entity;
import game.cache.loader.Node2;

public class LevelView extends Entity {
    public static final LevelView ENTRIES = new LevelView();
    private boolean active;
    private app.curve18.AbstractPathNavigation pathfinder;
    private ActionRegistry registry;
    private int flushCount;
    private boolean dirty;
    private int clearDirtyCount;
    private ActionRegistry registry2;
    private final LevelIndex index = new LevelIndex(this);
    private Vector3 position;
    /** What the view remembers, each value under its key. */
    private final app.curve22.Mob.Memory cache = new app.curve22.Mob.Memory();
    private boolean dead;
    private Context context;
    private LevelView levelView;
    private long l;
    private boolean loaded;
    private LevelDefinition definition = new LevelDefinition(app.curve21.Group.EMPTY);
    private boolean pending;
    private Inventory inventory;
    private ActionRegistry actions;
    private int i;
    private final Set<app.curve11.Item2> keySet = new java.util.HashSet<>();
    private int score;

    public boolean isActive() {
        return this.active;
    }

    /** Another name for getDefinition. */
    public LevelDefinition getLoader() {
        return this.definition;
    }

    public app.curve18.AbstractPathNavigation getPathfinder() {
        return this.pathfinder;
    }

    public ActionRegistry<?> getRegistry() {
        return this.registry;
    }

    /** The block the view is centred on: the one it stands in. */
    public Vector3 getCenter() {
        return this.getPos();
    }

    public void flush() {
        this.flushCount++;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void clearDirty() {
        this.clearDirtyCount++;
    }

    public ActionRegistry<?> registry() {
        return this.registry2;
    }

    public LevelIndex index() {
        return this.index;
    }

    public Vector3 getPosition() {
        return this.position;
    }

    public app.curve22.Mob.Memory getMemory() {
        return this.cache;
    }

    public app.curve22.Mob.Memory cache() {
        return this.cache;
    }

    public boolean isDead() {
        return this.dead;
    }

    /** What the view is: its definition, under the name the goals read it by. */
    public LevelDefinition groups() {
        return this.definition;
    }

    /** Makes the view what the definition says. */
    public void setLink(LevelDefinition definition) {
        this.definition = definition;
    }

    public void attach(Context context) {
        this.context = context;
    }

    /** How far the other view stands from this one. */
    public double distanceTo(LevelView levelView) {
        return Math.sqrt(this.distanceSqTo(levelView));
    }

    public void touch(LevelView levelView, long l) {
        this.levelView = levelView;
        this.l = l;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public LevelDefinition getDefinition() {
        return this.definition;
    }

    public boolean isPending() {
        return this.pending;
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    public ActionRegistry getActions() {
        return this.actions;
    }

    public void tick(long l, int i) {
        this.l = l;
        this.i = i;
    }

    public Set<app.curve11.Item2> keySet() {
        return this.keySet;
    }

    public int score(Node2 node2) {
        return this.score;
    }
}
