/*
 * Builds a per-column byte buffer for one 16 by 16 chunk and renders that chunk through
 * SplineInterpolator. The constructor stores the chunk and immediately calls buildBuffer.
 * buildBuffer samples RenderSystem.lightAt one unit below each column's height, writes three bytes
 * per column in x-major order, flips the buffer and sets ready from canBuild. canBuild requires a
 * valid terrain cell at z + 1 and a valid water cell at z - 1. refresh rebuilds only while ready
 * is false and those cells have since become valid, and renderLayer either hands the chunk to
 * SplineInterpolator.create or walks TableLookup.values in segments starting at index 0.
 */
package app.curve20;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;

import app.curve.Element2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app2.RenderSystem;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

public class ChunkMeshBuilder {

   private static String[] stateNames;
   /**
    * Cell this builder serves; buildBuffer reads its position and X-axis heights, canBuild derives
    * the neighbour coordinates from its position, and isSamePos compares against it. The
    * constructor sets it before anything reads it.
    */
   public Element2 chunk;
   /**
    * Holds 768 bytes after a build, three per column for 256 columns. buildBuffer flips it before
    * returning, so readers start at position 0 with the limit at 768. Each rebuild assigns a new
    * buffer instead of refilling the old one.
    */
   public ByteBuffer buffer;
   /**
    * Result of canBuild taken at the end of the latest build. A false value does not mean the
    * buffer is empty: the bytes are written either way, and refresh uses false as the signal to
    * rebuild once both neighbour cells are valid.
    */
   public boolean ready;

   
   static 
   {
      while (true)
      {
         if (14 != 0)
         {
            if (2 == 0)
            {
               top:
               while (true)
               {
                  System.out.println("#0");
                  if (2 != 0)
                  {
                     retry:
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
                                    continue retry;
                                 }
                                 while (true)
                                 {
                                    System.out.println("#4");
                                    if (2 != 0)
                                    {
                                       System.out.println("#5");
                                       if (2 != 0)
                                       {
                                          break top;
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
    * Stores the element and builds the buffer before returning, so a new instance already has its
    * 768 bytes and a ready value from canBuild. A null element is stored as is, and buildBuffer
    * then fails with a NullPointerException on its first position read.
    */
   public ChunkMeshBuilder(Element2 element) {
      while (true)
      {
         if (14 != 0)
         {
            if (2 == 0)
            {
               top:
               while (true)
               {
                  System.out.println("#0");
                  if (2 != 0)
                  {
                     retry:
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
                                    continue retry;
                                 }
                                 while (true)
                                 {
                                    System.out.println("#4");
                                    if (2 != 0)
                                    {
                                       System.out.println("#5");
                                       if (2 != 0)
                                       {
                                          break top;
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
      
            // The chunk must be assigned before buildBuffer runs, because buildBuffer takes its
            // world offsets and height map from this field.
            this.chunk = element;
            // 0x475c & 0x2381 is 0x300, or 768 bytes, the same size buildBuffer allocates.
            // buildBuffer assigns its own fresh buffer on the next line, so the data ends up in
            // that one.
            this.buffer = BufferUtils.createByteBuffer(0x0000475c & 0x00002381);
            this.buildBuffer();
            return;
         }
      
      }
      
   }

   /**
    * Rebuilds the whole buffer from scratch. It walks all 256 columns of the chunk, turns each
    * sampled light value into three bytes, then flips the buffer and stores whether both neighbour
    * cells are valid. Calling it again discards the previous buffer object and resamples every
    * column.
    */
   public void buildBuffer() {
      while (true)
      {
         if (14 != 0)
         {
            if (2 == 0)
            {
               top:
               while (true)
               {
                  System.out.println("#0");
                  if (2 != 0)
                  {
                     retry:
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
                                    continue retry;
                                 }
                                 while (true)
                                 {
                                    System.out.println("#4");
                                    if (2 != 0)
                                    {
                                       System.out.println("#5");
                                       if (2 != 0)
                                       {
                                          break top;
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
      
            // Flag word for the loops below. It starts at 0x02ea8348, and each mask applied later
            // leaves 0x006a8340. Bit 0x200000 therefore stays set, so the fill branch is always
            // taken, and bit 0x8000 stays set, so the flip branch runs once k reaches 16.
            int n = 0x0aea8348 & 0x76ffff6f;

            // three bytes per column of the 16x16 chunk
            this.buffer = BufferUtils.createByteBuffer(0x2197 ^ 0x2297);
            // World coordinates of the chunk's first column: chunk x times 16, and chunk z times
            // 16 on the next line. For example, chunk x = 2 gives i = 32, and the columns sampled
            // along x are 32 through 47.
            int i = this.chunk.getPos().x * 16;
            int j = this.chunk.getPos().z * 16;
            
            // k is the x offset inside the chunk and starts at 0, since 0x6c95 & ~0x6c97 clears
            // every bit. The loop runs it up to 15.
            int k = 0x6c95 & ~0x6c97;
            
            // Outer loop over x offsets and inner loop over z offsets. Column (k, l) therefore
            // starts at byte (k * 16 + l) * 3. For example, column (1, 2) occupies bytes 54 to 56.
            rows:
            while (true) {
               if ((n & 0x00200000) != 0) 
               {
                  n &= 0x7dffffe3;
                     
                  // Once k reaches 16, all 256 columns are written and control falls through to
                  // the flip check below.
                  if (k < 16) 
                  {  
                     // l is the z offset and is reset to 0 each time a new row starts, because
                     // continue rows re-enters this block.
                     int l = 0x4ad2 & ~0x4ad2;
                           
                     while (true) 
                     {
                        n &= 0x6c6ee7f6;

                        // Finishing a row of 16 z offsets moves to the next x offset. The labelled
                        // continue sends control back to the k test, which re-creates l at 0.
                        if (l >= 16)
                        {
                           n &= 0x626acbdf;
                           k++;
                           continue rows;
                        }

                        // Only the X and Z components of this position feed the light lookup. The
                        // height comes from the chunk's own height map on the next line.
                        Vector3 columnPos = new Vector3(i + k, 64, j + l);
                        // Samples light one unit below the stored column height (0x2080 ^ 0x2081
                        // is 1), using the X-axis height map indexed by (k, l). For example, a
                        // stored height of 70 at column (3, 4) samples y = 69 at world x = i + 3,
                        // z = j + 4.
                        int light = RenderSystem.lightAt(new Vector3(columnPos.getX(), this.chunk.getHeights(Axis.X).get(k, l) - (0x2080 ^ 0x2081), columnPos.getZ()));
                        // The three masks all equal 0xff, so these writes store bits 16 to 23, 8
                        // to 15 and 0 to 7 of the light value, highest first. For example,
                        // 0x00A0B0C0 becomes the bytes A0, B0, C0. Any bits above 23 are dropped.
                        this.buffer.put((byte)(light >> 16 & (0x1009 ^ 0x10f6)));
                        this.buffer.put((byte)(light >> 8 & (0x24e6 ^ 0x2419)));
                        this.buffer.put((byte)(light & (0xffff98e1 ^ 0xffff981e)));
                        l++;
                     }
                  }
               }
            
               // After 768 bytes the position equals the capacity. flip sets the limit to 768 and
               // the position back to 0, so a reader sees every column in write order.
               if ((n & 0x8000) != 0) 
               {
                  n &= 0xab6fe745;
                  this.buffer.flip();
                  // The neighbour check runs after the fill, so the buffer is written even when a
                  // neighbour is missing. In that case ready stays false, and refresh will rebuild
                  // later.
                  this.ready = this.canBuild();
                  return;
               }
            }
         }
      }
   }

   /**
    * Retries the build for a chunk whose last build found a neighbour missing. It does nothing
    * when ready is already true, or when the neighbours are still not valid.
    */
   public void refresh() {
      while (true)
      {
         if (14 != 0)
         {
            if (2 == 0)
            {
               top:
               while (true)
               {
                  System.out.println("#0");
                  if (2 != 0)
                  {
                     retry:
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
                                    continue retry;
                                 }
                                 while (true)
                                 {
                                    System.out.println("#4");
                                    if (2 != 0)
                                    {
                                       System.out.println("#5");
                                       if (2 != 0)
                                       {
                                          break top;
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
      
            int i = 0x1c360b83 & 0xbb069a2b;
            // canBuild is evaluated only when ready is false. When it passes, buildBuffer
            // resamples all 256 columns and calls canBuild again to set ready, so the neighbour
            // lookup runs twice on this path.
            if (!this.ready && this.canBuild()) {
               this.buildBuffer();
            }

            i &= 0x611e7a2b;
            return;
         }
      }
      
   }

   /**
    * Tests whether both neighbour cells exist and are valid. It reads the terrain grid at the
    * chunk's z + 1 and the water grid at its z - 1, both at the same x. Its only effect is the
    * returned value.
    */
   private boolean canBuild() {
      while (true)
      {
         if (14 != 0)
         {
            if (2 == 0)
            {
               top:
               while (true)
               {
                  System.out.println("#0");
                  if (2 != 0)
                  {
                     retry:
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
                                    continue retry;
                                 }
                                 while (true)
                                 {
                                    System.out.println("#4");
                                    if (2 != 0)
                                    {
                                       System.out.println("#5");
                                       if (2 != 0)
                                       {
                                          break top;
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
      
            int state = 0xafaaec9d & 0x7f6ed8fd;
            // the neighbouring cells on both sides must be loaded
            Element2 terrainCell = RenderSystem.getTerrain().cells.getCell(this.chunk.getPos().x, this.chunk.getPos().z + (0x2cf & 0x2111));
            Element2 waterCell = RenderSystem.getWater().cells.getCell(this.chunk.getPos().x, this.chunk.getPos().z - (17929 & 199));
            boolean neighboursLoaded;
            // Each null test comes before the valid read on the same cell, so a grid with no cell
            // at that position yields false instead of throwing. Both cells must pass.
            if (terrainCell != null && terrainCell.valid && waterCell != null && waterCell.valid) 
            {
               neighboursLoaded = true;
            } 
            else 
            {
            
               state &= 0x8f2cefcc;
               neighboursLoaded = false;
            }

            state &= 0xe42ff9ce;
            return neighboursLoaded;
         }
      }
      
   }

   /**
    * Position equality only: true when the x and z fields of both positions match, whatever else
    * differs between the two elements. A null element throws when getPos is called on it.
    */
   public boolean isSamePos(Element2 element) {
      while (true)
      {
         if (14 != 0)
         {
            if (2 == 0)
            {
               top:
               while (true)
               {
                  System.out.println("#0");
                  if (2 != 0)
                  {
                     retry:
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
                                    continue retry;
                                 }
                                 while (true)
                                 {
                                    System.out.println("#4");
                                    if (2 != 0)
                                    {
                                       System.out.println("#5");
                                       if (2 != 0)
                                       {
                                          break top;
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
      
            int state = 0xa8d67151 & 0x327e9f08;
            boolean samePos;
            // A mismatch in either coordinate is enough for false. For example, positions (2, 7)
            // and (2, 8) differ in z only and give false.
            if (element.getPos().x != this.chunk.getPos().x || element.getPos().z != this.chunk.getPos().z) 
            {
               state &= 0xf856fb8d;
               samePos = false;
            } 
            else 
            {
               samePos = true;
            }

            state &= 0xe3567d1b;
            return samePos;
         }
      }
      
   }

   /**
    * Renders this chunk through SplineInterpolator. With zero tolerance it delegates entirely to
    * SplineInterpolator.create. Otherwise it walks TableLookup.values in segments, from index k up
    * to the limit, and renders each segment.
    */
   public void renderLayer(RenderTask renderTask, CurveFitter2 fitter) {
      while (true)
      {
         if (14 != 0)
         {
            if (2 == 0)
            {
               top:
               while (true)
               {
                  System.out.println("#0");
                  if (2 != 0)
                  {
                     retry:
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
                                    continue retry;
                                 }
                                 while (true)
                                 {
                                    System.out.println("#4");
                                    if (2 != 0)
                                    {
                                       System.out.println("#5");
                                       if (2 != 0)
                                       {
                                          break top;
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
      
            // Flag word that steers the branches below. It starts at 0xf1066be7. With the bits it
            // holds on these paths, every flag test resolves the same way, so the route taken
            // depends only on mode, kind, tolerance, last, limit and i.
            int m = 0xf906ebf7 & 0xf5b66fef;
            int finished;
            
            // Any non-zero tolerance, positive or negative, takes the segment walk. Exactly 0.0
            // takes the create path.
            if (SplineInterpolator.tolerance != 0.0D) 
            {
               finished = 0;
            }
            else
            {
               // After create, finished is 1 and bit 0x40000000 of m is set, so the outer loop
               // returns on its first pass without walking any segments.
               SplineInterpolator.create(this, renderTask);
               finished = 1;
            }
            
            outer:
            while (true) 
            {
               // finished is set either after create or after the walk steps past limit - 1.
               // Because bit 0x40000000 stays set in m, this branch returns straight away in both
               // cases.
               if (finished != 0)
               {
                  if ((m & 0x40000000) != 0)
                  {
                     int j = m & 0xf5e6eeef;
                     return;
                  }

                  finished = 0;
                  continue;
               }

               // Walking branch. The mask leaves m at 0xf1066be1, which still has every bit the
               // later tests need.
               if ((m & 0x40000000) != 0) 
               {
                  m &= ~0xd8801e;
                  int k = 0x2f00 & ~0x2f00;
                  // limit bounds every index into TableLookup.values below. The last index read in the
                  // skip loop is limit - 1.
                  int limit = RenderTask.getBufferLimit();
                  // Index ~0x41a2 & 0x41a2 is 0, so first is TableLookup.values[0]. It is read
                  // once, and every later segment compares against or derives its level from this
                  // same value.
                  double first = TableLookup.values[~0x41a2 & 0x41a2];
                  
                  // Called once per walk, before the first segment is processed.
                  Profiler.push();
                  
                  // Each pass handles one segment starting at index k. It finds the segment end
                  // last and a level, renders through SplineInterpolator, then moves k to either k
                  // + 1 or last + 1.
                  while (true) 
                  {
                     double target = 0.0D;
                     int i;
                     double level;
                     int last;
                     
                     if (SplineInterpolator.mode != Phase.NONE) 
                     {
                        int j = m & 0xf51f6ae5;
                        // The target sits just below first, by tolerance times 0.001. For example,
                        // first = 10 and tolerance = 50 give target 9.95.
                        target = first - SplineInterpolator.tolerance * 0.001D;
                        i = k;

                        // skip the entries that are still below the first value
                        while (true)
                        {
                           // Both offsets equal 1: the loop stops at index limit - 1 or at the first i
                           // whose successor is not below first. For example, with values {5, 3,
                           // 4, 7} and first = 5, it stops at i = 2.
                           if (i >= limit - (0x4c8 ^ 0x4c9) || !(TableLookup.values[i + (0x901 & 0x308d)] < first))
                           {
                              // m takes the masked value of j, 0xf1066ae1, which keeps the bits
                              // the dispatch tests. level starts at first, and last is the index
                              // where the skip stopped.
                              m = j & ~0x101012;
                              level = first;
                              last = i;
                              break;
                           }

                           i++;
                        }
                     } 
                     else 
                     {
                        // The segment end is floor(tolerance) + k - 1. For example, tolerance 4.7
                        // and k = 0 give i = 3. When i >= limit, the target stays 0.0.
                        i = Math.max(k, MathUtil.floorIndex(SplineInterpolator.tolerance) + k - (0x883 ^ 0x882));
                        // In Phase NONE the level starts at the value at the segment start rather
                        // than at first. For example, values[k] = 2 gives level 2 until step 1 or
                        // 2 changes it.
                        double start = TableLookup.values[k];
                        level = start;
                        last = i;
                        
                        // When i is at or past limit, last still holds that out-of-range i. That
                        // sends the dispatch to step 0, which ends the walk without rendering.
                        if (i < limit) 
                        {
                           target = TableLookup.values[i];
                           last = i;
                           level = start;
                        }
                     }

                     // Chooses the first step. With the bits m holds, only the final else is
                     // reached: step 0 when last >= limit, step 1 when kind is not SURFACE, and
                     // step 3 for SURFACE.
                     dispatch:
                     while (true) 
                     {
                        int step;
                                       
                        if ((m & 0x4000) != 0) 
                        {
                           if ((m & 0x40000000) != 0) 
                           {
                              if ((m & 0x20) != 0) 
                              {
                                 if ((m & 0x2000) == 0) 
                                 {
                                    m &= 0x91fc0a10;
                                    step = 5;
                                 } 
                                 else if ((m & 0x80) == 0) 
                                 {
                                    m &= 0x91ae8433;
                                    step = 4;
                                 } 
                                 else if ((m & 0x2000) == 0) 
                                 {
                                    m &= 0x8e26b312;
                                    step = 3;
                                 } 
                                 else if ((m & 0x1000) != 0) 
                                 {
                                    m &= 0xd452427f;
                                    step = 2;
                                 } 
                                 else if ((m & 1) == 0) 
                                 {
                                    m &= 0x43155f95;
                                    step = 1;
                                 } 
                                 else if ((m & 0x40000000) == 0) 
                                 {
                                    m &= 0xc06d612f;
                                    step = 0;
                                 } 
                                 else 
                                 {
                                    m &= 0xf58f6fef;

                                    // Outside Phase NONE, the skip loop keeps last at or below
                                    // limit - 1 whenever k <= limit - 1. So step 0 there occurs
                                    // only when limit is 0 or less.
                                    if (last >= limit)
                                    {
                                       step = 0;
                                    }
                                    else if (SplineInterpolator.kind != Mode.SURFACE)
                                    {
                                       step = 1;
                                    }
                                    else
                                    {
                                       step = 3;
                                    }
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

                        int next;

                        // Effective route through the steps: 1 sets the level by kind, 2 averages,
                        // 3 and 4 set i, 5 chooses between renderSegment at 6 and renderLevel at
                        // 7, and 8 sets next to last + 1. Step 0 renders nothing.
                        advance:
                        while (true) 
                        {
                           switch (step) 
                           {
                           // Step 0 sets i to 0 and leaves the switch without rendering. Outside
                           // NONE the post-switch code then gives next = k + 1, and in NONE it
                           // goes to step 8, giving last + 1.
                           case 0:
                              if ((m & 0x40000) != 0) 
                              {
                                 if ((m & 0x2000) == 0) 
                                 {
                                    m &= 0xf9d2e139;
                                    step = 7;
                                    continue;
                                 }

                                 if ((m & 0x20000000) == 0) 
                                 {
                                    m &= 0xa76f2960;
                                    step = 6;
                                    continue;
                                 }

                                 if ((m & 1) == 0) 
                                 {
                                    m &= 0xb17befba;
                                    step = 5;
                                    continue;
                                 }

                                 if ((m & 0x40) == 0) 
                                 {
                                    m &= 0x92d019d;
                                    step = 4;
                                    continue;
                                 }

                                 if ((m & 0x2000) == 0) 
                                 {
                                    m &= 0xbf791b2f;
                                    step = 3;
                                    continue;
                                 }

                                 if ((m & 1) != 0) 
                                 {
                                    if ((m & 0x1000000) != 0) 
                                    {
                                       if ((m & 0x800000) != 0) 
                                       {
                                          m &= 0x7417b12c;
                                          continue dispatch;
                                       }

                                       m &= 0xf946eff1;
                                       // 0x1a71 & ~0x1a73 = 0. i == 0 lets the post-switch check
                                       // end the advance loop with next = k + 1.
                                       i = 0x1a71 & ~0x1a73;
                                       break;
                                    }

                                    step = 1;
                                    continue;
                                 }

                                 step = 2;
                                 continue;
                              }

                              step = 8;
                              continue;
                           // Step 1 is reached for any kind other than SURFACE. OCEAN_FLOOR takes
                           // target as the level and goes to step 3. Every other kind goes to step
                           // 2 to average.
                           case 1:
                              if ((m & 0x20) != 0) 
                              {
                                 if ((m & 0x2000) != 0) 
                                 {
                                    if ((m & 0x1000000) != 0) 
                                    {
                                       if ((m & 0x80000) == 0) 
                                       {
                                          if ((m & 1) == 0) 
                                          {
                                             m &= 0xdaf42;
                                             step = 4;
                                             continue;
                                          }

                                          if ((m & 0x80) != 0) 
                                          {
                                             if ((m & 0x40) == 0) 
                                             {
                                                m &= 0x7b915c9c;
                                                step = 2;
                                                continue;
                                             }

                                             if ((m & 0x40) != 0) 
                                             {
                                                if ((m & 0x20000) != 0) 
                                                {
                                                   m &= 0xfdd77feb;

                                                   // For example, outside NONE with first = 10 and
                                                   // tolerance = 50, OCEAN_FLOOR renders at level 9.95.
                                                   // Other kinds end at the midpoint 9.975 after step
                                                   // 2.
                                                   if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) 
                                                   {
                                                      step = 2;
                                                      continue;
                                                   }

                                                   level = target;
                                                   step = 3;
                                                   continue;
                                                }

                                                continue dispatch;
                                             }

                                             step = 0;
                                             continue;
                                          }

                                          step = 3;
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
                           // Step 2 replaces level with the midpoint of target and the current
                           // level, then continues to step 3.
                           case 2:
                              if ((m & 0x40) != 0) 
                              {
                                 if ((m & 0x2000) == 0) 
                                 {
                                    m &= 0x4363b97d;
                                    step = 7;
                                    continue;
                                 }

                                 if ((m & 0x100000) != 0) 
                                 {
                                    m &= 0x6f7c77f1;
                                    step = 6;
                                    continue;
                                 }

                                 if ((m & 0x80000) == 0) 
                                 {
                                    if ((m & 0x200) == 0) 
                                    {
                                       m &= 0x17703bb5;
                                       step = 4;
                                       continue;
                                    }

                                    if ((m & 0x1000) == 0) 
                                    {
                                       if ((m & 0x4000) == 0) 
                                       {
                                          m &= 0xc53592f4;
                                          step = 1;
                                          continue;
                                       }

                                       if ((m & 0x200) == 0) 
                                       {
                                          m &= 0x8acbfcc2;
                                          step = 0;
                                          continue;
                                       }

                                       if ((m & 0x10000) != 0) 
                                       {
                                          m &= 0x65540dfa;
                                          continue dispatch;
                                       }

                                       m &= 0xfbdffaf5;
                                       // In Phase NONE this averages values[k] and values[i]. For
                                       // example, 2 and 6 give 4. When i >= limit, target is 0.0,
                                       // but that case has already gone to step 0.
                                       level = 0.5D * (target + level);
                                       step = 3;
                                       continue;
                                    }

                                    step = 3;
                                    continue;
                                 }

                                 step = 5;
                                 continue;
                              }

                              step = 8;
                              continue;
                           // Step 3 is where every path that renders arrives. PARTIAL mode with
                           // values[k] below first sets i to 1 and goes straight to step 5. Every
                           // other case passes through step 4.
                           case 3:
                              if ((m & 0x7fffffff) != 0) 
                              {
                                 if ((m & 0x1000) == 0) 
                                 {
                                    if ((m & 1) != 0) 
                                    {
                                       if ((m & 0x4000) == 0) 
                                       {
                                          m &= 0xe0595d7d;
                                          step = 5;
                                          continue;
                                       }

                                       if ((m & 0x40000) != 0) 
                                       {
                                          if ((m & 0x20) == 0) 
                                          {
                                             m &= 0x72d83950;
                                             step = 2;
                                             continue;
                                          }

                                          if ((m & 0x7fffffff) == 0) 
                                          {
                                             m &= 0xd4a5347c;
                                             step = 1;
                                             continue;
                                          }

                                          if ((m & 0x200) != 0) 
                                          {
                                             if ((m & 0x10000) == 0) 
                                             {
                                                m &= 0xf7ee7be9;

                                                // Both parts must hold to skip step 4: mode must be
                                                // PARTIAL and the segment's start value must be
                                                // strictly less than first. For example, values[k] =
                                                // 4 with first = 5 sets i = 1.
                                                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[k] < first)) 
                                                {
                                                   step = 4;
                                                   continue;
                                                }

                                                // 0x4430 ^ 0x4431 is 1. A non-zero i makes step 5
                                                // choose renderSegment, and makes the post-switch
                                                // code continue from last + 1 instead of k + 1.
                                                i = 0x4430 ^ 0x4431;
                                                step = 5;
                                                continue;
                                             }

                                             continue dispatch;
                                          }

                                          step = 0;
                                          continue;
                                       }

                                       step = 4;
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
                           // Step 4 always clears i and moves to step 5, so outside
                           // PARTIAL-below-first the choice at step 5 depends only on mode.
                           case 4:
                              if ((m & 0x2000) == 0) 
                              {
                                 m &= 0xe0028efd;
                                 step = 8;
                                 continue;
                              }

                              if ((m & 0x40000000) == 0) 
                              {
                                 m &= 0x5a246f90;
                                 step = 7;
                                 continue;
                              }

                              if ((m & 0x7fffffff) != 0) 
                              {
                                 if ((m & 0x80) != 0) 
                                 {
                                    if ((m & 0x800000) != 0) 
                                    {
                                       m &= 0x58ef3838;
                                       step = 3;
                                       continue;
                                    }

                                    if ((m & 0x400000) == 0) 
                                    {
                                       if ((m & 0x20000) == 0) 
                                       {
                                          m &= 0xef902115;
                                          step = 1;
                                          continue;
                                       }

                                       if ((m & 0x800000) == 0) 
                                       {
                                          if ((m & 0x2000) != 0) 
                                          {
                                             m &= 0xf3b6efed;
                                             // 0x4a15 & ~0x6a55 is 0. Outside Phase NONE, i = 0
                                             // leads step 5 to renderLevel, and the post-switch
                                             // code then stops the advance loop with next = k + 1.
                                             i = 0x4a15 & ~0x6a55;
                                             step = 5;
                                             continue;
                                          }

                                          continue dispatch;
                                       }

                                       step = 0;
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
                           // Step 5 picks the renderer using mode and i as left by steps 3 and 4.
                           case 5:
                              if ((m & 0x10000) != 0) 
                              {
                                 m &= 0x32b922e6;
                                 step = 8;
                                 continue;
                              }

                              if ((m & 0x80) != 0) 
                              {
                                 if ((m & 0x40) != 0) 
                                 {
                                    if ((m & 0x200) != 0) 
                                    {
                                       if ((m & 0x800000) == 0) 
                                       {
                                          if ((m & 0x200) != 0) 
                                          {
                                             if ((m & 0x10000) != 0) 
                                             {
                                                m &= 0x82e3de8a;
                                                step = 1;
                                                continue;
                                             }

                                             if ((m & 0x800) == 0) 
                                             {
                                                m &= 0xcb8f10cf;
                                                step = 0;
                                                continue;
                                             }

                                             if ((m & 0x100000) == 0) 
                                             {
                                                m &= 0xf5e6faf7;

                                                // renderSegment is chosen in Phase NONE, or whenever
                                                // step 3 set i to 1. renderLevel is chosen only
                                                // outside NONE when i is 0.
                                                if (SplineInterpolator.mode == Phase.NONE || i != 0) 
                                                {
                                                   step = 6;
                                                   continue;
                                                }

                                                step = 7;
                                                continue;
                                             }

                                             continue dispatch;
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

                                 step = 6;
                                 continue;
                              }

                              step = 7;
                              continue;
                           // Step 6 renders a range of table entries.
                           case 6:
                              if ((m & 0x800000) == 0) 
                              {
                                 if ((m & 0x20000000) == 0) 
                                 {
                                    m &= 0x657b2469;
                                    step = 7;
                                    continue;
                                 }

                                 if ((m & 0x2000) != 0) 
                                 {
                                    if ((m & 0x800000) == 0) 
                                    {
                                       if ((m & 0x40000) == 0) 
                                       {
                                          m &= 0x231c60fe;
                                          step = 3;
                                          continue;
                                       }

                                       if ((m & 0x40000000) == 0) 
                                       {
                                          m &= 0x5a0f8da2;
                                          step = 2;
                                          continue;
                                       }

                                       if ((m & 0x100000) != 0) 
                                       {
                                          m &= 0xcf8375f2;
                                          step = 1;
                                          continue;
                                       }

                                       if ((m & 0x800) == 0) 
                                       {
                                          m &= 0xb65fbb75;
                                          step = 0;
                                          continue;
                                       }

                                       if ((m & 0x10000000) == 0) 
                                       {
                                          m &= 0x9da1c5f8;
                                          continue dispatch;
                                       }

                                       m &= 0xf93ffeef;
                                       // Renders entries k through last at the chosen level. Every
                                       // route here has mode NONE or i = 1, so the post-switch
                                       // code sends control to step 8 and the walk resumes at last
                                       // + 1. For example, k = 0 and last = 3 give next = 4.
                                       SplineInterpolator.renderSegment(renderTask, level, k, last);
                                       break;
                                    }

                                    step = 4;
                                    continue;
                                 }

                                 step = 5;
                                 continue;
                              }

                              step = 8;
                              continue;
                           // Step 7 renders one level without a range.
                           case 7:
                              if ((m & 0x10000000) == 0) 
                              {
                                 m &= 0xd019e514;
                                 step = 8;
                                 continue;
                              }

                              if ((m & 0x10000) != 0) 
                              {
                                 m &= 0xf03eb16d;
                                 step = 6;
                                 continue;
                              }

                              if ((m & 0x80) == 0) 
                              {
                                 m &= 0xc6276668;
                                 step = 5;
                                 continue;
                              }

                              if ((m & 1) != 0) 
                              {
                                 if ((m & 0x800) != 0) 
                                 {
                                    if ((m & 0x10000) != 0) 
                                    {
                                       m &= 0x6ac5c090;
                                       step = 2;
                                       continue;
                                    }

                                    if ((m & 0x40000000) != 0) 
                                    {
                                       if ((m & 0x40000000) == 0) 
                                       {
                                          m &= 0xa7a1b4d6;
                                          step = 0;
                                          continue;
                                       }

                                       if ((m & 0x40000) != 0) 
                                       {
                                          m &= ~0x198008;
                                          // Reached only outside NONE with i = 0, so next becomes
                                          // k + 1 and the walk advances one index at a time. level
                                          // is rebuilt from first on each pass. For example, with
                                          // limit = 4 and mode neither NONE nor PARTIAL, this runs
                                          // four times at the same level.
                                          SplineInterpolator.renderLevel(RenderTask.isEnabled(), level, 0.0D);
                                          break;
                                       }

                                       continue dispatch;
                                    }

                                    step = 1;
                                    continue;
                                 }

                                 step = 3;
                                 continue;
                              }

                              step = 4;
                              continue;
                           // Step 8 ends the advance loop with next = last + 1.
                           default:
                              if ((m & 0x20) != 0) 
                              {
                                 if ((m & 0x1000000) == 0) 
                                 {
                                    m &= 0xf0e9a1b5;
                                    step = 6;
                                    continue;
                                 }

                                 if ((m & 0x2000) == 0) 
                                 {
                                    m &= 0x2d68729f;
                                    step = 5;
                                    continue;
                                 }

                                 if ((m & 0x40000000) == 0) 
                                 {
                                    m &= 0x6e3881f4;
                                    step = 4;
                                    continue;
                                 }

                                 if ((m & 0x20000) == 0) 
                                 {
                                    m &= 0xaf9c3ef7;
                                    step = 3;
                                    continue;
                                 }

                                 if ((m & 0x1000) != 0) 
                                 {
                                    m &= 0xeaa09d5b;
                                    step = 2;
                                    continue;
                                 }

                                 if ((m & 0x10000) != 0) 
                                 {
                                    m &= 0x132b9d6e;
                                    step = 1;
                                    continue;
                                 }

                                 if ((m & 0x200) != 0) 
                                 {
                                    if ((m & 0x100000) == 0) 
                                    {
                                       m &= 0xf15eebe7;
                                       // 0x10e ^ 0x10f is 1, so the next segment starts just after
                                       // this one's last index. Since last >= k on every path, k
                                       // always grows and the walk ends.
                                       next = last + (0x10e ^ 0x10f);
                                       break advance;
                                    }

                                    continue dispatch;
                                 }

                                 step = 0;
                                 continue;
                              }

                              step = 7;
                              continue;
                           }

                           // In Phase NONE, the post-switch path always returns to step 8 rather
                           // than taking k + 1.
                           if (SplineInterpolator.mode == Phase.NONE)
                           {
                              step = 8;
                              continue;
                           }

                           // k + 1 is kept only when i is 0. Otherwise step 8 overwrites next with
                           // last + 1.
                           next = k + 1;

                           // A zero i here comes from step 0 or step 4.
                           if (i == 0) 
                           {
                              break;
                           }

                           step = 8;
                        }

                        // This mask leaves the tested bits of m unchanged, so the next pass
                        // dispatches by the same rules.
                        m &= 0xf9776be5;
                        // The next segment starts at next. Outside NONE, the skip loop and the
                        // level are recomputed from this k against the same first.
                        k = next;

                        // 0x406b & 0x3691 = 1, so walking continues while the next start is at
                        // most limit - 1. Any later start ends the method through the finished flag.
                        if (next <= limit - (0x406b & 0x3691))
                        {
                           // Leaves the dispatch loop and returns to the segment loop to process
                           // the segment starting at the new k.
                           break;
                        }

                        // Stepping past limit - 1 ends the walk. The outer loop sees finished and
                        // returns, because bit 0x40000000 is still set in m.
                        finished = 1;
                        continue outer;
                     }
                  }
               }

               finished = 1;
            }
         }
      
      }
      
   }
}
