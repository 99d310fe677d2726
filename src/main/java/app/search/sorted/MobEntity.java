package app.search.sorted;

import app.cache.loader.Entity;
import app.curve12.Marker;
import app.search.sorted.BlockState;
import app.curve20.ActionResult;
import app.curve5.PathGraph;
import app.curve7.TimeWindowScore;
import app.search.Attributes;
import app.search.NodeBox;
import app.search2.BlockReader;
import app.search5.Config;
import app.text.layout.Vector3;
import app2.Axis;
import app5.Renderer;
import app7.PageRange;
import content.types.SoundEvent;
import content.types.layout.EntityType;
import curve8.RootNode;
import items.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import server.level.LevelContext;
import world.Context;

public class MobEntity extends RootNode {
    public Random random = new Random();
    public Context level;
    public List entityData;
    public boolean lastSoundTick;
    private int age;
    private double randomY;
    private final List<Config> additionalSaveDatas = new ArrayList<>();
    private boolean fertile;
    private boolean baby;
    private boolean sneaking;
    private double worldTime;
    private Object soundVolume;
    private Object soundPitch;
    private double y;
    private boolean ready;
    private EntityType entityType;
    private Context context;

    public MobEntity() {
    }

    public MobEntity(EntityType entityType, Context context) {
        this.entityType = entityType;
        this.context = context;
    }

    public int getAge() { return this.age; }

    public void registerGoals() {}

    public void aiStep() {}

    public double getRandomY() { return this.randomY; }

    public Object randomX(double value) { return null; }

    public Object randomZ(double value) { return null; }

    public boolean isImmuneTo(BlockState blockState) { return false; }

    public boolean hurt(BlockState blockState, float value) { return false; }

    public void addAdditionalSaveData(Config config) { this.additionalSaveDatas.add(config); }

    public void readAdditionalSaveData(Config config) {}

    public boolean isFertile() { return this.fertile; }

    public void dropExperience(int value, boolean flag) {}

    public ActionResult mobInteract(Entity entity, BlockReader blockReader) { return null; }

    public void setBaby(boolean flag) { this.baby = flag; }

    public boolean isSneaking() { return this.sneaking; }

    public void onRemove() {}

    public double getWorldTime() { return this.worldTime; }

    public Object getSoundVolume() { return this.soundVolume; }

    public Object getSoundPitch() { return this.soundPitch; }

    public void writeAdditional(Config config) {}

    public void readAdditional(Config config) {}

    public base.Entity onInitialSpawn(LevelContext levelContext) { return null; }

    public void readSpawnData(BlockState blockState) {}

    public double getY() { return this.y; }

    public Object offsetX(double value) { return null; }

    public Object offsetZ(double value) { return null; }

    public boolean addItemToSlot(int value, Cursor cursor) { return false; }

    public boolean isReady() { return this.ready; }

    public Marker generate(Renderer renderer, TimeWindowScore timeWindowScore, NodeBox nodeBox, Marker marker, Config config) { return null; }

    public double getAttributeValue(Attributes attributes) { return 0.0; }

    public void setAttribute(Axis axis, float value) {}

    public void setPathfindingMalus(Axis axis, float value) {}

    public void playSound(SoundEvent soundEvent, Object value, Object value2) {}

    public float getWalkTargetValue(Vector3 pos, PathGraph reader) { return 0.0F; }

    public double getSpeed2() { return 0.0; }

    public int getAmbientSoundInterval() { return 0; }

    public boolean canSpawnAt(double distance) { return false; }

    public int getExperience(Entity player) { return 0; }

    public boolean isInLove() { return false; }

    public Context getScrollData() { return null; }

    public PageRange getMessages() { return null; }

    public void setMessages(PageRange messages) {}
}
