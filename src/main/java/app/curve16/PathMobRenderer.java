/*
 * Slows entities that fall against the sides of a block shaped as a box from 1 to 15 on x and z
 * and 0 to 15 on y, and renders and sorts for it. renderOrUpdate runs a collision test and, only
 * on a hit, a periodic dispatch, a velocity clamp and random sounds or status bytes, then defers
 * to the parent class. Static helpers spawn burst particles only where the entity's world is
 * remote. sort walks the shared TableLookup values in runs and hands each run's level to
 * SplineInterpolator, whose static tolerance, mode and kind settings choose the path.
 */
package app.curve16;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import app.animation.curve.Block;
import app.animation.curve.PageItem;
import app.cache.loader.Resolver;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve10.Vehicle;
import app.curve13.EntityHelpers;
import app.curve14.ParticleType;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.curve18.SegmentSolver;
import app.curve21.Callback;
import app.render6.EntityRef;
import app.render7.DoubleSorter;
import app.search.TextStyle;
import app.search.sorted.BlockState;
import app.search4.Segment2;
import app.search5.Trajectory;
import app.text.layout.Vector3;
import app2.Context;
import app6.Flag;
import app10.Entity;
import app3.VoxelShape;
import app.render5.Vec3;

public class PathMobRenderer extends DoubleSorter {

    private static String[] cachedNames;

    /**
     * Shared shape returned for every block state; assigned once in the static initializer at the
     * end of the class.
     */
    public static final VoxelShape defaultTexture;

    public PathMobRenderer(TextStyle config) {
        super(config);
    }

    /**
     * Only these four entity types get the random sound and status byte in maybePlaySound.
     */
    private static boolean isSpecialEntity(Entity entity) {
        return entity instanceof PageItem
                || entity instanceof Trajectory
                || entity instanceof Vehicle
                || entity instanceof Segment2;
    }

    @Override
    public VoxelShape getTexture(BlockState block, SegmentSolver solver, Vector3 texture, Resolver width) {
        return defaultTexture;
    }

    @Override
    public void render(Context context, Vector3 entity, Entity flags, float delta) {
        // The click plays on every call; status byte 54 is sent only when the context's isRemote
        // flag is false.
        flags.playSound(SoundEvent.CLICK, 1.0F, 1.0F);

        if (!context.isRemote) {
            context.sendEntityStatus(flags, ((byte) 54));
        }

        // The extra sound plays only when handleFallDamage, given the delta and a 0.2 multiplier,
        // returns true.
        if (flags.handleFallDamage(delta, 0.2F)) {
            flags.playSound(Jitter.getRandomX(), Jitter.getVolume() * 0.5F, Jitter.getRandomY() * 0.75F);
        }
    }

    @Override
    public void renderOrUpdate(BlockState state, Context world, Vector3 pos, Entity entity) {
        // The three effects run only on a hit and in this order; the parent update runs either
        // way.
        if (isCollidingWith(pos, entity)) {
            sendPlayerUpdate(pos, entity);
            applyKnockback(entity);
            maybePlaySound(world, entity);
        }
        super.renderOrUpdate(state, world, pos, entity);
    }

    private boolean isCollidingWith(Vector3 pos, Entity entity) {
        // Entities on the ground never count; others must be below the top less 1.0E-7, falling
        // faster than 0.08, and beyond the inset edge on x or z.
        if (!entity.isOnGround()) {
            if (entity.getY() > pos.getY() + 0.9375D - 1.0E-7D) {
                return false;
            }

            if (entity.getVelocity().y >= -0.08D) {
                return false;
            }

            double dx = Math.abs(pos.getX() + 0.5D - entity.getX());
            double dz = Math.abs(pos.getZ() + 0.5D - entity.getZ());
            // Example: an entity 0.6 wide gives 0.4375 + 0.3 = 0.7375, so its centre must lie more
            // than that from the block centre on x or z.
            double minDistance = 0.4375D + entity.getWidth() / 2.0F;

            return dx + 1.0E-7D > minDistance || dz + 1.0E-7D > minDistance;
        }

        return false;
    }

    private void sendPlayerUpdate(Vector3 pos, Entity player) {
        if (player instanceof Callback) {
            // World time must be a multiple of 20, so each entity is dispatched at most once every
            // 20 ticks.
            if (player.world.getWorldTime() % 20L == 0L) {
                EntityHelpers.dispatcher.dispatch((Callback) player, player.world.edgeOf(pos));
            }
        }
    }

    private void applyKnockback(Entity entity) {
        Vec3 velocity = entity.getVelocity();

        double factor;
        // Above a fall speed of 0.13, x and z are scaled by 0.05 divided by the vertical speed; at
        // y = -0.5 the factor is 0.1, so the new velocity is (x * 0.1, -0.05, z * 0.1).
        if (velocity.y < -0.13D) {
            factor = -0.05D / velocity.y;
            entity.velocity = new Vec3(velocity.x * factor, -0.05D, velocity.z * factor);
        } else {
            entity.velocity = new Vec3(velocity.x, -0.05D, velocity.z);
        }

        // Resetting fall distance on every hit keeps it from building up during a slide.
        entity.fallDistance = 0.0F;
    }

    private void maybePlaySound(Context world, Entity entity) {
        if (isSpecialEntity(entity)) {
            // Each roll is an independent one-in-five chance; the status byte also needs isRemote
            // to be false.
            if (world.random.nextInt(5) == 0) {
                entity.playSound(SoundEvent.CLICK, 1.0F, 1.0F);
            }

            if (!world.isRemote && world.random.nextInt(5) == 0) {
                world.sendEntityStatus(entity, ((byte) 53));
            }
        }

    }

    public static void spawnBurst(Entity entityIn) {
        spawnParticles(entityIn, 5);
    }

    public static void spawnBurstLarge(Entity entityIn) {
        spawnParticles(entityIn, 10);
    }

    /**
     * Spawns particleCount bursts at the entity's position with zero motion; when the world is not
     * remote nothing happens.
     */
    private static void spawnParticles(Entity entity, int particleCount) {
        if (entity.world.isRemote) {
            // Fetched once and shared by every particle in the loop.
            BlockState state = Flag.INSTANCE.getState();

            for (int i = 0; i < particleCount; i++) {
                EntityRef effect = new EntityRef(ParticleType.BURST, state); // Pair the particle config with the state
                entity.world.spawnParticle(effect, entity.getX(), entity.getY(), entity.getZ(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    public void sort(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.startSection();

        // Walks the value table in runs; each run's level is handed on to the interpolator
        int start = 0;
        int next;
        do {
            double threshold = 0.0D;
            int end;
            double level;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits tolerance times 0.001 below the first value, and the run
                // grows while following values stay below that first value.
                threshold = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // Runs have a fixed length of floor(tolerance), at least 1: tolerance 3.7 and
                // start 4 give end 6, with threshold values[6] when 6 is below count.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < count) {
                    threshold = TableLookup.values[end];
                }
            }

            boolean advance;
            // A run ending past the buffer applies nothing.
            if (end >= count) {
                advance = false;
            } else {
                // Kind START keeps level, END takes the threshold, and any other kind averages the
                // two: level 2 and threshold 4 give 3.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        level = threshold;
                    } else {
                        level = 0.5D * (threshold + level);
                    }
                }

                // Unless this holds in a phased mode, start moves on by only one entry.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, level, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), level, 0.0D);
                }
            }

            // A run that overruns the buffer leaves advance false, so in a phased mode start
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
        } while (start <= count - 1);
    }

    static {
        // Runs once at class load, so defaultTexture is set before any getTexture call.
        defaultTexture = Block.createBox(1.0D, 0.0D, 1.0D, 15.0D, 15.0D, 15.0D);
    }
}
