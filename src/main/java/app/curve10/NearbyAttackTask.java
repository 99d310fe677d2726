/*
 * Runs a world-bound task that launches BeeItem entities from the world's MAIN cursor and attacks
 * BeeItems near the world's position, plus a table walk that feeds SplineInterpolator. checkReady
 * gates on the timer not having passed world.spawnTime and on there being either a nearby BeeItem
 * or a non-empty MAIN cursor. update and dispose use up that cursor through spawnAttack, and
 * reset5 and dispose strike the first BeeItem found in the world box grown by 8 on each axis.
 * update pushes timer ahead of world.spawnTime by a random amount, which closes the ready window,
 * and reset5 sets it back to 0, which reopens it. interpolate2 does not touch the timer: it scans
 * TableLookup.values up to RenderTask.getBufferLimit() and hands a target value for each start
 * index or segment to SplineInterpolator.
 */
package app.curve10;

import common.shared.core.modes.Mode;
import common.shared.core.modes.Phase;
import common.shared.core.math.FloorMath;
import common.shared.core.Profiler;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app3.Entity;

import app.curve13.World;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.search3.RangeSearcher;

import app.sampling.BeeItem;

import app6.Cursor;
import app.animation.curve.Axis;

import app.render6.MathUtil;

/**
 * Overrides the AbstractFlagSet hooks; the only mutable instance state is timer, and every query,
 * spawn, sound and attack goes through the shared World held in world.
 */
public class NearbyAttackTask extends AbstractFlagSet {

   /**
    * Written by update (world.spawnTime plus a random offset) and by reset5 (0); read only by
    * checkReady, which compares it with the current world.spawnTime.
    */
   private int timer;
   private static String[] tags;
   /**
    * Assigned once, in the private constructor, which both constructors reach.
    */
   public final World world;


   static {
       int global = 0x3a77639c & 0x3cdf73f2;
   }

   /**
    * Both construction paths end here; the world is the only argument that is kept.
    */
   private NearbyAttackTask(World world) {
      this.world = world;
   }

   @Override
   public boolean checkReady() {
       int global = 0x862204b2 & 0x99fcfcbd;
       // Ready only while timer has not moved past world.spawnTime; the values are reread on each
       // call, so a timer set ahead by update becomes ready again once world.spawnTime catches up.
       if (this.timer <= this.world.spawnTime) {
           // Either source is enough: a BeeItem in the box grown by 8.0 on each axis (the same
           // query shape reset5 and dispose use) or a non-empty MAIN cursor.
           boolean b = !this.world.entities.getEntitiesOfClass(BeeItem.class, this.world.getBox().expand(8.0D, 8.0D, 8.0D), World.SELECTOR).isEmpty() || !this.world.getCursor(Axis.MAIN).isEmpty();
           final int x = global & 0x197896f2;
           if (b) {
               global = x & 0x7e1a4f3;
           } else global = x & 0xba283dbe;
           return b;
       } else {
           // 0xa99 & ~0xab9 evaluates to 0, so this branch returns false.
           return (0xa99 & ~0xab9) != 0;
       }
   }

   /**
    * Attacks at most one BeeItem and plays the sound only when one was found, but resets timer in
    * every case.
    */
   @Override
   public void reset5() {
       int global = 0x52d8aba5 & 0x958eb194;
       // Raw List from the box query; its elements are cast to Entity when used.
       List entities = this.world.entities.getEntitiesOfClass(BeeItem.class, this.world.getBox().expand(8.0D, 8.0D, 8.0D), World.SELECTOR);
       if (!entities.isEmpty()) {
           // The index expression 0x2871 & ~0x2871 is 0, so the first entity returned by the query
           // is the target, struck with strength 1.2f.
           this.world.getAttackHandler().attack((Entity)entities.get(0x2871 & ~0x2871), 1.2f);
           this.world.playSound(SoundEvent.ATTACK, 1.0f, 1.0f);
       }
       global &= 0xbad3e1dd;

       // 0x1318 & ~0x1318 is 0, so timer restarts at 0 whether or not anything was attacked.
       this.timer = 0x1318 & ~0x1318;
   }

   /**
    * Consumes the MAIN cursor: one spawn per non-empty cursor, after which the cursor is emptied
    * so the next update does not spawn from it again.
    */
   @Override
   public void update() {
       int global = 0xbb636e12 & 0x9f89768a;
       Cursor cursor = this.world.getCursor(Axis.MAIN);
       if (!cursor.isEmpty()) {
           this.spawnAttack(cursor);
           this.world.setCursor(Axis.MAIN, Cursor.EMPTY);
           // Example: with world.spawnTime 500 and nextInt(100) giving 37, timer becomes 537 and
           // checkReady returns false until world.spawnTime reaches 537.
           this.timer = this.world.spawnTime + World.getRandom(this.world).nextInt(100);
       }
       global &= 0x9b33f578;
   }

   /**
    * The cursor takes priority: with a non-empty cursor this spawns and clears it; only with an
    * empty cursor does it attack. Unlike update it leaves timer alone, and unlike reset5 it plays
    * no sound.
    */
   @Override
   public void dispose() {
       int global = 0x6fe30421 & 0xef7e2b9f;

       // The box query runs before the cursor check, so it happens even when the cursor branch
       // makes its result unused.
       List entities = this.world.entities.getEntitiesOfClass(BeeItem.class, this.world.getBox().expand(8.0D, 8.0D, 8.0D), World.SELECTOR);
       Cursor cursor = this.world.getCursor(Axis.MAIN);

       if (!cursor.isEmpty()) {
           this.spawnAttack(cursor);
           this.world.setCursor(Axis.MAIN, Cursor.EMPTY);
       } else {
           global &= 0x6777c793;
           if (!entities.isEmpty()) {
               // ~0x19d7 & 0x1053 evaluates to 0, so the first BeeItem found is struck with
               // strength 1.2f, the same as in reset5.
               this.world.getAttackHandler().attack((Entity)entities.get(~0x19d7 & 0x1053), 1.2f);
           }
       }
       global &= 0xe57f962b;
   }

   /**
    * Builds one BeeItem from the cursor at the world's X and Z, 0.3 below its Y, owned by the
    * world's player, and adds it to the world's entities; an empty cursor spawns nothing.
    */
   private void spawnAttack(Cursor cursor) {
       int global = 0x1f09c81b & 0x1955eecf;
       if (!cursor.isEmpty()) {
           double z = this.world.getY() - 0.3f;

           BeeItem e2 = new BeeItem(this.world.entities, this.world.getX(), z, this.world.getZ(), cursor);
           // 0x28 & 0x28 is 0x28, so the lifetime is 40.
           e2.setLifetime(0x28 & 0x28);

           e2.setOwner(this.world.getPlayer());
           // One base speed shared by all three velocity terms; only the vertical term gets the
           // extra 1.5 factor.
           final float speed = 0.3f;
           // angle is random in [0, 2*pi) and spread is random in [0, 0.02). Together they
           // add a small sideways jitter to X and Z.
           float angle = World.getRng(this.world).nextFloat() * (float)Math.PI * 2.0f;
           float spread = 0.02f * World.getRandomSource(this.world).nextFloat();
           // Yaw and pitch are in degrees and are turned into radians with pi/180. The base speed
           // is 0.3 and the vertical part is scaled by a further 1.5. For example, with pitch 0
           // the X and Z terms are 0 apart from the jitter, and Y is cos(0)*0.3*1.5 = 0.45.
           e2.setVelocity(MathUtil.cos(this.world.yaw * ((float)Math.PI / 180.0f)) * speed * -MathUtil.sin(this.world.pitch * ((float)Math.PI / 180.0f)) + MathUtil.sin(angle) * spread, MathUtil.cos(this.world.pitch * ((float)Math.PI / 180.0f)) * speed * 1.5f, MathUtil.sin(this.world.yaw * ((float)Math.PI / 180.0f)) * speed * MathUtil.sin(this.world.pitch * ((float)Math.PI / 180.0f)) + MathUtil.cos(angle) * spread);
           // Added only after lifetime, owner and velocity are set, so the entity enters the world
           // fully configured.
           this.world.entities.addEntity(e2);
       }
       global &= 0xdb19a8df;
   }

   /**
    * The RangeSearcher argument is neither stored nor used; only the world reaches the private
    * constructor.
    */
   public NearbyAttackTask(World world, RangeSearcher bigGridIndex) {
      this(world);
   }

   /**
    * Walks TableLookup.values from index 0 toward RenderTask.getBufferLimit(), calling
    * SplineInterpolator.create or createDefault per step. bitmask only ever loses bits (every
    * write is an AND), and with its starting value 0x1e2715a9 the bit tests below settle into one
    * fixed route, described at each block.
    */
   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter) {
       int bitmask = 0x5e275faf & 0x1ebf95f9;
       boolean b;
       // An exactly zero tolerance attaches this task and returns at once: bit 0x400000 is clear
       // in the starting mask, so the b branch falls to the return. A non-zero tolerance finds bit
       // 0x4000000 set and goes on to the table walk.
       if (SplineInterpolator.tolerance != 0.0D) {
           b = false;
       } else {
           SplineInterpolator.attach(this, task);
           b = true;
       }
       // Entered at most twice: once for the walk, and once more after the walk ends with b set to
       // true, which returns.
       retry: while (true) {
           if (b) {
               if ((bitmask & 0x400000) != 0) {
                   bitmask &= 0x689f11e5;
                   b = false;
                   continue;
               }
               bitmask &= 0xd5ef3f6b;
               return;
           }
           if ((bitmask & 0x4000000) == 0) {
               bitmask &= 0x22e531f1;
               b = true;
               continue;
           }
           bitmask &= 0xb6b7b7e9;

           // startIndex begins at 0 (0x817 masked with its own complement); endIndex is an
           // exclusive bound on table indices.
           int startIndex = ~0x817 & 0x817;
           int endIndex = RenderTask.getBufferLimit();
           // 0x1b62 & ~0x1bf2 is 0, so value is the first table entry and stays fixed for the
           // whole walk; every start index is measured against it.
           double value = TableLookup.values[(0x1b62 & ~0x1bf2)];
           Profiler.mark();

           // Each pass handles one startIndex: it picks highIndex and the candidates low and
           // range, then the blocks below choose the target and the next start.
           while (true) {
               double low = 0.0D;
               int lowIndex;
               double range;
               int highIndex;
               if (SplineInterpolator.mode != Phase.NONE) {
                   bitmask &= 0x37efb5eb;
                   // Example: value 10 and tolerance 2 give low 9.998, while range starts at value
                   // itself.
                   low = value - SplineInterpolator.tolerance * 0.001;
                   lowIndex = startIndex;
                   // advance while the next table entry is still below the value
                   while (true) {
                       // The endIndex - 1 bound keeps lowIndex + 1 inside the table. Example:
                       // values {4, 1, 2, 6}, start 0, end 4, value 4: entries 1 and 2 are below
                       // 4, so lowIndex moves to 2; entry 6 is not, so highIndex is 2.
                       if (lowIndex >= endIndex - (0x4302 ^ 0x4303) || !(TableLookup.values[lowIndex + (0x2064 ^ 0x2065)] < value)) {
                           bitmask &= 0xf78f376d;
                           range = value;
                           highIndex = lowIndex;
                           break;
                       }
                       lowIndex++;
                   }
               } else {
                   // floor(tolerance) + startIndex - 1. For example, tolerance 3.7 with start 0
                   // gives index 2. A tolerance below 1 still covers one entry, so the index is
                   // never below startIndex.
                   lowIndex = Math.max(FloorMath.floor(SplineInterpolator.tolerance), 1) + startIndex - (0x1100 ^ 0x1101);
                   // range is the entry at startIndex; low becomes the entry at lowIndex only when
                   // that index is inside the table, otherwise it stays 0.0 and the dispatch below
                   // sends the pass to block 0 with no create call.
                   double first = TableLookup.values[startIndex];
                   range = first;
                   highIndex = lowIndex;
                   if (lowIndex < endIndex) {
                       low = TableLookup.values[lowIndex];
                       highIndex = lowIndex;
                       range = first;
                   }
               }

               // For the masks reached here, the outer tests all fall through to the innermost
               // else: block 0 when highIndex is at or past endIndex, block 1 for any kind other
               // than SURFACE, and block 3 for SURFACE, which keeps range unchanged.
               dispatch: while (true) {
                   int currBlock;
                   if ((bitmask & 0x1000000) == 0) {
                       if ((bitmask & 0x20000000) == 0) {
                           if ((bitmask & 0x100) != 0) {
                               if ((bitmask & 0x4000000) == 0) {
                                   bitmask &= 0x5afb9987;
                                   currBlock = 5;
                               } else if ((bitmask & 0x20) != 0) {
                                   if ((bitmask & 0x1000000) != 0) {
                                       bitmask &= 0x55ac6a99;
                                       currBlock = 3;
                                   } else if ((bitmask & 0x1000) != 0) {
                                       if ((bitmask & 0x8) == 0) {
                                           bitmask = 0x61234a73 & bitmask;
                                           currBlock = 1;
                                       } else if ((bitmask & 0x20000000) != 0) {
                                           bitmask &= 0xdb13dd32;
                                           currBlock = 0;
                                       } else {
                                           bitmask &= 0x5ef7977d;
                                           if (highIndex >= endIndex) {
                                               currBlock = 0;
                                           } else if (SplineInterpolator.kind != Mode.SURFACE) currBlock = 1;
                                           else currBlock = 3;
                                       }
                                   } else currBlock = 2;
                               } else currBlock = 4;
                           } else currBlock = 6;
                       } else currBlock = 7;
                   } else currBlock = 8;

                   int next;
                   // Each case reads bitmask to pick the next case; besides routing, only a few
                   // branches per case change range, lowIndex or next, or call SplineInterpolator.
                   step: while (true) {
                       switch (currBlock) {
                           case 0:
                               if ((bitmask & 0x1000) != 0) {
                                   if ((bitmask & 0x10000) != 0) {
                                       if ((bitmask & 0x800000) == 0) {
                                           if ((bitmask & 0x100) == 0) {
                                               bitmask &= 0x8325e8d;
                                               currBlock = 5;
                                               continue;
                                           }
                                           if ((bitmask & 0x7fffffff) != 0) {
                                               if ((bitmask & 1) == 0) {
                                                   bitmask = 0xcc0a37ba & bitmask;
                                                   currBlock = 3;
                                                   continue;
                                               }
                                               if ((bitmask & 0x10000000) == 0) {
                                                   bitmask &= 0x64e08ef6;
                                                   currBlock = 2;
                                                   continue;
                                               }
                                               if ((bitmask & 1) != 0) {
                                                   if ((bitmask & 0x10000) == 0) {
                                                       bitmask = 0xd3649b63 & bitmask;
                                                       continue dispatch;
                                                   }
                                                   bitmask &= 0xd75f77fb;
                                                   // Block 0 (segment past the table): lowIndex becomes
                                                   // 0 and the break leaves the switch without any
                                                   // create call.
                                                   lowIndex = ~0x21c2 & 0x21c2;
                                                   break;
                                               }
                                               currBlock = 1;
                                               continue;
                                           }
                                           currBlock = 4;
                                           continue;
                                       }
                                       currBlock = 6;
                                       continue;
                                   }
                                   currBlock = 7;
                                   continue;
                               }
                               currBlock = 8;
                               continue;
                           case 1:
                               if ((bitmask & 0x1000) != 0) {
                                   if ((bitmask & 1) == 0) {
                                       bitmask = 0x9da6f03e & bitmask;
                                       currBlock = 7;
                                       continue;
                                   }
                                   if ((bitmask & 0x10000000) == 0) {
                                       bitmask &= 0x2ead3ff0;
                                       currBlock = 6;
                                       continue;
                                   }
                                   if ((bitmask & 0x4000000) == 0) {
                                       bitmask = 0x4a45f45d & bitmask;
                                       currBlock = 5;
                                       continue;
                                   }
                                   if ((bitmask & 0x7fffffff) != 0) {
                                       if ((bitmask & 0x20) != 0) {
                                           if ((bitmask & 0x40000) == 0) {
                                               bitmask = 0x1e5cc19c & bitmask;
                                               currBlock = 2;
                                               continue;
                                           }
                                           if ((bitmask & 0x400) != 0) {
                                               if ((bitmask & 8) == 0) {
                                                   bitmask = 0x6186dd4d & bitmask;
                                                   continue dispatch;
                                               }
                                               bitmask &= 0x7cef5fbd;
                                               // OCEAN_FLOOR takes low itself as the target: value
                                               // minus tolerance/1000 with a mode, or the entry at
                                               // lowIndex with Phase.NONE. Every other kind goes to
                                               // block 2 for the midpoint.
                                               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                   currBlock = 2;
                                                   continue;
                                               }
                                               range = low;
                                               currBlock = 3;
                                               continue;
                                           }
                                           currBlock = 0;
                                           continue;
                                       }
                                       currBlock = 3;
                                       continue;
                                   }
                                   currBlock = 4;
                                   continue;
                               }
                               currBlock = 8;
                               continue;
                           case 2:
                               if ((bitmask & 1) != 0) {
                                   if ((bitmask & 0x1000000) == 0) {
                                       if ((bitmask & 0x20000000) != 0) {
                                           bitmask &= 0x7db9b408;
                                           currBlock = 6;
                                           continue;
                                       }
                                       if ((bitmask & 0x7fffffff) == 0) {
                                           bitmask = 0xe37815f9 & bitmask;
                                           currBlock = 5;
                                           continue;
                                       }
                                       if ((bitmask & 0x100) != 0) {
                                           if ((bitmask & 0x40000) != 0) {
                                               if ((bitmask & 0x10000) != 0) {
                                                   if ((bitmask & 0x4000000) != 0) {
                                                       if ((bitmask & 8) != 0) {
                                                           bitmask &= 0xde0fdffd;
                                                           // Midpoint of low and range. With a mode and value
                                                           // 10, tolerance 2: low 9.998, range 10, result
                                                           // 9.999. With Phase.NONE and entries 1 at startIndex
                                                           // and 3 at lowIndex the result is 2.
                                                           range = 0.5 * (low + range);
                                                           currBlock = 3;
                                                           continue;
                                                       }
                                                       continue dispatch;
                                                   }
                                                   currBlock = 0;
                                                   continue;
                                               }
                                               currBlock = 1;
                                               continue;
                                           }
                                           currBlock = 3;
                                           continue;
                                       }
                                       currBlock = 4;
                                       continue;
                                   }
                                   currBlock = 7;
                                   continue;
                               }
                               currBlock = 8;
                               continue;
                           case 3:
                               if ((bitmask & 0x10000000) == 0) {
                                   bitmask &= 0x754f552a;
                                   currBlock = 8;
                                   continue;
                               }
                               if ((bitmask & 8) != 0) {
                                   if ((bitmask & 0x20000000) != 0) {
                                       bitmask &= 0x4220d1e8;
                                       currBlock = 6;
                                       continue;
                                   }
                                   if ((bitmask & 0x800000) == 0) {
                                       if ((bitmask & 0x400) == 0) {
                                           bitmask = 0xf078ab3f & bitmask;
                                           currBlock = 4;
                                           continue;
                                       }
                                       if ((bitmask & 0x100) != 0) {
                                           if ((bitmask & 0x800000) != 0) {
                                               bitmask = 0x87f09925 & bitmask;
                                               currBlock = 1;
                                               continue;
                                           }
                                           if ((bitmask & 0x20000000) == 0) {
                                               if ((bitmask & 0x20000000) == 0) {
                                                   bitmask &= 0x5617b7eb;
                                                   // Only Phase.PARTIAL with the start entry below
                                                   // value (the first table entry) takes the segment
                                                   // route; every other case goes to block 4.
                                                   if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[startIndex] < value)) {
                                                       currBlock = 4;
                                                       continue;
                                                   }
                                                   // 0x18ad & 0x6113 is 1; a non-zero lowIndex marks
                                                   // the PARTIAL segment case for blocks 5 and the
                                                   // post-switch step.
                                                   lowIndex = 0x18ad & 0x6113;
                                                   currBlock = 5;
                                                   continue;
                                               }
                                               continue dispatch;
                                           }
                                           currBlock = 0;
                                           continue;
                                       }
                                       currBlock = 2;
                                       continue;
                                   }
                                   currBlock = 5;
                                   continue;
                               }
                               currBlock = 7;
                               continue;
                           case 4:
                               if ((bitmask & 0x10000) == 0) {
                                   bitmask &= 0x243ca6fe;
                                   currBlock = 8;
                                   continue;
                               }
                               if ((bitmask & 0x20) == 0) {
                                   bitmask = 0xba3fcf45 & bitmask;
                                   currBlock = 7;
                                   continue;
                               }
                               if ((bitmask & 0x800000) == 0) {
                                   if ((bitmask & 0x20) == 0) {
                                       bitmask &= 0x2a5232c5;
                                       currBlock = 5;
                                       continue;
                                   }
                                   if ((bitmask & 1) == 0) {
                                       bitmask = 0xd9d71466 & bitmask;
                                       currBlock = 3;
                                       continue;
                                   }
                                   if ((bitmask & 0x400000) != 0) {
                                       bitmask &= 0x443e6b78;
                                       currBlock = 2;
                                       continue;
                                   }
                                   if ((bitmask & 0x20000000) == 0) {
                                       if ((bitmask & 0x20) == 0) {
                                           bitmask &= 0xaa335269;
                                           currBlock = 0;
                                           continue;
                                       }
                                       if ((bitmask & 0x20) == 0) {
                                           bitmask &= 0x64e707fb;
                                           continue dispatch;
                                       }
                                       bitmask &= 0xb5877fbd;
                                       // 0x1c & ~0x1c is 0; lowIndex 0 marks the non-segment case.
                                       lowIndex = 0x1c & ~0x1c;
                                       currBlock = 5;
                                       continue;
                                   }
                                   currBlock = 1;
                                   continue;
                               }
                               currBlock = 6;
                               continue;
                           case 5:
                               if ((bitmask & 0x1000000) == 0) {
                                   if ((bitmask & 0x7fffffff) != 0) {
                                       if ((bitmask & 0x10000) != 0) {
                                           if ((bitmask & 8) == 0) {
                                               bitmask = 0x5cf8c8a6 & bitmask;
                                               currBlock = 4;
                                               continue;
                                           }
                                           if ((bitmask & 0x20) == 0) {
                                               bitmask &= 0x984a6e44;
                                               currBlock = 3;
                                               continue;
                                           }
                                           if ((bitmask & 0x1000000) != 0) {
                                               bitmask &= 0x38ab2287;
                                               currBlock = 2;
                                               continue;
                                           }
                                           if ((bitmask & 0x7fffffff) == 0) {
                                               bitmask &= 0x90cf3cbc;
                                               currBlock = 1;
                                               continue;
                                           }
                                           if ((bitmask & 0x20) == 0) {
                                               bitmask &= 0x7674b318;
                                               currBlock = 0;
                                               continue;
                                           }
                                           if ((bitmask & 0x20000) != 0) {
                                               bitmask &= 0x1e8fbded;
                                               // Phase.NONE, or the PARTIAL segment case, goes to
                                               // block 6 (create with a segment); the remaining
                                               // moded cases go to block 7 (createDefault).
                                               if (SplineInterpolator.mode == Phase.NONE || lowIndex != 0) {
                                                   currBlock = 6;
                                                   continue;
                                               }
                                               currBlock = 7;
                                               continue;
                                           }
                                           continue dispatch;
                                       }
                                       currBlock = 6;
                                       continue;
                                   }
                                   currBlock = 7;
                                   continue;
                               }
                               currBlock = 8;
                               continue;
                           case 6:
                               if ((bitmask & 0x20) != 0) {
                                   if ((bitmask & 0x7fffffff) != 0) {
                                       if ((bitmask & 0x7fffffff) != 0) {
                                           if ((bitmask & 0x20000000) == 0) {
                                               if ((bitmask & 0x400) == 0) {
                                                   bitmask &= 0xae8afcf8;
                                                   currBlock = 3;
                                                   continue;
                                               }
                                               if ((bitmask & 0x100) != 0) {
                                                   if ((bitmask & 0x1000000) == 0) {
                                                       if ((bitmask & 0x400) != 0) {
                                                           if ((bitmask & 0x4000000) != 0) {
                                                               bitmask = 0xfc3fb77b & bitmask;
                                                               // Passes the chosen target with the segment bounds
                                                               // startIndex..highIndex; the break leaves the switch
                                                               // for the step-size choice below.
                                                               SplineInterpolator.create(task, range, startIndex, highIndex);
                                                               break;
                                                           }
                                                           continue dispatch;
                                                       }
                                                       currBlock = 0;
                                                       continue;
                                                   }
                                                   currBlock = 1;
                                                   continue;
                                               }
                                               currBlock = 2;
                                               continue;
                                           }
                                           currBlock = 4;
                                           continue;
                                       }
                                       currBlock = 5;
                                       continue;
                                   }
                                   currBlock = 7;
                                   continue;
                               }
                               currBlock = 8;
                               continue;
                           case 7:
                               if ((bitmask & 0x400000) != 0) {
                                   bitmask &= 0x9e6fabe3;
                                   currBlock = 8;
                                   continue;
                               }
                               if ((bitmask & 0x20000) == 0) {
                                   bitmask &= 0x4bdd64e9;
                                   currBlock = 6;
                                   continue;
                               }
                               if ((bitmask & 0x7fffffff) == 0) {
                                   bitmask = 0xd564e89e & bitmask;
                                   currBlock = 5;
                                   continue;
                               }
                               if ((bitmask & 0x20) != 0) {
                                   if ((bitmask & 0x20000000) != 0) {
                                       bitmask &= 0x5463af63;
                                       currBlock = 3;
                                       continue;
                                   }
                                   if ((bitmask & 0x400000) == 0) {
                                       if ((bitmask & 0x20000000) != 0) {
                                           bitmask &= 0x506a99a2;
                                           currBlock = 1;
                                           continue;
                                       }
                                       if ((bitmask & 0x1000000) != 0) {
                                           bitmask = 0x90e82914 & bitmask;
                                           currBlock = 0;
                                           continue;
                                       }
                                       if ((bitmask & 0x4000000) != 0) {
                                           bitmask = 0x77f71d7f & bitmask;
                                           // Uses only the target and the RenderTask.isEnabled()
                                           // flag; no table indices are passed.
                                           SplineInterpolator.createDefault(RenderTask.isEnabled(), range, 0.0);
                                           break;
                                       }
                                       continue dispatch;
                                   }
                                   currBlock = 2;
                                   continue;
                               }
                               currBlock = 4;
                               continue;
                           default:
                               if ((bitmask & 8) == 0) {
                                   bitmask = 0xea5628b0 & bitmask;
                                   currBlock = 7;
                                   continue;
                               }
                               if ((bitmask & 0x1000) != 0) {
                                   if ((bitmask & 0x20) != 0) {
                                       if ((bitmask & 1) != 0) {
                                           if ((bitmask & 0x20000) == 0) {
                                               bitmask &= 0x78463413;
                                               currBlock = 3;
                                               continue;
                                           }
                                           if ((bitmask & 0x400000) != 0) {
                                               bitmask &= 0x625c9d8c;
                                               currBlock = 2;
                                               continue;
                                           }
                                           if ((bitmask & 0x20000) != 0) {
                                               if ((bitmask & 0x7fffffff) != 0) {
                                                   if ((bitmask & 0x10000) == 0) {
                                                       bitmask &= 0xee4ce7b3;
                                                       continue dispatch;
                                                   }
                                                   bitmask &= 0xfe3f757d;
                                                   // The XOR pair is 1, so next is highIndex + 1 and
                                                   // the following pass starts just past the segment.
                                                   // Example: Phase.NONE with tolerance 3.7 from start
                                                   // 0 gives highIndex 2 and next 3.
                                                   next = highIndex + (0xffff8242 ^ 0xffff8243);
                                                   break step;
                                               }
                                               currBlock = 0;
                                               continue;
                                           }
                                           currBlock = 1;
                                           continue;
                                       }
                                       currBlock = 4;
                                       continue;
                                   }
                                   currBlock = 5;
                                   continue;
                               }
                               currBlock = 6;
                               continue;
                       }
                       // Sets the stride after block 0, 6 or 7: Phase.NONE goes to block 8 (next =
                       // highIndex + 1); a moded pass with lowIndex 0 steps by one entry; the
                       // PARTIAL segment case (lowIndex 1) goes on to block 8 and moves past its
                       // segment.
                       if (SplineInterpolator.mode == Phase.NONE) {
                           currBlock = 8;
                           continue;
                       }
                       next = startIndex + 1;
                       if (lowIndex == 0) {
                           break;
                       }
                       currBlock = 8;
                   }
                   bitmask &= 0x1eff97ef;
                   // Advances the walk; it continues while next is at most endIndex - 1.
                   startIndex = next;
                   if (next <= endIndex - (0x2380 ^ 0x2381)) {
                       break;
                   }
                   // Past the table end: b set to true makes the retry loop take its return
                   // branch, since bit 0x400000 is still clear.
                   b = true;
                   continue retry;
               }
           }
       }
   }

}
