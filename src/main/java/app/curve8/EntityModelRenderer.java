/*
 * Draws a creature model from a cached state, and runs a sampling pass that emits values read from
 * TableLookup.values through SplineInterpolator. The model path saves the builder state and
 * applies the inverted holder orientation about a pivot one unit up. It then picks a Brush from
 * the block input, renders the model's root part and restores the state. The Entity overload only
 * casts to Cache and forwards, so both entry points share that path. renderLayer reads
 * SplineInterpolator's static scale, mode and filter, and either calls create once or walks the
 * table from index 0 in runs. A bit-mask state word chooses each step of that walk; it settles at
 * 0xc0347102, so every run follows the same route.
 */
package app.curve8;

import base.lib.core.types.Mode;
import base.lib.core.types.Phase;

import base.lib.core.math.MathUtil;

import base.lib.core.Profiler;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.BlockGetter;

import app.curve7.Vertex;

import entities.Entity;
import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.curve12.LivingModel;

import app.curve14.CreatureModel;

import app.curve15.RenderTask;

import render.state.block.inputs.InputTable;

import app.sampling.Cache;

import app.animation.curve.SpanRenderer;
import app.curve20.ResultSource;

import app7.PathBuilder;

import app.curve22.Input;

/**
 * Extends SpanRenderer, whose current() result renderModel casts to CreatureModel; a current model
 * of any other type makes that cast throw ClassCastException.
 */
public class EntityModelRenderer extends SpanRenderer
{
   private static String[] strings;

   /**
    * Runs once when the class loads; 14 != 0 always holds, so the first pass reaches the break and
    * leaves the block.
    */
   static
   {
      while(true)
      {
         if(14 != 0)
         {
            // constant-false guard, never entered
            if(2 == 0)
            {
               deadOuter:
               while(true)
               {
                  System.out.println("#0");
                  if(2 != 0)
                  {
                     deadInner:
                     while(true)
                     {
                        System.out.println("#1");
                        if(2 == 0)
                        {
                           break;
                        }
                        while(true)
                        {
                           System.out.println("#2");
                           if(2 != 0)
                           {
                              while(true)
                              {
                                 System.out.println("#3");
                                 if(2 == 0)
                                 {
                                    continue deadInner;
                                 }
                                 while(true)
                                 {
                                    System.out.println("#4");
                                    if(2 != 0)
                                    {
                                       System.out.println("#5");
                                       if(2 != 0)
                                       {
                                          break deadOuter;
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

            break;
         }
      }
   }

   /**
    * Passes provider straight to SpanRenderer; the loop after it returns on its first pass because
    * 14 != 0 always holds.
    */
   public EntityModelRenderer(Provider provider)
   {
      super(provider);

      while(true)
      {
         if(14 != 0)
         {
            // constant-false guard, never entered
            if(2 == 0)
            {
               deadOuter:
               while(true)
               {
                  System.out.println("#0");
                  if(2 != 0)
                  {
                     deadInner:
                     while(true)
                     {
                        System.out.println("#1");
                        if(2 == 0)
                        {
                           break;
                        }
                        while(true)
                        {
                           System.out.println("#2");
                           if(2 != 0)
                           {
                              while(true)
                              {
                                 System.out.println("#3");
                                 if(2 == 0)
                                 {
                                    continue deadInner;
                                 }
                                 while(true)
                                 {
                                    System.out.println("#4");
                                    if(2 != 0)
                                    {
                                       System.out.println("#5");
                                       if(2 != 0)
                                       {
                                          break deadOuter;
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

            return;
         }
      }
   }

   /**
    * Draws the cached creature with the builder's state saved around the work, so the pivoted
    * rotation applies to this model alone.
    */
   public void renderModel(PathBuilder builder, ResultSource source, int light, Cache cache, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
   {
      while(true)
      {
         if(14 != 0)
         {
            // constant-false guard, never entered
            if(2 == 0)
            {
               deadOuter:
               while(true)
               {
                  System.out.println("#0");
                  if(2 != 0)
                  {
                     deadInner:
                     while(true)
                     {
                        System.out.println("#1");
                        if(2 == 0)
                        {
                           break;
                        }
                        while(true)
                        {
                           System.out.println("#2");
                           if(2 != 0)
                           {
                              while(true)
                              {
                                 System.out.println("#3");
                                 if(2 == 0)
                                 {
                                    continue deadInner;
                                 }
                                 while(true)
                                 {
                                    System.out.println("#4");
                                    if(2 != 0)
                                    {
                                       System.out.println("#5");
                                       if(2 != 0)
                                       {
                                          break deadOuter;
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

            // Saves the builder state; popToStash at the end balances it, so any early exit added
            // between the two has to pop as well.
            builder.pushCopy();

            // The translate and flip on each side of the rotation make it turn about the point (0,
            // 1, 0): move up one, negate x and y, rotate, then undo the flip and the move in
            // reverse order. Changing one side without the other shifts the model off its pivot.
            builder.translate(0.0D, 1.0D, 0.0D);
            builder.scale(-1.0F, -1.0F, 1.0F);
            // Takes the holder's orientation through copy() and inverts that value, so the model
            // is turned by the opposite of the holder's rotation, seen through the x-and-y flip.
            Vertex rotation = cache.getHolder().getOrientation().copy();
            rotation.invert();
            builder.applyTransform(rotation);

            builder.scale(-1.0F, -1.0F, 1.0F);
            builder.translate(0.0D, -1.0D, 0.0D);

            // A null block falls back to InputTable.DEFAULT; otherwise the block's index selects
            // the entry, and an index outside BY_INDEX throws ArrayIndexOutOfBoundsException.
            BlockGetter getter = cache.getBlock();
            Input input;
            if(getter != null)
            {
               input = InputTable.BY_INDEX[getter.getIndex()];
            }
            else
            {
               input = InputTable.DEFAULT;
            }
            // ColorUtil3.toKey turns the chosen input into a key that is looked up in source. The
            // resulting Brush, the caller's light and LivingModel.getPackedLight(cache, 0.0F) then
            // go to the root part's render call.
            Brush brush = source.lookup(ColorUtil3.toKey(input));

            ((CreatureModel)this.current()).getRoot().render(builder, brush, light,
               LivingModel.getPackedLight(cache, 0.0F));
            // Restores the state saved by pushCopy before returning, so the pivot and rotation do
            // not carry over into whatever the caller draws next.
            builder.popToStash();
            return;
         }
      }
   }

   /**
    * Entity entry point: it casts entity to Cache and forwards every argument unchanged, so an
    * entity that is not a Cache throws ClassCastException before anything is drawn.
    */
   @Override
   public void renderModel(PathBuilder builder, ResultSource source, int light, Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
   {
      while(true)
      {
         if(14 != 0)
         {
            // constant-false guard, never entered
            if(2 == 0)
            {
               deadOuter:
               while(true)
               {
                  System.out.println("#0");
                  if(2 != 0)
                  {
                     deadInner:
                     while(true)
                     {
                        System.out.println("#1");
                        if(2 == 0)
                        {
                           break;
                        }
                        while(true)
                        {
                           System.out.println("#2");
                           if(2 != 0)
                           {
                              while(true)
                              {
                                 System.out.println("#3");
                                 if(2 == 0)
                                 {
                                    continue deadInner;
                                 }
                                 while(true)
                                 {
                                    System.out.println("#4");
                                    if(2 != 0)
                                    {
                                       System.out.println("#5");
                                       if(2 != 0)
                                       {
                                          break deadOuter;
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

            // The cast makes overload resolution pick the Cache version; without it this call
            // would resolve to this same method and recurse without end.
            renderModel(builder, source, light, (Cache)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
            return;
         }
      }
   }

   /**
    * If SplineInterpolator.scale is 0.0, this calls SplineInterpolator.create(this, task) and
    * returns. Otherwise it walks TableLookup.values in runs from index 0, emits one value per run
    * that ends below RenderTask.getBufferLimit(), and moves start forward until it passes limit -
    * 1.
    */
   @Override
   public void renderLayer(RenderTask task, CurveFitter2 fitter)
   {
      while(true)
      {
         if(14 != 0)
         {
            // constant-false guard, never entered
            if(2 == 0)
            {
               deadOuter:
               while(true)
               {
                  System.out.println("#0");
                  if(2 != 0)
                  {
                     deadInner:
                     while(true)
                     {
                        System.out.println("#1");
                        if(2 == 0)
                        {
                           break;
                        }
                        while(true)
                        {
                           System.out.println("#2");
                           if(2 != 0)
                           {
                              while(true)
                              {
                                 System.out.println("#3");
                                 if(2 == 0)
                                 {
                                    continue deadInner;
                                 }
                                 while(true)
                                 {
                                    System.out.println("#4");
                                    if(2 != 0)
                                    {
                                       System.out.println("#5");
                                       if(2 != 0)
                                       {
                                          break deadOuter;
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

            // the bits of state pick each next step of the sampling loop
            int state = 0xe8347d4a & 0xe1767de2;
            // done marks that the pass has finished. When it is set, the outer loop returns unless
            // state bit 0x20000 is on, and that bit is clear in every value state takes in this
            // method.
            int done;
            // A zero scale means no table walk: create is called and done is set, so the outer
            // loop returns at once. Any nonzero scale, negative included, starts the walk.
            if(SplineInterpolator.scale != 0.0D)
            {
               done = 0;
            }
            else
            {
               // create receives this renderer and the task; it is the only work done for a zero
               // scale.
               SplineInterpolator.create(this, task);
               done = 1;
            }

            // state starts as 0xe8347d4a & 0xe1767de2 = 0xe0347d42, which has bit 0x2000 set and
            // 0x20000 clear, so a nonzero scale enters the walk below and a finished pass returns.
            outer:
            while(true)
            {
               if(done != 0)
               {
                  if((state & 0x20000) != 0)
                  {
                     state &= 0xf6b875f5;
                     done = 0;
                     continue;
                  }

                  // Single exit of the method, shared by the zero-scale path and the end of the
                  // walk.
                  return;
               }

               if((state & 0x2000) != 0)
               {
                  // Leaves state at 0xc0347942.
                  state &= 0xd9377b4a;
                  // Both index expressions reduce to 0: 0x1385 has no bit outside 0x13ad, and
                  // 0x15a4 none outside 0x55ac. So start is 0 and base is TableLookup.values[0],
                  // read once, which means later runs still compare against the first entry.
                  int start = 0x1385 & ~0x13ad;
                  // The run from start 0 always happens, even when limit is 0 or less. That run
                  // then ends at or past limit, emits nothing, and the check on next stops the
                  // walk.
                  int limit = RenderTask.getBufferLimit();
                  double base = TableLookup.values[~0x55ac & 0x15a4];
                  // Called once per walk, before the first run, not once per run.
                  Profiler.mark();
                  // Each pass of this loop handles one run beginning at start; the select loop
                  // breaks back here after start has moved on.
                  while(true)
                  {
                     // target is read only by the averaging step and the OCEAN_FLOOR step. Both
                     // branches below set it, except when a mode NONE stride overruns limit, and
                     // that run is then skipped anyway.
                     double target = 0.0D;
                     int index;
                     double value;
                     int end;
                     // Any mode other than NONE scans for entries below base; NONE takes a fixed
                     // stride of floor(scale) entries.
                     if(SplineInterpolator.mode != Phase.NONE)
                     {
                        // For a state of 0xc0347942, this mask and the one at the break give
                        // 0xc0347102, the value every later step keeps.
                        int narrowed = state & 0xea7779d6;
                        // target sits scale / 1000 below base; with base 2.0 and scale 500, target
                        // is 1.5.
                        target = base - SplineInterpolator.scale * 0.001D;
                        index = start;
                        while(true)
                        {
                           // Advances index while the following entry is still below base and
                           // index + 1 stays under limit; both offsets are 1 (0x4401 & 0x2081 and
                           // 0x41b3 & 0x100d). Example: base 5 and values 5, 3, 4, 6 stop at index
                           // 2, since values[3] is not below 5.
                           if(index >= limit - (0x4401 & 0x2081)
                              || !(TableLookup.values[index + (0x41b3 & 0x100d)] < base))
                           {
                              // In this branch a run's value starts as base, and end is the last
                              // index the scan reached.
                              state = narrowed & 0xf5ff7f97;
                              value = base;
                              end = index;
                              break;
                           }
                           index++;
                        }
                     }
                     else
                     {
                        // The stride ends the run floor(scale) - 1 entries after start, never
                        // before it, since 0x4023 & 0x3dd1 is 1. Example: scale 3.7 and start 0
                        // give index 2, so value is values[0] and target is values[2]. A scale
                        // below 1 gives index = start.
                        index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x4023 & 0x3dd1));
                        double first = TableLookup.values[start];
                        value = first;
                        end = index;
                        // When the stride reaches limit, target keeps 0.0 and end is at least
                        // limit, which sends this run to the path that emits nothing.
                        if(index < limit)
                        {
                           target = TableLookup.values[index];
                           end = index;
                           value = first;
                        }
                     }

                     select:
                     while(true)
                     {
                        int step;
                        // With state at 0xc0347102 (0xc0347942 on a first mode NONE run) this
                        // chain reaches the innermost block: bits 0x80000, 0x80, 0x400000,
                        // 0x800000, 0x8000 and 4 are clear, while 0x40000 and 2 are set.
                        if((state & 0x80000) == 0)
                        {
                           if((state & 0x80) == 0)
                           {
                              if((state & 0x80000) == 0)
                              {
                                 if((state & 0x400000) != 0)
                                 {
                                    state &= 0x4a81bd6f;
                                    step = 5;
                                 }
                                 else if((state & 0x40000) != 0)
                                 {
                                    if((state & 2) != 0)
                                    {
                                       if((state & 0x800000) == 0)
                                       {
                                          if((state & 0x8000) == 0)
                                          {
                                             if((state & 4) == 0)
                                             {
                                                // Clears only bit 0x800, which no later test reads,
                                                // so the route chosen below is the same for every
                                                // run.
                                                state &= 0xf83ff7f6;
                                                // First step: a run whose end is at or past limit
                                                // goes to step 0 and is skipped. Otherwise SURFACE
                                                // goes straight to step 3 with value untouched, and
                                                // every other filter goes to step 1.
                                                if(end >= limit)
                                                {
                                                   step = 0;
                                                }
                                                else if(SplineInterpolator.filter != Mode.SURFACE)
                                                {
                                                   step = 1;
                                                }
                                                else
                                                {
                                                   step = 3;
                                                }
                                             }
                                             else
                                             {
                                                step = 0;
                                             }
                                          }
                                          else
                                          {
                                             step = 1;
                                          }
                                       }
                                       else
                                       {
                                          step = 2;
                                       }
                                    }
                                    else
                                    {
                                       step = 3;
                                    }
                                 }
                                 else
                                 {
                                    step = 4;
                                 }
                              }
                              else
                              {
                                 step = 6;
                              }
                           }
                           else
                           {
                              step = 7;
                           }
                        }
                        else
                        {
                           step = 8;
                        }

                        // next is where the following run starts. It is set either in the default
                        // step as end + 1, or after the switch as start + 1.
                        int next;
                        dispatch:
                        while(true)
                        {
                           // Each case tests state bits and then moves to another step, breaks out
                           // of the switch after setting index or emitting, or leaves through
                           // break dispatch. Every mask on the route taken leaves 0xc0347102
                           // unchanged.
                           switch(step)
                           {
                           // On the route taken, this step handles a run ending at or past limit.
                           // The tests fall through to the 0x4000000 check, which sets index to 0
                           // (~0x3ba1 & 0x3a21) and leaves the switch without emitting.
                           case 0:
                              if((state & 0x100) == 0)
                              {
                                 state &= 0xcaa3e21d;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x4000) == 0)
                              {
                                 state &= 0xde70ab4d;
                                 step = 7;
                                 continue;
                              }
                              if((state & 0x8000) != 0)
                              {
                                 state &= 0xa7e91139;
                                 step = 6;
                                 continue;
                              }
                              if((state & 1) != 0)
                              {
                                 state &= 0xb8cb3c91;
                                 step = 5;
                                 continue;
                              }
                              if((state & 0x2000) != 0)
                              {
                                 if((state & 0x200000) != 0)
                                 {
                                    if((state & 2) != 0)
                                    {
                                       if((state & 0x800000) != 0)
                                       {
                                          state &= 0xa2c1fcc9;
                                          step = 1;
                                          continue;
                                       }
                                       if((state & 0x4000000) == 0)
                                       {
                                          state &= 0xf674f5c6;
                                          index = ~0x3ba1 & 0x3a21;
                                          break;
                                       }
                                       continue select;
                                    }
                                    step = 2;
                                    continue;
                                 }
                                 step = 3;
                                 continue;
                              }
                              step = 4;
                              continue;
                           // On 0xc0347102 the bits 0x200000, 2 and 0x40000000 lead to the filter
                           // test. OCEAN_FLOOR copies target into value and goes to step 3,
                           // skipping the average; any other filter goes to step 2.
                           case 1:
                              if((state & 0x200000) == 0)
                              {
                                 state &= 0xc0cf3c26;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x4000000) != 0)
                              {
                                 state &= 0x87afad64;
                                 step = 7;
                                 continue;
                              }
                              if((state & 0x7fffffff) == 0)
                              {
                                 state &= 0x9793ae79;
                                 step = 6;
                                 continue;
                              }
                              if((state & 0x7fffffff) != 0)
                              {
                                 if((state & 0x200) == 0)
                                 {
                                    if((state & 0x200) == 0)
                                    {
                                       if((state & 2) != 0)
                                       {
                                          if((state & 0x40000000) == 0)
                                          {
                                             state &= 0xdcd38f6f;
                                             step = 0;
                                             continue;
                                          }
                                          if((state & 4) != 0)
                                          {
                                             state &= 0x1d450f0d;
                                             continue select;
                                          }
                                          state &= 0xef3df90e;
                                          if(SplineInterpolator.filter != Mode.OCEAN_FLOOR)
                                          {
                                             step = 2;
                                             continue;
                                          }
                                          value = target;
                                          step = 3;
                                          continue;
                                       }
                                       step = 2;
                                       continue;
                                    }
                                    step = 3;
                                    continue;
                                 }
                                 step = 4;
                                 continue;
                              }
                              step = 5;
                              continue;
                           // Averages the two samples: with value 2.0 and target 1.5, value
                           // becomes 1.75. In mode NONE this is the mean of values[start] and
                           // values[end].
                           case 2:
                              if((state & 0x400000) == 0)
                              {
                                 if((state & 0x80000) == 0)
                                 {
                                    if((state & 0x200) == 0)
                                    {
                                       if((state & 0x4000000) == 0)
                                       {
                                          if((state & 4) == 0)
                                          {
                                             if((state & 0x100) != 0)
                                             {
                                                if((state & 0x40000000) == 0)
                                                {
                                                   state &= 0xcec10e79;
                                                   step = 1;
                                                   continue;
                                                }
                                                if((state & 0x7fffffff) != 0)
                                                {
                                                   if((state & 2) != 0)
                                                   {
                                                      state &= 0xfdbe7f16;
                                                      value = 0.5D * (target + value);
                                                      step = 3;
                                                      continue;
                                                   }
                                                   continue select;
                                                }
                                                step = 0;
                                                continue;
                                             }
                                             step = 3;
                                             continue;
                                          }
                                          step = 4;
                                          continue;
                                       }
                                       step = 5;
                                       continue;
                                    }
                                    step = 6;
                                    continue;
                                 }
                                 step = 7;
                                 continue;
                              }
                              step = 8;
                              continue;
                           // Decides how the run is emitted. Mode PARTIAL with values[start] below
                           // base sets index to 1 (0x2263 & 9) and goes to step 5, which leads to
                           // the range emit; every other case goes to step 4.
                           case 3:
                              if((state & 0x100000) == 0)
                              {
                                 state &= 0xb29b9d2a;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x4000) == 0)
                              {
                                 state &= 0xd21ef72c;
                                 step = 7;
                                 continue;
                              }
                              if((state & 0x80000) == 0)
                              {
                                 if((state & 0x2000) == 0)
                                 {
                                    state &= 0x2f256cff;
                                    step = 5;
                                    continue;
                                 }
                                 if((state & 0x400000) != 0)
                                 {
                                    state &= 0xce673db8;
                                    step = 4;
                                    continue;
                                 }
                                 if((state & 0x100000) == 0)
                                 {
                                    state &= 0xea7671ed;
                                    step = 2;
                                    continue;
                                 }
                                 if((state & 0x40000000) != 0)
                                 {
                                    if((state & 0x8000) != 0)
                                    {
                                       state &= 0x22be148e;
                                       step = 0;
                                       continue;
                                    }
                                    if((state & 4) != 0)
                                    {
                                       state &= 0x3d85f531;
                                       continue select;
                                    }
                                    state &= 0xdb76795f;
                                    if(SplineInterpolator.mode != Phase.PARTIAL
                                       || !(TableLookup.values[start] < base))
                                    {
                                       step = 4;
                                       continue;
                                    }
                                    index = 0x2263 & 9;
                                    step = 5;
                                    continue;
                                 }
                                 step = 1;
                                 continue;
                              }
                              step = 6;
                              continue;
                           // Through the 0x8000-clear branch, sets index to 0 (~0x6ec6 & 0x6ec6),
                           // which step 5 turns into the single-point emit unless mode is NONE.
                           case 4:
                              if((state & 0x40000) == 0)
                              {
                                 state &= 0xd143e81e;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x100000) == 0)
                              {
                                 state &= 0xe9d23ca2;
                                 step = 7;
                                 continue;
                              }
                              if((state & 0x200) != 0)
                              {
                                 state &= 0x3119d3d8;
                                 step = 6;
                                 continue;
                              }
                              if((state & 0x2000) != 0)
                              {
                                 if((state & 0x7fffffff) != 0)
                                 {
                                    if((state & 0x80000) != 0)
                                    {
                                       state &= 0xc6f8a3e1;
                                       step = 2;
                                       continue;
                                    }
                                    if((state & 0x4000) == 0)
                                    {
                                       state &= 0x915829f2;
                                       step = 1;
                                       continue;
                                    }
                                    if((state & 0x4000) == 0)
                                    {
                                       state &= 0x23468505;
                                       step = 0;
                                       continue;
                                    }
                                    if((state & 0x8000) == 0)
                                    {
                                       state &= 0xebfc73f2;
                                       index = ~0x6ec6 & 0x6ec6;
                                       step = 5;
                                       continue;
                                    }
                                    continue select;
                                 }
                                 step = 3;
                                 continue;
                              }
                              step = 5;
                              continue;
                           // Routes by index: mode NONE or a nonzero index goes to step 6 for the
                           // range emit, and any other mode with index 0 goes to step 7 for the
                           // point emit.
                           case 5:
                              if((state & 0x40000000) == 0)
                              {
                                 state &= 0x4cfb59b4;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x100000) == 0)
                              {
                                 state &= 0x4137f331;
                                 step = 7;
                                 continue;
                              }
                              if((state & 0x40000) != 0)
                              {
                                 if((state & 0x80000) == 0)
                                 {
                                    if((state & 0x100) == 0)
                                    {
                                       state &= 0xf183e8f5;
                                       step = 3;
                                       continue;
                                    }
                                    if((state & 0x20000) == 0)
                                    {
                                       if((state & 0x80) == 0)
                                       {
                                          if((state & 0x400000) != 0)
                                          {
                                             state &= 0xbe6f4521;
                                             step = 0;
                                             continue;
                                          }
                                          if((state & 0x40000000) == 0)
                                          {
                                             state &= 0xc17a3d9d;
                                             continue select;
                                          }
                                          state &= 0xe2f6fbfe;
                                          if(SplineInterpolator.mode == Phase.NONE || index != 0)
                                          {
                                             step = 6;
                                             continue;
                                          }
                                          step = 7;
                                          continue;
                                       }
                                       step = 1;
                                       continue;
                                    }
                                    step = 2;
                                    continue;
                                 }
                                 step = 4;
                                 continue;
                              }
                              step = 6;
                              continue;
                           // Emits value for the run from start to end through
                           // SplineInterpolator.emit, then leaves the switch. Here mode is NONE or
                           // index is nonzero, so the code after the switch takes the default step
                           // and the next run begins at end + 1.
                           case 6:
                              if((state & 0x1000) == 0)
                              {
                                 state &= 0x4e2bc9fe;
                                 step = 8;
                                 continue;
                              }
                              if((state & 0x1000) != 0)
                              {
                                 if((state & 0x40000) == 0)
                                 {
                                    state &= 0x94d1bb69;
                                    step = 5;
                                    continue;
                                 }
                                 if((state & 0x800000) != 0)
                                 {
                                    state &= 0xd7278a58;
                                    step = 4;
                                    continue;
                                 }
                                 if((state & 0x40000) == 0)
                                 {
                                    state &= 0x598e5ad5;
                                    step = 3;
                                    continue;
                                 }
                                 if((state & 1) != 0)
                                 {
                                    state &= 0x7f1c2a97;
                                    step = 2;
                                    continue;
                                 }
                                 if((state & 0x4000000) != 0)
                                 {
                                    state &= 0x1c398d7a;
                                    step = 1;
                                    continue;
                                 }
                                 if((state & 0x2000) != 0)
                                 {
                                    if((state & 0x200) == 0)
                                    {
                                       state &= 0xe87df723;
                                       SplineInterpolator.emit(task, value, start, end);
                                       break;
                                    }
                                    continue select;
                                 }
                                 step = 0;
                                 continue;
                              }
                              step = 7;
                              continue;
                           // Emits value through emitAt at the task from RenderTask.getActive(),
                           // not at task, with 0.0 as the last argument. index is 0 here, so next
                           // becomes start + 1. Example: base 5, values 5, 3, 4, 6 and limit 4
                           // give runs starting at 0, 1, 2 and 3 and ending at 2, 2, 2 and 3.
                           case 7:
                              if((state & 0x8000) == 0)
                              {
                                 if((state & 0x100000) != 0)
                                 {
                                    if((state & 0x100) != 0)
                                    {
                                       if((state & 0x200) != 0)
                                       {
                                          state &= 0xb61307c3;
                                          step = 4;
                                          continue;
                                       }
                                       if((state & 0x200000) == 0)
                                       {
                                          state &= 0xc0864a6;
                                          step = 3;
                                          continue;
                                       }
                                       if((state & 0x800000) == 0)
                                       {
                                          if((state & 0x40000) != 0)
                                          {
                                             if((state & 0x40000) == 0)
                                             {
                                                state &= 0x152a2daf;
                                                step = 0;
                                                continue;
                                             }
                                             if((state & 0x4000) == 0)
                                             {
                                                state &= 0x5a8acddc;
                                                continue select;
                                             }
                                             state &= 0xef3ef372;
                                             SplineInterpolator.emitAt(RenderTask.getActive(), value, 0.0D);
                                             break;
                                          }
                                          step = 1;
                                          continue;
                                       }
                                       step = 2;
                                       continue;
                                    }
                                    step = 5;
                                    continue;
                                 }
                                 step = 6;
                                 continue;
                              }
                              step = 8;
                              continue;
                           // Step 8: on 0xc0347102 this reaches the 0x4000 branch, sets next = end
                           // + 1 (0x2580 ^ 0x2581 is 1) and leaves dispatch. It is the exit after
                           // a range emit and for every mode NONE run.
                           default:
                              if((state & 0x200000) == 0)
                              {
                                 state &= 0xf97d1696;
                                 step = 7;
                                 continue;
                              }
                              if((state & 1) != 0)
                              {
                                 state &= 0x73f29d8a;
                                 step = 6;
                                 continue;
                              }
                              if((state & 0x8000) == 0)
                              {
                                 if((state & 0x400000) == 0)
                                 {
                                    if((state & 1) != 0)
                                    {
                                       state &= 0xe26a2af4;
                                       step = 3;
                                       continue;
                                    }
                                    if((state & 0x7fffffff) == 0)
                                    {
                                       state &= 0xf5d1dd2;
                                       step = 2;
                                       continue;
                                    }
                                    if((state & 0x100) == 0)
                                    {
                                       state &= 0x1c6eaaf0;
                                       step = 1;
                                       continue;
                                    }
                                    if((state & 0x4000) != 0)
                                    {
                                       if((state & 0x4000000) == 0)
                                       {
                                          state &= 0xca77f506;
                                          next = end + (0x2580 ^ 0x2581);
                                          break dispatch;
                                       }
                                       continue select;
                                    }
                                    step = 0;
                                    continue;
                                 }
                                 step = 4;
                                 continue;
                              }
                              step = 5;
                              continue;
                           }

                           // Reached when a step breaks out of the switch: mode NONE always
                           // continues at the default step, so its runs advance past end.
                           if(SplineInterpolator.mode == Phase.NONE)
                           {
                              step = 8;
                              continue;
                           }
                           // Moves start on by one entry when the index is zero. Any other index
                           // sends control back to the default step.
                           next = start + 1;
                           if(index == 0)
                           {
                              break;
                           }
                           step = 8;
                        }

                        // Leaves 0xc0347102 as it is, so the next run starts in the same state.
                        state &= 0xe276f36b;
                        start = next;
                        // The walk continues while next <= limit - 1 (0x2083 ^ 0x2082 is 1), and
                        // breaking select returns to the run loop with the new start. Otherwise
                        // done is set, and the outer loop returns because bit 0x20000 is clear.
                        if(next <= limit - (0x2083 ^ 0x2082))
                        {
                           break;
                        }
                        done = 1;
                        continue outer;
                     }
                  }
               }

               done = 1;
            }
         }
      }
   }
}
