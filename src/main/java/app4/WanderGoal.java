/*
 * Runs a creature's gather behaviour and, separately, a table-plotting pass. checkReady starts the
 * goal at once when the creature is idle and can navigate. Otherwise, each time its randomized
 * retryTimer runs out, it queries same-class entities within 8 units, picks a valid one and hands
 * it the non-navigating ones as targets. isReady checks navigation and target, update advances
 * navigation, and reset and dispose share the cooldown counter that spaces out stopNavigation
 * calls. interpolate walks TableLookup.values from index 0 up to the render buffer limit, picking
 * a value per segment from SplineInterpolator settings and plotting a range or a single point.
 */
package app4;

import lib.chart.core.Profiler;
import lib.chart.core.enums.Mode;
import lib.chart.core.enums.Phase;
import lib.chart.core.math.MathUtil;
import app.curve3.TableLookup;
import fitting.CurveFitter;
import engine.ai.Goal;
import app.curve10.SplineInterpolator;
import app.curve10.World;
import app.curve15.RenderTask;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Goal that gathers nearby creatures of the same class around one of them.
 */
public class WanderGoal extends Goal {

   private static String[] labels;

   static {
 while(true)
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
   break;
  }
 }
   }

    /**
     * Entity this goal acts for; every readiness check, neighbour query and navigation call goes
     * through it.
     */
    private final World creature;
    /**
     * Counter shared by reset and dispose: reset sets it to 0, and each dispose takes 1 off. On
     * reaching 0 or below, dispose puts it back to 10 and stops navigation.
     */
    private int cooldown;
    /**
     * Calls of checkReady left before the next neighbour search. It is drawn from randomDelay at
     * construction and whenever a search starts, and lowered by 1 on each checkReady that finds it
     * still positive.
     */
    private int retryTimer;

    /**
     * randomDelay is handed the parameter, so drawing retryTimer does not depend on the creature
     * field being assigned first.
     */
    public WanderGoal(World creature) {
 while(true)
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
   this.creature = creature;
   this.retryTimer = this.randomDelay(creature);
   break;
  
  }
 }
    }

    /**
     * Returns 200 plus a nextInt(200) draw taken modulo 20: 0x10e8 & 0x4dc8 folds to 0xc8 = 200,
     * and 0xca & 0xcc also folds to 0xc8 = 200. With the draw in 0..199 the result lies in
     * 200..219; a draw of 57 gives 200 + 17 = 217.
     */
    public int randomDelay(World creature) {
 while(true)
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
   // % binds tighter than +, so only the draw is reduced modulo 20 and the 200 base is added
   // afterwards.
   return (0x10e8 & 0x4dc8) + creature.random().nextInt(0xca & 0xcc) % 20;
  
  }
 }
    }

    /**
     * Returns true at once when the creature is not busy and can navigate. Otherwise, when not
     * busy and retryTimer has run out, it rearms the timer, runs the neighbour search and returns
     * whether the creature can navigate. When not busy with time left, it counts the timer down
     * and returns false. A busy creature always gets false.
     */
    @Override
    public boolean checkReady() {
 while(true)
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
   // mask folds to 0xac409154, whose bit 0 is clear, so the first pass enters the canNavigate
   // test. The &= leaves 0x2c009154, which has bit 0x20000000 set, so the loop breaks after that
   // one pass and amounts to a single canNavigate check.
   int mask= 0xec489154 & 0xacd2dbd6;
   
   if (!creature.isBusy()) {
    
    while(true)
    {
     if ((mask & 1) == 0)
     {
      mask &= 0x3f13f5d4;
      if (creature.canNavigate())
      {
       // 0x2013 ^ 0x2012 is 1, so this returns true.
       return (0x2013 ^ 0x2012) != 0;
      }
     }
     if ((mask & 0x20000000) != 0)
     {
      break;
     }
     mask &= 0xc9be377f;
    }
   
    if (retryTimer <= 0) {
     
        // Rearming before the search means the next search waits another 200 to 219 calls,
        // whatever this one finds.
        retryTimer = randomDelay(creature);
        // Keeps an entity when isValid holds or it cannot navigate: the first branch yields 0x1004
        // ^ 0x1005 = 1, the other ~0x7428 & 0x7428 = 0. A navigating entity that is not valid is
        // therefore left out of the query.
        Predicate<World> hasTarget = livingEntity -> {
         
 while(true)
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
   int innerMask= 0xc035d84e & 0xf371ff6e;
   int result;
   if (livingEntity.isValid() || !livingEntity.canNavigate()) {
    int leftover = innerMask & 0xc771d90f;
    result = 0x1004 ^ 0x1005;
   } else {
    int leftover = innerMask & 0xe073f8bf;
    result = ~0x7428 & 0x7428;
   }
   return result != 0;
  
  }
 }
        };
        // Asks the creature's world for entities of the creature's own runtime class inside its
        // bounding box grown by 8 on each axis, filtered by hasTarget. The raw List is streamed as
        // Stream<World> through an unchecked cast.
        List creatures = creature.world.getEntities(creature.getClass(), creature.getBoundingBox()
                .inflate(8.0D, 8.0D, 8.0D), hasTarget);
        // Picks any valid entity from the result; findAny fixes no order. When none is valid, the
        // creature itself becomes the target.
        World target = ((Stream<World>) creatures.stream())
                .filter(World::isValid)
                .findAny()
              .orElse(creature);
      // A fresh stream is taken because the previous one was consumed by findAny. The filter keeps
      // only entities that cannot navigate: a navigating one yields 0x2fc & ~0x2fc = 0, any other
      // 0x42 ^ 0x43 = 1.
      target.setTargets(((Stream<World>) creatures.stream()).filter(_creature -> {
       
 while(true)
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
   int innerMask= 0x3271909a & 0x3f39469f;
   int result;
   if (_creature.canNavigate()) {
    innerMask &= 0x5a39be8a;
    result = 0x2fc & ~0x2fc;
   } else {
    result = 0x42 ^ 0x43;
   }
   int leftover = innerMask & 0x57f5bfcf;
   return result != 0;
  
  }
 }
      }));
     // The result depends only on the creature's own navigation state, not on how many neighbours
     // were found.
     return creature.canNavigate();
    }
   
    // 0x561 & 0x420f is 1, so the timer drops by one per call; from 200 it reaches 0 after 200
    // such calls.
    retryTimer -= 0x561 & 0x420f;
    // ~0x3860 & 0x3860 is 0, so this path returns false.
    return (~0x3860 & 0x3860) != 0;
   }
   // Every bit of 0x8be is also in 0xabe, so the AND with ~0xabe is 0 and a busy creature gets
   // false.
   return (0x8be & ~0xabe) != 0;
  
  }
 }
    }

    /**
     * True only when the creature can navigate and has a target: the failing branch yields 0x2912
     * & ~0x2912 = 0, the passing one 0x1901 ^ 0x1900 = 1.
     */
    @Override
    public boolean isReady() {
 while(true)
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
   int mask= 0x163e4da1 & 0x9ac74daf;
   int result;
   if (!creature.canNavigate() || !creature.hasTarget()) {
    mask &= 0x2ecc5dba;
    result = 0x2912 & ~0x2912;
   } else {
    result = 0x1901 ^ 0x1900;
   }
   return result != 0;
  
  }
 }
    }

    /**
     * Sets cooldown to 0, since every bit of 0xc33 is also in 0xc73 and ~0xc73 & 0xc33 is 0. The
     * next dispose then drops it below zero and stops navigation at once.
     */
    @Override
    public void reset() {
 while(true)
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
   cooldown = ~0xc73 & 0xc33;
   return;
  
  }
 }
    }

    /**
     * Forwards to updateNavigation on every call, with no check of its own.
     */
    @Override
    public void update() {
 while(true)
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
   creature.updateNavigation();
   return;
  
  }
 }
    }

    /**
     * Takes 1 off cooldown (0xffff8031 ^ 0xffff8030 = 1). Starting from 0 after reset, the first
     * call reaches -1, resets to 10 and stops navigation. The next nine calls bring it down to 1,
     * and the tenth reaches 0 and stops navigation again.
     */
    @Override
    public void dispose() {
 while(true)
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
   if ((cooldown -= 0xffff8031 ^ 0xffff8030) <= 0) {
    cooldown = 10;
    creature.stopNavigation();
   }
   return;
  
  }
 }
    }

    /**
     * When SplineInterpolator.tolerance is 0, it only calls SplineInterpolator.create(this, task)
     * and returns. Otherwise it starts at index 0 and, for each segment, picks an end index and a
     * value, plots them, and moves start forward until start passes limit - 1.
     */
    @Override
    public void interpolate(RenderTask task, CurveFitter view) {
 while(true)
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
   // mask folds to 0x09964880: bit 0x400 is clear and bit 0x800 is set, which decides both tests
   // in the finish loop below.
   int mask= 0x6b96488a & 0x89d669a4;
   int pending;
   if (SplineInterpolator.tolerance != 0.0D) {
    pending = 0;
   } else {
    SplineInterpolator.create(this, task);
    pending = 1;
   }
   // pending set means the work is over. mask only ever loses bits, so bit 0x400 stays clear and
   // that case always returns.
   finish: while (true) {
    if (pending != 0) {
     if ((mask & 0x400) == 0) {
      return;
     }
     pending = 0;
     continue;
    }
    if ((mask & 0x800) != 0) {
     mask &= 0xfb36ffa7;
     // 0x6b0 & ~0x6b8 is 0, since every bit of 0x6b0 is in 0x6b8, so plotting starts at index 0.
     // limit is read from RenderTask.getBufferLimit on each call.
     int start = 0x6b0 & ~0x6b8;
     int limit = RenderTask.getBufferLimit();
     // ~0x791a & 0x611a is 0, so first is values[0]. It is never reassigned, so every later
     // segment compares against it rather than against its own start.
     double first = TableLookup.values[~0x791a & 0x611a];
     Profiler.start();
     // Steps through TableLookup.values, plotting each segment until the buffer limit is passed.
     while (true) {
      // Stays 0.0 when the NONE branch's end falls at or past limit; that case ends without
      // plotting, so the 0.0 is not used.
      double previous = 0.0D;
      int index;
      double value;
      int end;
      // For any mode other than NONE, previous sits below first by tolerance/1000, and end is
      // found by scanning forward from start.
      if (SplineInterpolator.mode != Phase.NONE) {
       int masked = mask & 0xaf554bfa;
       previous = first - SplineInterpolator.tolerance * 0.001D;
       index = start;
       while (true) {
        // limit - (0x25 & 0x4101) is limit - 1, so index + 1 never passes limit - 1. The scan
        // stops at the first index whose successor is not below first: with first = 5 and
        // values[1..3] = 2, 3, 6, a scan from start 0 gives end = 2.
        if (index >= limit - (0x25 & 0x4101)
          || !(TableLookup.values[index + (0x810 ^ 0x811)] < first)) {
         mask = masked & 0xdbfcfafb;
         value = first;
         end = index;
         break;
        }
        index++;
       }
      } else {
       // With mode NONE, 0x2661 & 0x1901 is 1, so end is start + floor(tolerance) - 1 but never
       // below start. Tolerance 4.0 from start 8 gives end 11, a four-entry segment. value starts
       // as values[start], and previous becomes values[end] when end < limit.
       index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x2661 & 0x1901));
       double startValue = TableLookup.values[start];
       value = startValue;
       end = index;
       if (index < limit) {
        previous = TableLookup.values[index];
        end = index;
        value = startValue;
       }
      }
      step: while (true) {
       int state;
       // mask is 0x09144880 or 0x09164880 here. Neither has 0x4000000, 0x10, 0x400, 0x1000,
       // 0x80000, bit 0 or 0x200, and both have 0x100000 and 0x40000. Control therefore reaches
       // the innermost else, where mask becomes 0x09140880 in both cases.
       if ((mask & 0x4000000) == 0) {
        if ((mask & 0x10) != 0) {
         mask &= 0x434f69f3;
         state = 7;
        } else if ((mask & 0x400) == 0) {
         if ((mask & 0x1000) == 0) {
          if ((mask & 0x80000) == 0) {
           if ((mask & 0x100000) != 0) {
            if ((mask & 1) == 0) {
             if ((mask & 0x40000) != 0) {
              if ((mask & 0x200) != 0) {
               mask &= 0x35b916e0;
               state = 0;
              } else {
               mask &= 0x7f54adfa;
               // State 0 when end is at or past limit, state 1 when kind is not CURRENT, and state
               // 3 when kind is CURRENT.
               if (end >= limit) {
                state = 0;
               } else if (SplineInterpolator.kind != Mode.CURRENT) {
                state = 1;
               } else {
                state = 3;
               }
              }
             } else {
              state = 1;
             }
            } else {
             state = 2;
            }
           } else {
            state = 3;
           }
          } else {
           state = 4;
          }
         } else {
          state = 5;
         }
        } else {
         state = 6;
        }
       } else {
        state = 8;
       }
       int next;
       // From 0x09140880 the only bit later cleared is 0x80, which no test reads, so each case
       // follows one fixed route, noted on the case lines below. A plain break leaves the switch
       // for the next-start logic after it.
       dispatch: while (true) {
        switch (state) {
         // Reached only when end >= limit. The route sets index to 0, since 0x45a0's bits all lie
         // in 0x45a4, and leaves the switch without plotting.
         case 0:
          if ((mask & 0x7fffffff) != 0) {
           if ((mask & 0x800) != 0) {
            if ((mask & 0x80000) == 0) {
             if ((mask & 0x4000000) != 0) {
              mask &= 0xc2d958a4;
              state = 5;
              continue;
             }
             if ((mask & 0x2000) != 0) {
              mask &= 0x739d3e14;
              state = 4;
              continue;
             }
             if ((mask & 0x2000) != 0) {
              mask &= 0xa85f0e2a;
              state = 3;
              continue;
             }
             if ((mask & 0x800) != 0) {
              if ((mask & 0x200000) == 0) {
               if ((mask & 0x7fffffff) != 0) {
                mask &= 0xa9974dcf;
                index = ~0x45a4 & 0x45a0;
                break;
               }
               continue step;
              }
              state = 1;
              continue;
             }
             state = 2;
             continue;
            }
            state = 6;
            continue;
           }
           state = 7;
           continue;
          }
          state = 8;
          continue;
         // mask passes 0x9f7eceb1 unchanged. With kind PREVIOUS, value becomes previous and
         // control goes to state 3; any other kind goes to state 2.
         case 1:
          if ((mask & 0x4000000) == 0) {
           if ((mask & 1) == 0) {
            if ((mask & 0x80000) != 0) {
             mask &= 0xd733094a;
             state = 6;
             continue;
            }
            if ((mask & 0x4000000) != 0) {
             mask &= 0x290d817f;
             state = 5;
             continue;
            }
            if ((mask & 1) != 0) {
             mask &= 0x90163e89;
             state = 4;
             continue;
            }
            if ((mask & 0x7fffffff) != 0) {
             if ((mask & 0x1000) != 0) {
              mask &= 0x454d563b;
              state = 2;
              continue;
             }
             if ((mask & 0x7fffffff) != 0) {
              if ((mask & 0x10000000) != 0) {
               mask &= 0x9d74862e;
               continue step;
              }
              mask &= 0x9f7eceb1;
              if (SplineInterpolator.kind != Mode.PREVIOUS) {
               state = 2;
               continue;
              }
              value = previous;
              state = 3;
              continue;
             }
             state = 0;
             continue;
            }
            state = 3;
            continue;
           }
           state = 7;
           continue;
          }
          state = 8;
          continue;
         // The route ends at the averaging step: value becomes the mean of previous and value, and
         // mask drops bit 0x80.
         case 2:
          if ((mask & 0x400) != 0) {
           mask &= 0xcd6e7f8c;
           state = 8;
           continue;
          }
          if ((mask & 0x400) != 0) {
           mask &= 0xa8c446ec;
           state = 7;
           continue;
          }
          if ((mask & 0x1000000) != 0) {
           if ((mask & 0x40000) == 0) {
            mask &= 0xc0c9a40a;
            state = 5;
            continue;
           }
           if ((mask & 0x7fffffff) != 0) {
            if ((mask & 0x800) != 0) {
             if ((mask & 0x40000) == 0) {
              mask &= 0x52966c73;
              state = 1;
              continue;
             }
             if ((mask & 0x10) != 0) {
              mask &= 0xca9d1a4c;
              state = 0;
              continue;
             }
             if ((mask & 1) == 0) {
              mask &= 0x897ce838;
              // In a non-NONE mode, first = 5.0 and tolerance 100 give previous 4.9, so value
              // becomes 4.95.
              value = 0.5D * (previous + value);
              state = 3;
              continue;
             }
             continue step;
            }
            state = 3;
            continue;
           }
           state = 4;
           continue;
          }
          state = 6;
          continue;
         // The route reaches the mode test. With mode ACTIVE and values[start] below first, index
         // becomes 1 (0x2001 & 0x1829) and state 5 follows; otherwise state 4 follows.
         case 3:
          if ((mask & 0x10000000) != 0) {
           mask &= 0xffa3077;
           state = 8;
           continue;
          }
          if ((mask & 0x4000000) != 0) {
           mask &= 0x7059682;
           state = 7;
           continue;
          }
          if ((mask & 0x7fffffff) == 0) {
           mask &= 0x7e79dad9;
           state = 6;
           continue;
          }
          if ((mask & 0x2000) == 0) {
           if ((mask & 0x100000) == 0) {
            mask &= 0xe482cfeb;
            state = 4;
            continue;
           }
           if ((mask & 0x10000000) != 0) {
            mask &= 0xb9a6caef;
            state = 2;
            continue;
           }
           if ((mask & 0x8000000) == 0) {
            mask &= 0xbcd632f8;
            state = 1;
            continue;
           }
           if ((mask & 0x100000) != 0) {
            if ((mask & 0x10000) == 0) {
             mask &= 0xfbf759f5;
             if (SplineInterpolator.mode != Phase.ACTIVE
               || !(TableLookup.values[start] < first)) {
              state = 4;
              continue;
             }
             index = 0x2001 & 0x1829;
             state = 5;
             continue;
            }
            continue step;
           }
           state = 0;
           continue;
          }
          state = 5;
          continue;
         // The route sets index to 0, since 0xb5d's bits all lie in 0x4b5d, and goes to state 5.
         case 4:
          if ((mask & 0x10) == 0) {
           if ((mask & 0x4000000) != 0) {
            mask &= 0x1d0f6181;
            state = 7;
            continue;
           }
           if ((mask & 0x10000000) != 0) {
            mask &= 0xc61212ba;
            state = 6;
            continue;
           }
           if ((mask & 0x8000000) != 0) {
            if ((mask & 0x1000) != 0) {
             mask &= 0xbbeb54d0;
             state = 3;
             continue;
            }
            if ((mask & 0x2000) != 0) {
             mask &= 0x37566bc2;
             state = 2;
             continue;
            }
            if ((mask & 0x10000) != 0) {
             mask &= 0x68e83afe;
             state = 1;
             continue;
            }
            if ((mask & 0x800) == 0) {
             mask &= 0xba4da5a2;
             state = 0;
             continue;
            }
            if ((mask & 0x200000) == 0) {
             mask &= 0x89f41f3b;
             index = 0xb5d & ~0x4b5d;
             state = 5;
             continue;
            }
            continue step;
           }
           state = 5;
           continue;
          }
          state = 8;
          continue;
         // The route reaches the last test: state 6 (range plot) when mode is NONE or index is 1,
         // and state 7 (single-point plot) when index is 0 in any other mode.
         case 5:
          if ((mask & 0x1000) != 0) {
           mask &= 0x7bc5180d;
           state = 8;
           continue;
          }
          if ((mask & 0x7fffffff) == 0) {
           mask &= 0xc7c9c99e;
           state = 7;
           continue;
          }
          if ((mask & 0x40000) != 0) {
           if ((mask & 0x400) == 0) {
            if ((mask & 0x400) == 0) {
             if ((mask & 0x40000) == 0) {
              mask &= 0x24558956;
              state = 2;
              continue;
             }
             if ((mask & 0x200000) == 0) {
              if ((mask & 0x1000) != 0) {
               mask &= 0xe9af9330;
               state = 0;
               continue;
              }
              if ((mask & 0x10) != 0) {
               mask &= 0x4561cc7;
               continue step;
              }
              mask &= 0xed77fca8;
              if (SplineInterpolator.mode == Phase.NONE || index != 0) {
               state = 6;
               continue;
              }
              state = 7;
              continue;
             }
             state = 1;
             continue;
            }
            state = 3;
            continue;
           }
           state = 4;
           continue;
          }
          state = 6;
          continue;
         // The route plots value across start..end on task, then leaves the switch.
         case 6:
          if ((mask & 0x10) != 0) {
           mask &= 0xc69b2a0c;
           state = 8;
           continue;
          }
          if ((mask & 0x2000) == 0) {
           if ((mask & 1) == 0) {
            if ((mask & 0x200000) != 0) {
             mask &= 0x88b17427;
             state = 4;
             continue;
            }
            if ((mask & 0x7fffffff) != 0) {
             if ((mask & 0x10) == 0) {
              if ((mask & 1) != 0) {
               mask &= 0x9eb36506;
               state = 1;
               continue;
              }
              if ((mask & 0x100000) != 0) {
               if ((mask & 0x4000000) == 0) {
                mask &= 0xef3caa98;
                SplineInterpolator.plotRange(task, value, start, end);
                break;
               }
               continue step;
              }
              state = 0;
              continue;
             }
             state = 2;
             continue;
            }
            state = 3;
            continue;
           }
           state = 5;
           continue;
          }
          state = 7;
          continue;
         // The route plots the single value on RenderTask.current(), not on task, with 0.0 as the
         // last argument, then leaves the switch.
         case 7:
          if ((mask & 0x10000) == 0) {
           if ((mask & 0x10000) == 0) {
            if ((mask & 0x8000000) != 0) {
             if ((mask & 1) == 0) {
              if ((mask & 0x400) == 0) {
               if ((mask & 0x200000) != 0) {
                mask &= 0x56946e78;
                state = 2;
                continue;
               }
               if ((mask & 0x400) != 0) {
                mask &= 0xa369541;
                state = 1;
                continue;
               }
               if ((mask & 0x80000) != 0) {
                mask &= 0x73b19398;
                state = 0;
                continue;
               }
               if ((mask & 1) != 0) {
                mask &= 0x14386bcb;
                continue step;
               }
               mask &= 0xe9759b20;
               SplineInterpolator.plotValue(RenderTask.current(), value, 0.0D);
               break;
              }
              state = 3;
              continue;
             }
             state = 4;
             continue;
            }
            state = 5;
            continue;
           }
           state = 6;
           continue;
          }
          state = 8;
          continue;
         // The route sets next to end + 1 (0xffffc104 ^ 0xffffc105 = 1) and leaves the dispatch
         // loop.
         default:
          if ((mask & 0x10000) == 0) {
           if ((mask & 0x10) != 0) {
            mask &= 0x17a75cf0;
            state = 6;
            continue;
           }
           if ((mask & 0x10000000) == 0) {
            if ((mask & 0x200000) != 0) {
             mask &= 0x5cd9dafb;
             state = 4;
             continue;
            }
            if ((mask & 0x10) != 0) {
             mask &= 0xfced3b7c;
             state = 3;
             continue;
            }
            if ((mask & 0x80000) == 0) {
             if ((mask & 0x80000) != 0) {
              mask &= 0x7a0bcd8d;
              state = 1;
              continue;
             }
             if ((mask & 0x2000) != 0) {
              mask &= 0xc6f7edd8;
              state = 0;
              continue;
             }
             if ((mask & 0x7fffffff) != 0) {
              mask &= 0x5ff6bc3d;
              next = end + (0xffffc104 ^ 0xffffc105);
              break dispatch;
             }
             continue step;
            }
            state = 2;
            continue;
           }
           state = 5;
           continue;
          }
          state = 7;
          continue;
        }
        // NONE mode always moves on to end + 1 through the default case. Other modes set next to
        // start + 1 and stop when index is 0, which means a single point or an end past limit.
        // With index 1 (a range plot), the default case overwrites next with end + 1.
        if (SplineInterpolator.mode == Phase.NONE) {
         state = 8;
         continue;
        }
        next = start + 1;
        if (index == 0) {
         break;
        }
        state = 8;
       }
       // The AND keeps every bit the routes test, so the next pass takes the same routes. 0x1055 &
       // 0xe83 is 1, so another segment runs while next <= limit - 1.
       mask &= 0x99d5ceee;
       start = next;
       if (next <= limit - (0x1055 & 0xe83)) {
        break;
       }
       // Past the limit, the finish loop sees pending, finds bit 0x400 clear and returns.
       pending = 1;
       continue finish;
      }
     }
    }
    pending = 1;
   }
  
  }
 }
    }
}
