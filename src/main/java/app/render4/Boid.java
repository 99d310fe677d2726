/*
 * Replaces a world with fresh entities on disposal and spreads a render task over runs of
 * lookup-table values. The checkReady method tests for entities near the wrapped world's position.
 * dispose switches the world off, then spawns a silent creature, a sprite for the world and three
 * agents with their own sprites, all sharing one score drawn from the world's seed. interpolate2
 * walks the table from index zero up to the buffer limit; the static strategy and style settings
 * decide each run's end and the point that is spread.
 */
package app.render4;

import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.numeric.MathUtil;
import engine.client.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve7.TimeWindowScore;

import app.search.NodeBox;

import app.curve9.AbstractEntityGroup;

import app.curve10.SplineInterpolator;

import app.curve12.Marker;

import app.render4.World;

import app.curve13.Creature;

import app.curve14.Defaults;

import app.search5.Config;
import app.search5.PathRouteView;

import app6.Cursor;
import app.animation.curve.Axis;

import app.curve23.Distances;

import app.curve15.RenderTask;
import game.task.types.EntityType;

public class Boid extends AbstractFlagSet 
{

    private static String[] labels;

    /**
     * Set once in the constructor; supplies the position, random source and entity collection used
     * by every method.
     */
    private final World world;

    public Boid (World world) 
    {
        this.world = world;
    }

    @Override
    public boolean checkReady() 
    {
        // The radius is fixed at 10.0 around the world's own coordinates.
        return this.world.entities.isNearby(this.world.getX(), this.world.getY(), this.world.getZ(), 10.0);
    }

    @Override
    public void dispose() 
    {
        // The score is taken from the seed before the world is switched off, and every sprite and
        // agent below shares it.
        TimeWindowScore score = this.world.entities.createScore(this.world.getSeed());
        this.world.setActive(false);
        this.world.applyMute(true);
        this.world.setCapacity(0);

        Creature creature = EntityType.creatures.create(this.world.entities);
        creature.moveTo(this.world.getX(), this.world.getY(), this.world.getZ());
        creature.setSilent(true);
        this.world.entities.add(creature);

        // Together with the loop this gives four sprites: one on the world and one on each of
        // three agents.
        this.createSprite(score, this.world).attach(this.world);

        for (int index = 0; index < 3; index++)
        {
            AbstractEntityGroup group = this.createAgent(score);
            this.createSprite(score, group).attach(group);
            // Horizontal components are Gaussian with standard deviation 0.5; the middle component
            // is zero.
            group.setVelocity(this.world.getRandom().nextGaussian() * 0.5D, 0.0, this.world.getRandom().nextGaussian() * 0.5D);
        }
    }

    private AbstractEntityGroup createAgent(TimeWindowScore score) 
    {
        // The agent is prepared like a sprite, then muted with zero capacity and added to its own
        // entity collection.
        World sequence = EntityType.agents.create(this.world.entities);
        sequence.prepareLayer(this.world.entities, score, NodeBox.DEFAULT, (Marker) null, (Config) null);
        sequence.setPosition(this.world.getX(), this.world.getY(), this.world.getZ());
        sequence.lifetime = 60;
        sequence.spawn();
        sequence.applyMute(true);
        sequence.setCapacity(0);
        sequence.entities.add(sequence);
        return sequence;
    }

    private PathRouteView createSprite(TimeWindowScore score, AbstractEntityGroup group) 
    {
        PathRouteView sprite = EntityType.sprites.create(group.entities);
        sprite.prepareLayer(group.entities, score, NodeBox.DEFAULT, (Marker) null, (Config) null);
        sprite.setPosition(group.getX(), group.getY(), group.getZ());
        sprite.lifetime = 60;
        sprite.spawn();
        // A default item is put on X first, so the distance call for X below has a value to work
        // from.
        if (sprite.getValue(Axis.X).isEmpty())
        {
            sprite.setAttribute(Axis.X, new Cursor(Defaults.ITEM));
        }
        // Amount is (int)(5 + scaledExcess * nextInt(18)), with draws 0 to 17; an excess of 0.5
        // and a draw of 10 give 10, and an excess of 0 always gives 5.
        sprite.setAttribute(Axis.Y, Distances.distance(sprite.getRandom(), sprite.getSpread(), (int) (5.0F + score.getScaledExcess() * sprite.getRandom().nextInt(18)), false));
        // The amount is drawn again, independently of the Y one.
        sprite.setAttribute(Axis.X, Distances.distance(sprite.getRandom(), sprite.getValue(Axis.X), (int) (5.0F + score.getScaledExcess() * sprite.getRandom().nextInt(18)), false));
        sprite.entities.add(sprite);
        return sprite;
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter)
    {
        // without a separation the task is handed over whole
        if (SplineInterpolator.axisSeparation == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        // envy is where the current run starts; first stays the table's first value for the whole
        // walk.
        int envy = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.tick();

        // A do-while, so the body runs once even when the limit leaves no entries.
        do
        {
            double offset = 0d;
            int index;
            double point;
            int last;
            if (SplineInterpolator.strategy != Phase.NONE)
            {
                // The separation is scaled by 1/1000 here. For example, a separation of 2 gives
                // first - 0.002.
                offset = first - SplineInterpolator.axisSeparation * 1.0E-3;
                index = envy;
                // advance while the following table entry is still below the first one
                while (index < limit - 1 && TableLookup.values[index + 1] < first)
                {
                    ++index;
                }
                // The point starts at the first table value, not at the run's start.
                point = first;
                last = index;
            } else
            {
                // The run holds floor(separation) entries, at least one: separation 2.7 from envy
                // 4 gives index 5, covering entries 4 and 5; 0.3 gives a single entry.
                index = Math.max(MathUtil.floor(SplineInterpolator.axisSeparation), 1) + envy - 1;
                point = TableLookup.values[envy];
                last = index;
                if (index < limit)
                {
                    // Past the limit the offset stays zero, but then last fails the check below
                    // and nothing is spread.
                    offset = TableLookup.values[index];
                }
            }

            // when set, the next run starts right after the spread range
            boolean advance = false;
            if (last < limit)
            {
                // PREVIOUS takes the offset; any other style except NONE takes the midpoint, so
                // point 4 and offset 6 give 5.
                if (SplineInterpolator.style != Mode.NONE)
                {
                    if (SplineInterpolator.style != Mode.PREVIOUS)
                    {
                        point = 0.5d * (offset + point);
                    } else
                    {
                        point = offset;
                    }
                }

                // Only BOUNDED can advance, and only when the run's start entry lies below the
                // first value.
                advance = SplineInterpolator.strategy == Phase.BOUNDED && TableLookup.values[envy] < first;

                if (SplineInterpolator.strategy == Phase.NONE || advance)
                {
                    // Entries from envy through last are spread into task.
                    SplineInterpolator.spread(task, point, envy, last);
                } else
                {
                    // When no run is spread, the default task receives the point with a zero
                    // weight instead of task.
                    SplineInterpolator.spreadFrom(RenderTask.getDefault(), point, 0.0);
                }
            }

            // envy moves past the run when it was spread; otherwise envy moves on by one entry.
            if (SplineInterpolator.strategy == Phase.NONE || advance)
            {
                envy = last + 1;
            } else
            {
                ++envy;
            }
        }
        while (envy <= limit - 1);
    }
}
