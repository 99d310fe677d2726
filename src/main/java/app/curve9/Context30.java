/*
 * Abstract base for a game entity that keeps a byte of bit flags and an optional owner UUID in
 * synced entity data, registers its AI goals, writes and reads its state to a Config tag, and
 * averages parents' attributes into offspring. The static block builds the shared data keys, a
 * visibility checker that accepts only ready instances of this class within radius 16, and a
 * Bounds over seven spline providers. defineSynchedData defines the flag and owner entries that
 * getFlag, setFlag, getOwnerUuid and setOwnerUuid then read and write, so it has to run before any
 * of them. Saving and loading go through the same tag keys, and loading finishes by calling
 * refreshState2 once every value is in place.
 */
package app.curve9;

import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import app.Feed;
import app.Cursor;

import app.curve8.WanderGoal;

import app.cache.loader.Entity;
import app2.Context;
import app.search2.SplineProvider;
import app.search2.Ownable;
import app.curve10.VisibilityChecker;

import app.render2.Drifter;
import app.render2.TargetTracker;

import app.render4.RangeSearcher;

import app.curve14.WaterFloatGoal;
import app.curve14.Defaults;
import app.text.layout.EntityType;
import app.search.sorted.TargetChaseGoal;
import app4.PathFollower;

import app.search4.DataRegistry;

import app5.Inventory;
import app.render.curve.DataParameterRegistry;
import app.search5.Bounds;

import app.sampling.ThresholdSampler;

import app6.BreedableAnimal;
import app6.Flag;
import app.animation.curve.PageItem;
import app.curve20.Cursor2;
import sampling.Interactable2;
import app.search.Attributes;
import app.search.sorted.MobEntity;
import app.search5.Config;
import app.curve20.UuidUtil;
import app.curve20.Sentient;
import app.render6.MathUtil;

/**
 * Owner and flag state are kept in EntityData rather than in plain fields, so each getter reads
 * the current synced value instead of a cached copy.
 */
public abstract class Context30 extends AbstractEntityGroup implements Ownable, Cursor2, Feed, Sentient, Interactable2 {

    /**
     * Accepts a PageItem only when it is a Context30 whose isReady() is true; it is the filter
     * handed to registryKey.
     */
    private static final Predicate<PageItem> visibilityPredicate;
    /**
     * Visibility checker shared by all instances, built once in the static block with radius 16
     * and visibilityPredicate as its filter.
     */
    private static final VisibilityChecker registryKey;
    /**
     * Bounds built from seven spline providers, six of them fixed defaults and one taken from
     * Flag.instance at class load.
     */
    private static final Bounds filter;

    /**
     * Synced byte whose bits are tested and changed by getFlag and setFlag; it is defined with
     * every bit clear.
     */
    private static final Cursor<Byte> sharedFlags;
    /**
     * Synced owner entry; an empty Optional means no owner, and getOwnerUuid turns that into null.
     */
    private static final Cursor<Optional<UUID>> ownerUuid;

    static
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                // Worked through: a ready Context30 takes the first branch, where 0x350 ^ 0x351 is
                // 1 and the result is true; anything else takes the second branch, where a value
                // ANDed with its own complement is 0 and the result is false.
                visibilityPredicate = item -> {
                    int innerScratch = 0xc56e45a2 & 0xef6f7fb3;
                
                    boolean result;
                    // The pattern binding means isReady() is called only once the item is known to
                    // be a Context30, so items of other types never reach it.
                    if (item instanceof Context30 custom && custom.isReady())
                    {
                        result = (0x350 ^ 0x351) != 0;
                    }
                    else
                    {
                        innerScratch &= 0xe65eeaeb;
                        result = (0x4a99 & ~0x4a99) != 0;
                    }
                
                    innerScratch &= 0xcc5e0607;
                    return result;
                };
                // The chained setters configure a single checker: radius 16.0, strict, bounded and
                // enabled, with visibilityPredicate deciding which items pass.
                registryKey = new VisibilityChecker()
                    .setRadius(16.0)
                    .setStrict()
                    .setBounded()
                    .setEnabled()
                    .setFilter(visibilityPredicate);
                // Order in the array follows the array literal; Flag.instance.provideSpline() runs
                // here during class initialization, so Flag.instance must already be set up when
                // this class loads.
                filter = Bounds.of(new SplineProvider[]{
                    Defaults.DEFAULT_SPLINE_0,
                    Defaults.DEFAULT_SPLINE_1,
                    Flag.instance.provideSpline(),
                    Defaults.DEFAULT_SPLINE_2,
                    Defaults.DEFAULT_SPLINE_3,
                    Defaults.DEFAULT_SPLINE_4,
                    Defaults.DEFAULT_SPLINE_5
                });
                // Both data keys are created for Context30.class in this order, sharedFlags first
                // and then ownerUuid, and defineSynchedData gives them their starting values.
                sharedFlags = DataRegistry.createParameter(Context30.class, DataParameterRegistry.byteParam);
                ownerUuid = DataRegistry.createParameter(Context30.class, DataParameterRegistry.optionalUuid);
                break;
            }
        }
    }

    private int idleTicks;
    private int idleTicks2;
    private int hideTicks;

    public int phase;
    public int delayTicks;
    public boolean muted;

    /**
     * Slot 0 of this inventory holds the item saved and loaded under the "SaddleItem" tag.
     */
    public Inventory children;
    public int level;

    public float scale;

    private boolean locked;
    /**
     * alpha is the upper bound and minJumpStrength the lower bound that clampJumpStrength passes
     * to MathUtil.clamp.
     */
    private float alpha;
    private float minJumpStrength;
    /**
     * maxHealth is the upper bound for clampMaxHealth, paired with glowStrength as its lower
     * bound.
     */
    private float maxHealth;

    private float glowStrength;
    /**
     * maxMovementSpeed and minMovementSpeed bound the value in clampMovementSpeed.
     */
    private float maxMovementSpeed;
    private float minMovementSpeed;

    public boolean active;
    public int counter;

    /**
     * Runs the superclass constructor with the entity type and context, then sets active and
     * speedScale before calling rebuildEntries.
     */
    public Context30(
        EntityType<? extends Context30> entityType,
        Context context
    )
    {
        super(entityType, context);
    
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                // 0x521 ^ 0x520 is 1, so every new instance starts with active set to true.
                this.active = (0x521 ^ 0x520) != 0;
                // speedScale starts at 1.0f, so speed is left unscaled until something changes it.
                this.speedScale = 1.0f;
                // Called only after active and speedScale are set, so rebuildEntries sees those
                // values and not the Java defaults.
                this.rebuildEntries();
            
                break;
            }
        }
    }

    /**
     * Adds seven goals with computed or literal priorities and then adds the watch goal through
     * registerWatchGoal; two of the goals share priority 1.
     */
    @Override
    public void registerGoals()
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                // 0x40a3 & 0xd15 works out nibble by nibble to 0x0001, so PathFollower is added at
                // priority 1 with speed 1.2.
                this.goalSelector.addGoal(0x40a3 & 0xd15, new PathFollower(this, 1.2));
                // 0x204c ^ 0x204d differs only in the last bit, giving 1, the same priority as
                // PathFollower.
                this.goalSelector.addGoal(0x204c ^ 0x204d, new RangeSearcher(this, 1.2));
                // 0x216 & 0x202b keeps only 6 & 0xb in the last nibble, which is 2; TargetTracker
                // is given Context30.class as the type it tracks.
                this.goalSelector.addGoal(0x216 & 0x202b, new TargetTracker(this, 1.0, Context30.class));
                // 0x4b8d & 0x2414 keeps only 0xd & 0x4 in the last nibble, which is 4.
                this.goalSelector.addGoal(0x4b8d & 0x2414, new WanderGoal(this, 1.0));
                this.goalSelector.addGoal(6, new ThresholdSampler(this, 0.7));
                // TargetChaseGoal takes app10.Entity.class with a distance of 6.0f at priority 7.
                this.goalSelector.addGoal(7, new TargetChaseGoal(this, app10.Entity.class, 6.0f));
                this.goalSelector.addGoal(8, new Drifter(this));
                // Called last, so the watch goal is added after the seven goals above; calling
                // registerWatchGoal again elsewhere would add a second WaterFloatGoal.
                this.registerWatchGoal();
            
                break;
            }
        }
    }

    /**
     * Public on its own, so a caller can add the water goal without running registerGoals.
     */
    public void registerWatchGoal()
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                // 0x4f09 & ~0x5f49 is 0x4f09 & 0xa0b6, and every nibble pair ANDs to zero, so
                // WaterFloatGoal is added at priority 0.
                this.goalSelector.addGoal(0x4f09 & ~0x5f49, new WaterFloatGoal(this));
            
                break;
            }
        }
    }

    /**
     * Defines this class's two synced entries after the superclass has defined its own.
     */
    @Override
    public void defineSynchedData()
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                // Runs first, so entries the superclass defines exist before the two below are
                // added.
                super.defineSynchedData();
            
                // 0x4fa4 & ~0x4fe4 is 0x4fa4 & 0xb01b, which is 0, so every flag bit starts clear.
                this.EntityData.define(sharedFlags, (byte) (0x4fa4 & ~0x4fe4));
                // With an empty Optional here, getOwnerUuid returns null until setOwnerUuid or
                // loading stores an owner.
                this.EntityData.define(ownerUuid, Optional.empty());
            
                break;
            }
        }
    }

    /**
     * Tests a bit mask against the synced flag byte; a mask with more than one bit is true when
     * any of its bits is set.
     */
    public boolean getFlag(int flag)
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                // Example: with the stored byte 0b0110, getFlag(2) gives 0b0110 & 0b0010 = 2,
                // which is true, and getFlag(1) gives 0, which is false.
                return (this.EntityData.get(sharedFlags) & flag) != 0;
            }
        }
    }

    /**
     * Sets or clears the bits of flag in the synced byte and writes the whole byte back, leaving
     * all other bits as they were.
     */
    public void setFlag(int flag, boolean value)
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                int scratch = 0xa9e448c8 & 0xdfc0fedb;
                // Reads the current byte first so that the write below changes only the bits in
                // flag.
                byte byteValue = this.EntityData.get(sharedFlags);
            
                if (!value)
                {
                    scratch &= 0xfb89f9f1;
                    // Clearing: with the byte 0b0110 and flag 2, 0b0110 & ~0b0010 gives 0b0100.
                    this.EntityData.set(sharedFlags, (byte) (byteValue & ~flag));
                }
                else
                {
                    // Setting: with the byte 0b0010 and flag 4, 0b0010 | 0b0100 gives 0b0110; the
                    // cast to byte keeps only the low eight bits of the result.
                    this.EntityData.set(sharedFlags, (byte) (byteValue | flag));
                }
            
                scratch &= 0xfdd449ec;
            
                break;
            }
        }
    }

    /**
     * Shorthand for reading one fixed bit of the shared flags.
     */
    public boolean isSharedFlagTwo()
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                // 0x1004 ^ 0x1006 is 2, so this tests the second-lowest bit of the flag byte.
                return getFlag(0x1004 ^ 0x1006);
            }
        }
    }

    /**
     * Returns the synced owner, or null when the entry holds an empty Optional.
     */
    @Nullable
    public UUID getOwnerUuid()
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                // orElse(null) turns the empty Optional from defineSynchedData into null for
                // callers.
                return this.EntityData
                    .get(ownerUuid)
                    .orElse(null);
            }
        }
    }

    /**
     * Stores the owner in synced data; passing null clears it.
     */
    public void setOwnerUuid(UUID uuid)
    {
        while (true)
        {
            if (14 != 0)
            {
                if (2 == 0)
                {
            outer:
                    while (true)
                    {
                        System.out.println("#0");
                        if (2 != 0)
                        {
            middle:
                            while (true)
                            {
                                System.out.println("#1");
                                if (2 == 0)
                                {
                                    break;
                                }
            
                                while (true)
                                {
                                    System.out.println("#2");
                                    if (2 != 0)
                                    {
                                        while (true)
                                        {
                                            System.out.println("#3");
                                            if (2 == 0)
                                            {
                                                continue middle;
                                            }
            
                                            while (true)
                                            {
                                                System.out.println("#4");
                                                if (2 != 0)
                                                {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                    {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            
                // ofNullable stores null as an empty Optional, which getOwnerUuid then returns as
                // null again.
                this.EntityData.set(ownerUuid, Optional.ofNullable(uuid));
            
                break;
            }
        }
    }

  /**
   * Writes this entity's state to the tag after the superclass has written its own, using the keys
   * that readAdditionalSaveData reads back.
   */
  @Override
  public void addAdditionalSaveData(Config tag)
  {
    super.addAdditionalSaveData(tag);
    tag.putBoolean("EatingHaystack", shouldFade());
    tag.putBoolean("Bred", isReady());
    tag.putInt("Temper", getLevel());
    tag.putBoolean("Tame", isTamed());
    // Owner is written only when one is set, so an entity without an owner saves no "Owner" key at
    // all.
    if (getOwnerUuid() != null) tag.putUuid("Owner", getOwnerUuid());
    // Slot 0 is written under "SaddleItem" only when it is not empty; an empty slot leaves the key
    // out.
    if (!children.getEntry(0).isEmpty()) tag.put("SaddleItem", children.getEntry(0).save(new Config()));
  }

  /**
   * Restores the state written by addAdditionalSaveData, including an owner stored either as a
   * UUID or as a string.
   */
  @Override
  public void readAdditionalSaveData(Config tag)
  {
    super.readAdditionalSaveData(tag);
    // Each key is read back into its matching setter: "EatingHaystack", "Bred" and "Temper" here,
    // and "Tame" through applyMute below.
    setEatingHaystack(tag.getBoolean("EatingHaystack"));
    setReady(tag.getBoolean("Bred"));
    setLevel(tag.getInt("Temper"));
    applyMute(tag.getBoolean("Tame"));
    // Assigned on both paths of the labelled block: directly from a UUID tag, or converted from
    // the string form.
    UUID uuid;
    label4879:
    {
      // An "Owner" that holds a UUID is read as it is; a non-empty string is converted below, and
      // with no "Owner" no owner is set.
      if (tag.hasUUID("Owner"))
      {
        uuid = tag.getUuid("Owner");
        break label4879;
      }
      // owner stored as a string: convert it to a UUID
      String s = tag.getString("Owner");
      // A null or empty string gives no owner; any other string is turned into a UUID by
      // UuidUtil.generateUuid using getNamespaceUuid() together with the string.
      uuid = s == null || s.isEmpty() ? null : UuidUtil.generateUuid(getNamespaceUuid(), s);
    }
    // When no owner could be read, setOwnerUuid is skipped and whatever owner the entity already
    // had stays in place.
    if (uuid != null)
    {
      setOwnerUuid(uuid);
    }
    // The saddle is read only when "SaddleItem" is present with tag type 10, the type passed to
    // this check before getCompound is used.
    if (tag.contains("SaddleItem", 10))
    {
      app6.Cursor saddle = app6.Cursor.of(tag.getCompound("SaddleItem"));
      // The loaded item goes into slot 0 only when its count equals Defaults.REQUIRED_COUNT; any
      // other count is dropped and the slot is left as it was.
      if (saddle.getCount() == Defaults.REQUIRED_COUNT) children.put(0, saddle);
    }
    // Runs after every field and the saddle slot have been restored, so refreshState2 sees the
    // loaded values.
    refreshState2();
  }

  /**
   * Always returns false, whatever the other animal is.
   */
  @Override
  public boolean isSameKind(BreedableAnimal other)
  {
    return false;
  }

  /**
   * Returns false as soon as any one of the listed conditions holds: busy, stunned, not tamed, in
   * water, food level below the minimum, or isNotInLove() false.
   */
  public boolean canBeRidden()
  {
    // Example: a tamed entity out of water with food level 5 and minimum 6 fails the food test and
    // cannot be ridden, even when every other check passes.
    if (isBusy()
    || isStunned()
    || !isTamed()
    || isInWater()
    || !(getFoodLevel() >= getMinFoodLevel())
    || !isNotInLove())
    {
      return false;
    }
    return true;
  }

  /**
   * Always returns null for any argument.
   */
  @Override
  @Nullable
  public MobEntity createChild(MobEntity serverWorld)
  {
    return null;
  }

  /**
   * Gives the offspring three base attribute values, each the sum of this parent's value, the
   * other parent's value and a random term, divided by 3.
   */
  public void setOffspringAttributes(MobEntity other, Context30 offspring)
  {
    // Example: parent values of 20 and 22 with a random offset of 18 sum to 60, and 60 / 3.0 makes
    // the offspring's base value 20.
    double f = getAttributeValue(Attributes.ATTRIBUTE_1) + other.getAttributeValue(Attributes.ATTRIBUTE_1) + getRandomOffset();
    offspring.getAttribute(Attributes.ATTRIBUTE_1).setBaseValue(f / 3.0D);
    // Same formula for the second attribute, with getRandomSpeed() as the third term.
    double f1 = getAttributeValue(Attributes.ATTRIBUTE_2) + other.getAttributeValue(Attributes.ATTRIBUTE_2) + getRandomSpeed();
    offspring.getAttribute(Attributes.ATTRIBUTE_2).setBaseValue(f1 / 3.0D);
    // Same formula for the third attribute, with getRandomVelocity() as the third term.
    double f2 = getAttributeValue(Attributes.ATTRIBUTE_3) + other.getAttributeValue(Attributes.ATTRIBUTE_3) + getRandomVelocity();
    offspring.getAttribute(Attributes.ATTRIBUTE_3).setBaseValue(f2 / 3.0D);
  }

  /**
   * True only when the riding entity is an app.cache.loader.Entity; a null riding entity fails
   * instanceof and gives false.
   */
  @Override
  public boolean isSaddled()
  {
    return getRidingEntity() instanceof Entity;
  }

  /**
   * Passes value to MathUtil.clamp with minJumpStrength as the lower bound and alpha as the upper
   * bound.
   */
  public float clampJumpStrength(float value)
  {
    return MathUtil.clamp(value, minJumpStrength, alpha);
  }

	/**
	 * Passes value to MathUtil.clamp with glowStrength as the lower bound and maxHealth as the
	 * upper bound.
	 */
	public float clampMaxHealth(float value)
	{
    return MathUtil.clamp(value, glowStrength, maxHealth);
	}

	/**
	 * Passes value to MathUtil.clamp with minMovementSpeed as the lower bound and maxMovementSpeed
	 * as the upper bound.
	 */
	public float clampMovementSpeed(float value)
	{
    return MathUtil.clamp(value, minMovementSpeed, maxMovementSpeed);
	}

}
