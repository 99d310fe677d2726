/*
 * Places an attached entity in front of a clicked face and draws a stepped profile from a shared
 * value table. execute reads a source position and facing from the record, runs the placement
 * check in needsUpdate, and builds one of two entity kinds depending on the configured type. It
 * may apply tag data to the entity and spawns it only on a non-client world. draw walks
 * TableLookup.values in runs, using SplineInterpolator state to pick each run's end and level.
 */
package app.curve4;

import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.math.MathUtil;
import lib.core.base.Profiler;

import app.curve.ByteSource;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.BlockAttachedEntity;

import app.cache.loader.PathPoint;
import world.World4;

import app.curve10.SplineInterpolator;

import app.curve11.PlaybackConfig;
import app.curve11.Item2;

import app.curve14.AttachedBlockEntity;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app.curve15.RenderTask;

import app.data.tag.TagData;

import app.curve18.Direction;

import app6.Cursor;
import app.curve20.ActionResult;

import app.curve21.Config;

public class ScanTask extends Item2 {
    /**
     * Compared by identity in execute: BLOCK builds a ByteSource, ITEM builds an
     * AttachedBlockEntity, and any other type places nothing.
     */
    private final EntityType<? extends BlockAttachedEntity> source;

    public ScanTask(EntityType<? extends BlockAttachedEntity> type, Config config) {
        super(config);
        this.source = type;
    }

    @Override
    public ActionResult execute(PlaybackConfig record) {
        Vector3 source = record.readSource();
        Direction facing = record.readRecord();
        Vector3 target = source.offset(facing);

        PathPoint head = (PathPoint) record.getHead();
        Cursor position = record.getBounds();

        // A null head skips the check entirely and goes on to build the entity.
        if (head != null && !needsUpdate(head, facing, position, target)) {
            return ActionResult.PASS;
        }

        World4 world = record.getOwner();
        BlockAttachedEntity entity;

        if (this.source == EntityType.BLOCK) {
            entity = new ByteSource(world, target, facing);
        } else {
            if (this.source == EntityType.ITEM) {
                entity = new AttachedBlockEntity(world, target, facing);
            } else {
                // Unknown types spawn nothing, and the result depends only on whether the world is
                // a client.
                return ActionResult.fromBool(world.isClient);
            }
        }

        TagData headTag = position.getTag();
        if (headTag != null) {
            EntityType.load(world, head, entity, headTag);
        }

        // A FAIL here returns before anything is spawned or adjusted.
        if (!entity.canPlace()) {
            return ActionResult.FAIL;
        } else {
            if (!world.isClient) {
                entity.attach();
                world.spawnEntity(entity);
            }

            // Runs on both client and server, while attach and spawn run on the server side only.
            position.adjust(1);
            return ActionResult.fromBool(world.isClient);
        }
    }

    public boolean needsUpdate(PathPoint point, Direction direction, Cursor handler, Vector3 placedPos) {
        // Only directions whose axis is horizontal can pass, and then only if the point
        // accepts the placed position.
        return direction.getAxis().isHorizontal() && point.isValidAt(placedPos, direction, handler);
    }

    @Override
    public void draw(RenderTask task, CurveFitter2 fitter) {
        // While scale is exactly 0.0, the table is not drawn; SplineInterpolator.create is called
        // instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int baseX = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.begin();

        // As a do-while, the body runs once even when limit is 1 or less.
        do {
            double mark = 0.0;
            int xLimit;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, first 10 and scale 200 give a mark of 9.8.
                mark = first - SplineInterpolator.scale * 0.001D;
                int ptr = baseX;
                // Extends the run while the next value is still below first, never past index
                // limit - 1.
                while (ptr < limit - 1 && TableLookup.values[ptr + 1] < first) {
                    ptr++;
                }
                xLimit = ptr;
                level = first;
            } else {
                // For example, scale 3.7 at baseX 0 gives floor 3, so xLimit is 2 and the run
                // covers indices 0 to 2. Any scale below 1 is clamped to a one-entry run.
                xLimit = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + baseX - 1;
                level = TableLookup.values[baseX];
                if (xLimit < limit) {
                    // If xLimit reaches limit, mark stays 0.0 and nothing is drawn for this pass.
                    mark = TableLookup.values[xLimit];
                }
            }

            boolean advance = false;
            if (xLimit < limit) {
                // SURFACE keeps level, FLOOR takes mark, and any other filter takes the midpoint;
                // level 4 with mark 6 gives 5.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.FLOOR) {
                        level = 0.5 * (mark + level);
                    } else {
                        level = mark;
                    }
                }

                // In PARTIAL mode, a run is drawn only while its start value lies below first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[baseX] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawRun(task, level, baseX, xLimit);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.current(), level, 0.0);
                }
            }

            // Otherwise baseX moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // Jumping past xLimit keeps the drawn runs from overlapping.
                baseX = xLimit + 1;
            } else {
                baseX++;
            }
        } while (baseX <= limit - 1);
    }
}
