package app.aim;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve.SampleMode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.search.AttributeKeys;

import app2.Context;

import app.curve10.SplineInterpolator;

import app4.AttributeSupplierBuilder;
import app4.AbstractPathNavigator;
import app4.Partition.RenderTask;
import app.text.layout.EntityType;
import app.text.layout.Vector3;

import app.render5.EntityDimensions;

public class Animal extends AbstractPathNavigator {
 public Animal(EntityType<? extends Animal> type, Context context) {
  super(type, context);
 }

 @Override
 public float getEyeHeight(SampleMode mode, EntityDimensions dimensions) {
  return 10.440001F;
 }

 public static AttributeSupplierBuilder createAttributes() {
  return AbstractPathNavigator.createPathFilter().add(AttributeKeys.MAX_HEALTH, 100.0).add(AttributeKeys.MOVEMENT_SPEED, 0.5F).add(AttributeKeys.FOLLOW_RANGE, 50.0F);
 }

 @Override
 public float getPathWeight(Vector3 pos, PathGraph graph) {
  // Weight is the light level shifted down by 0.5, so level 0 gives -0.5.
  return graph.getLightLevel(pos) - 0.5F;
 }

 @Override
 public void move(RenderTask task, CurveFitter2 fitter) {
  // A zero tolerance hands the whole task to create and skips the table walk entirely.
  if (SplineInterpolator.tolerance == 0.0) {
   SplineInterpolator.create(this, task);
   return;
  }

  int start = 0;
  int count = RenderTask.getBufferLimit();
  double first = TableLookup.values[0];
  Profiler.start();

  while (true) {
   double previous = 0.0;
   int index;
   double value;
   int end;
   if (SplineInterpolator.mode != Phase.NONE) {
    // Tolerance is scaled by 0.001 here, so a tolerance of 500 puts previous at first minus 0.5.
    previous = first - SplineInterpolator.tolerance * 0.001;
    index = start;
    // advance to the last entry whose successor is still before first
    while (index < count - 1 && TableLookup.values[index + 1] < first) {
     index++;
    }
    value = first;
    end = index;
   } else {
    // The window spans tolerance entries from start, at least one, e.g. tolerance 4.0 and start 10
    // give index 13.
    index = Math.max(start, MathUtil.roundToInt(SplineInterpolator.tolerance) + start - 1);
    value = TableLookup.values[start];
    end = index;
    // This guards the table read past the buffer limit; previous then stays 0.0.
    if (index < count) {
     previous = TableLookup.values[index];
    }
   }

   boolean forward;
   // A window ending past the limit applies nothing and leaves forward false.
   if (end >= count) {
    forward = false;
   } else {
    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
     if (SplineInterpolator.kind == Mode.SURFACE) {
      value = previous;
     } else {
      // This takes the midpoint, e.g. previous 2.0 and value 4.0 give 3.0.
      value = 0.5 * (previous + value);
     }
    }
    // The range step is taken only in PARTIAL mode and only when the start entry lies before first.
    forward = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
    if (SplineInterpolator.mode == Phase.NONE || forward) {
     SplineInterpolator.applyRange(task, value, start, end);
    } else {
     SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
    }
   }

   // without a range step the start index moves on by one entry
   if (SplineInterpolator.mode != Phase.NONE && !forward) {
    start = start + 1;
   } else {
    start = end + 1;
   }
   if (start > count - 1) {
    return;
   }
  }
 }
}
