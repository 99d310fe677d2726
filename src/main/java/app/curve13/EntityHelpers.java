package app.curve13;

import app.curve21.Callback;
import app.render5.Vec3;
import app.search.sorted.MobEntity;
import app6.BreedableAnimal;
import app6.Cursor;
import app7.Creature;

public enum EntityHelpers {
    HANDLERS,
    HANDLER,
    TARGET_HIT,
    HELPER,
    DISPATCHER,
    TRACKER,
    GROUPS,
    TRADE,
    MOVE,
    ENTER,
    INTERACTION;
    /** The triggers under the names their callers fire them by. */
    public static final EntityHelpers tracker = TRACKER;
    public static final EntityHelpers dispatcher = DISPATCHER;
    public static final EntityHelpers instance = GROUPS;
    public static final EntityHelpers tradeTrigger = TRADE;
    public static final EntityHelpers Hooks = MOVE;
    public static final EntityHelpers Listeners = ENTER;
    public static final EntityHelpers Interaction = INTERACTION;
    /** What the trigger was last fired with, after the callback. */
    private Object[] details = new Object[0];
    private Callback callback;
    private Cursor cursor;
    private Creature creature;
    private Vec3 vec3;
    private int i;
    private BreedableAnimal breedableAnimal;
    private BreedableAnimal breedableAnimal2;
    private MobEntity mobEntity;

    public void handle(Callback callback, Cursor cursor) {
        this.callback = callback;
        this.cursor = cursor;
    }

    public void trigger(Callback callback, Creature creature, Vec3 vec3, int i) {
        this.callback = callback;
        this.creature = creature;
        this.vec3 = vec3;
        this.i = i;
    }

    public void attach(Callback callback, Cursor cursor) {
        this.callback = callback;
        this.cursor = cursor;
    }

    private void record(Callback callback, Object... details) {
        this.callback = callback;
        this.details = details;
    }

    /** The callback the trigger was last fired for, and what came with it. */
    public Callback getCallback() {
        return this.callback;
    }

    public Object[] getDetails() {
        return this.details.clone();
    }

    public void track(Callback target, java.util.List<?> nearby) {
        this.record(target, nearby);
    }

    public void dispatch(Callback callback, app.search.sorted.BlockState state) {
        this.record(callback, state);
    }

    public void dispatch(Callback callback, app.text.layout.Vector3 pos, Cursor cursor) {
        this.record(callback, pos, cursor);
    }

    public void onMove(Callback callback, Cursor cursor) {
        this.record(callback, cursor);
    }

    public void onEnter(Callback callback, world.curve15.layout.BlockPos pos, Cursor cursor) {
        this.record(callback, pos, cursor);
    }

    public void fire(Callback callback, MobEntity merchant, Cursor item) {
        this.record(callback, merchant, item);
    }

    public void attachGroup(Callback callback, app.curve4.ItemGroup group) {
        this.record(callback, group);
    }

    public void apply(Callback callback, BreedableAnimal animal) {
        this.record(callback, animal);
    }

    public void handleBreed(Callback callback, BreedableAnimal breedableAnimal, BreedableAnimal breedableAnimal2, MobEntity mobEntity) {
        this.callback = callback;
        this.breedableAnimal = breedableAnimal;
        this.breedableAnimal2 = breedableAnimal2;
        this.mobEntity = mobEntity;
    }
}
