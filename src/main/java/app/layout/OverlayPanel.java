/*
 * Gates a mob tool's readiness on its owner being alive and within navigation reach, handles the
 * owner's path when the tool is disposed, and scans a shared lookup table in runs that are
 * reported through SplineInterpolator. Disposal sorts the owner into one of three path states. A
 * counter of at least 1 with no path and a move leads, past 200 ticks, to a sound, an attribute
 * modifier and a 600-tick delay. The interpolation reads and writes SplineInterpolator's static
 * state.
 */
package app.layout;

import lib.base.common.Profiler;
import lib.base.common.flow.Mode;
import lib.base.common.flow.Phase;
import lib.base.common.math.MathUtil;

import app.curve3.TableLookup;

import curve4.Attributes;

import curve5.Bounds2;
import curve5.BlockGetter;

import curve7.BaseTool;

import app.cache.loader.Entity;
import app2.Context;

import app.curve10.SplineInterpolator;
import curve10.MobEntity;

import render2.Align3;

import app.text.layout.Vector3;

import app.curve15.RenderTask;
import core.curve15.SoundEvent;

import app6.Flag;

public class OverlayPanel extends BaseTool {

  /**
   * The same mob given to the base constructor, kept for the alive, reach and path checks.
   */
  private final MobEntity owner;

  public OverlayPanel(MobEntity mob, double reach) {
    super(mob, reach, 16);
    this.owner = mob;
  }

  @Override
  public boolean checkReady() {
    boolean ready;
    // The base check runs only after the alive and reach tests pass, so it is skipped for a dead
    // or distant owner.
    if (owner.isAlive() && MobEntity
      .navigationFor(owner)
      .isWithin(owner.getReach(), 9d)
    ) {
      ready = super.checkReady();
    } else {
      ready = false;
    }
    return ready;
  }

  @Override
  public boolean isReady() {
    boolean inTime;
    // Here the base check comes first, so it is evaluated even when the owner is dead or out of
    // reach.
    if (super.isReady() && owner.isAlive() && MobEntity
      .navigationFor(owner)
      .isWithin(owner.getReach(), 9d)
    ) {
      inTime = true;
    } else {
      inTime = false;
    }
    return inTime;
  }

  @Override
  public void dispose() {
    super.dispose();
    final Vector3 pos = owner.getCurrentPos();
    final int pathState;
    // State 0 (path present or not moved) does nothing below; state 2 means the counter was below
    // 1 and pathing was just enabled; state 1 means it was already counting.
    if (!owner.hasPath() && isMoved()) {
      if (MobEntity.getPathTicks(owner) < 1) {
        MobEntity.setPathing(owner, true);
        pathState = 2;
      } else {
        pathState = 1;
      }
    } else {
      pathState = 0;
    }
    switch (pathState) {
      case 1: {
        if (MobEntity.getPathTicks(owner) > 200) {
          final Context context = owner.context;
          final Entity loader = null;
          final SoundEvent sound = SoundEvent.CLICK;
          final Align3 anchor = Align3.CENTER;
          final float gain = 0.3f;
          // A random float in [0, 1) gives a pitch from 0.9 up to just under 1.1.
          final float pitch = 0.9f + context.random.nextFloat() * 0.2f;
          context.playSound(
            loader,
            pos,
            sound,
            anchor,
            gain,
            pitch
          );
          // The attribute value is nextInt(4) + 1, so a draw of 0 gives 1 and a draw of 3 gives 4.
          context.addModifier(
            target.getId(),
            Flag.DEFAULT.get().with(
              Attributes.KEY,
              Integer.valueOf(MobEntity.randomFor(owner).nextInt(4) + 1)
            ),
            3
          );
          MobEntity.setMoving(owner, false);
          final int pathDelay = 600;
          MobEntity.setPathing(owner, false);
          owner.setTickDelay(pathDelay);
        }
      }
      // fall through: the pathing counter is updated in both cases
      case 2: {
        if (owner.hasPathToTarget()) {
          MobEntity.stopPathing(owner);
        }
      }
    }
  }

  @Override
  public boolean isPathValid(BlockGetter getter, Vector3 pos) {
    boolean inputProcessed;
    if (getter.isLoaded(pos.getId())) {
      inputProcessed = Attributes.canStand(getter, pos);
    } else {
      inputProcessed = false;
    }
    return inputProcessed;
  }

  @Override
  public void interpolate2(
    RenderTask task, Bounds2 bounds
  ) {
    // When posY is exactly zero, create is called with this tool and the task and no run is
    // reported.
    if (SplineInterpolator.posY == 0d) {
      SplineInterpolator.create(this, task);
      return;
    }
    int startFrame = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.begin();
    // The loop runs at least once even when the buffer limit is zero or less; it ends when
    // startFrame passes limit - 1.
    do {
      double end = 0d;
      double start;
      int frameStart;
      if (SplineInterpolator.kind != Phase.SURFACE) {
        // Non-surface runs end below the first table value by posY thousandths, e.g. first 10 and
        // posY 500 give 9.5.
        end = first - SplineInterpolator.posY * 0.001d;
        int index = startFrame;
        // skip the entries that still lie below the reference level
        while (index < limit - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        start = first;
        frameStart = index;
      } else {
        // Surface runs cover floor(posY) entries, at least one: posY 3.7 and startFrame 4 give
        // frameStart 6.
        frameStart = Math.max(MathUtil.floor(SplineInterpolator.posY), 1) + startFrame - 1;
        start = TableLookup.values[startFrame];
        if (frameStart < limit) {
          end = TableLookup.values[frameStart];
        }
      }
      boolean advance;
      // A run starting at or past the buffer limit reports nothing.
      if (frameStart >= limit) {
        advance = false;
      } else {
        // START keeps start, END takes end, and any other mode uses the midpoint, e.g. start 2 and
        // end 6 give 4.
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode == Mode.END) {
            start = end;
          } else {
            start = 0.5d * (end + start);
          }
        }
        advance = SplineInterpolator.kind == Phase.PARTIAL
          && TableLookup.values[startFrame] < first;
        if (SplineInterpolator.kind == Phase.SURFACE || advance) {
          SplineInterpolator.report(task, start, startFrame, frameStart);
        } else {
          SplineInterpolator.report(task.enabled(), start, 0d);
        }
      }
      // A run reported with its frame range resumes after its last frame, otherwise the scan steps
      // one entry, so each pass moves forward.
      if (SplineInterpolator.kind == Phase.SURFACE || advance) {
        startFrame = frameStart + 1;
      } else {
        startFrame++;
      }
    } while (startFrame <= limit - 1);
  }
}
