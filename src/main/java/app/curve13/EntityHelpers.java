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
    DISPATCHER;
    public static Object tracker;
    public static Object dispatcher;
    public static Object instance;
    public static Object tradeTrigger;
    public static Object Hooks;
    public static Object Listeners;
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

    public void handleBreed(Callback callback, BreedableAnimal breedableAnimal, BreedableAnimal breedableAnimal2, MobEntity mobEntity) {
        this.callback = callback;
        this.breedableAnimal = breedableAnimal;
        this.breedableAnimal2 = breedableAnimal2;
        this.mobEntity = mobEntity;
    }
}
