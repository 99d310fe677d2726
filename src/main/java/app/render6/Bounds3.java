/*
 * Holds a float rectangle (x, y, width, height) that can be built from four values or from an
 * ElementList, written back to an ElementList at indices 0 to 3, and compared by value. paint does
 * not read these fields; it passes the object only to SplineInterpolator.create, and only when
 * SplineInterpolator.scale is 0. Otherwise paint walks TableLookup.values from index 0 to
 * RenderTask.getBufferLimit() - 1 in segments. It draws each segment either as a span on the given
 * task or as a line on RenderTask.current(). The choice depends on the shared static scale, mode
 * and kind in SplineInterpolator, which paint reads on every call.
 */
package app.render6;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.ElementList;

/**
 * The position and Size of any Element.
 */
public class Bounds3 {

   private static String[] strings;

   // Fields
   public float x;
   public float y;
   public float width;

   static {
    while (true) {
if(14!=0) {
if (2 == 0) {
l1:	while (true) {
System.out.println("#0");
if (2 != 0) {
l2:	while (true) {
System.out.println("#1");
if (2 == 0) {
	break;
}
while (true) {
System.out.println("#2");
if (2 != 0) {
	while (true) {
System.out.println("#3");
if (2 == 0) {
continue l2;
} else {
while (true) {
System.out.println("#4");
if (2 != 0) {
System.out.println("#5");
if (2 != 0) {
break l1;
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
}
break;
}
}
   }

/**
 * Stores the four values exactly as given, with no check, so negative, zero or NaN sizes are kept
 * as they are.
 */
public Bounds3(float x, float y, float width, float height) {
    while (true) {
if(14!=0) {
if (2 == 0) {
l1:	while (true) {
System.out.println("#0");
if (2 != 0) {
l2:	while (true) {
System.out.println("#1");
if (2 == 0) {
	break;
}
while (true) {
System.out.println("#2");
if (2 != 0) {
	while (true) {
System.out.println("#3");
if (2 == 0) {
continue l2;
} else {
while (true) {
System.out.println("#4");
if (2 != 0) {
System.out.println("#5");
if (2 != 0) {
break l1;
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
}
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      return;
}
}
   }
   /**
    * height is an ordinary instance field even though it is declared after the first constructor.
    * With x, y and width, it makes up the four values that the constructors, toStringList and
    * equals all handle.
    */
   public float height;

	
   // Constructors
   public Bounds3(ElementList list) {
    while (true) {
if(14!=0) {
if (2 == 0) {
l1:	while (true) {
System.out.println("#0");
if (2 != 0) {
l2:	while (true) {
System.out.println("#1");
if (2 == 0) {
	break;
}
while (true) {
System.out.println("#2");
if (2 != 0) {
	while (true) {
System.out.println("#3");
if (2 == 0) {
continue l2;
} else {
while (true) {
System.out.println("#4");
if (2 != 0) {
System.out.println("#5");
if (2 != 0) {
break l1;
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
}
      // The four indices work out to 0, 1, 2 and 3 (0x4907 & ~0x4907 = 0, 0x2899 & 0x5001 = 1,
      // 0x11 ^ 0x13 = 2, 7 & 0xc63 = 3), the same slots toStringList writes. Float.parseFloat
      // throws NumberFormatException for text it cannot parse and NullPointerException for a null
      // entry, leaving the object partly filled.
      x = Float.parseFloat(list.get(0x4907 &~0x4907));
      y = Float.parseFloat(list.get(0x2899 &0x5001));
      width = Float.parseFloat(list.get(0x11 ^0x13));
      height = Float.parseFloat(list.get(7 & 0xc63));
      return;
}
}
   }

   // Methods
   public ElementList toStringList() {
    while (true) {
if(14!=0) {
if (2 == 0) {
l1:	while (true) {
System.out.println("#0");
if (2 != 0) {
l2:	while (true) {
System.out.println("#1");
if (2 == 0) {
	break;
}
while (true) {
System.out.println("#2");
if (2 != 0) {
	while (true) {
System.out.println("#3");
if (2 == 0) {
continue l2;
} else {
while (true) {
System.out.println("#4");
if (2 != 0) {
System.out.println("#5");
if (2 != 0) {
break l1;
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
}
      // Writes the values to indices 0 to 3 (0x4a90 & ~0x5e92 = 0, 0x2359 & 7 = 1, 0x2003 & 0x1016
      // = 2, 0xffffb021 ^ 0xffffb022 = 3), in the order the ElementList constructor reads them.
      // Float.toString keeps enough digits for parseFloat to give back the same float.
      ElementList list = new ElementList();
      list.set(0x4a90 &~0x5e92, Float.toString(x));
      list.set(0x2359 & 7, Float.toString(y));
      list.set(0x2003 & 0x1016, Float.toString(width));
      list.set(0xffffb021 ^0xffffb022, Float.toString(height));
      return list;
}
}
   }

 /**
  * Compares all four fields with !=. A NaN field therefore makes two distinct objects unequal,
  * while 0.0 and -0.0 count as equal. The same object returns true before any field is read.
  */
 @Override
   public boolean equals(Object o) {
    while (true) {
if(14!=0) {
if (2 == 0) {
l1:	while (true) {
System.out.println("#0");
if (2 != 0) {
l2:	while (true) {
System.out.println("#1");
if (2 == 0) {
	break;
}
while (true) {
System.out.println("#2");
if (2 != 0) {
	while (true) {
System.out.println("#3");
if (2 == 0) {
continue l2;
} else {
while (true) {
System.out.println("#4");
if (2 != 0) {
System.out.println("#5");
if (2 != 0) {
break l1;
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
}
// flow starts at 0x008c9b21, so bits 0x200000 and 2 are clear and the instanceof test decides
// matched. flow then becomes 0x00089b21.
int flow = 0x4e9c9b31 &0xa1cddfe1;

	  if (o != this) {
	  while (true) {
		  int matched;
		  if ((flow & 0x200000) == 0) {
			  if ((flow & 2) != 0) {
				  flow &= 0x6a3f2665;
				  matched = 0;
			  } else {
				  flow &= 0xb828bf69;
				  if (o == null || !(o instanceof Bounds3)) {
					  matched = 0;
				  } else {
					  matched = 1;
				  }
			  }
		  } else {
			  matched = 1;
		  }

		  // With flow 0x00089b21, a matched object reaches the field comparison (0x2000 clear,
		  // 0x800 set). An unmatched one, whether null or another type, passes the 0x20 test and
		  // returns false at the 0x1000 test.
		  while (true) {
			  if (matched != 0) {
				  if ((flow & 0x2000) == 0) {
					  if ((flow & 0x800) != 0) {
						  int masked = flow & 0x96ef7f3d;
						  Bounds3 test = (Bounds3) o;
						  int result;
						  if (x != test.x || y != test.y || width != test.width || height != test.height) {
							  masked &= 0x1318fbad;
							  // ~0x569e & 0x561a is 0, so any differing field returns false;
							  // 0x1085 & 3 is 1, so equal fields return true.
							  result = ~0x569e & 0x561a;
						  } else {
							  result = 0x1085 & 3;
						  }
						  return result != 0;
					  }
					  break;
				  }
				  matched = 0;
				  continue;
			  }
			  if ((flow & 0x20) == 0) {
				  flow &= 0x50ed2e07;
				  matched = 1;
				  continue;
			  }
			  if ((flow & 0x1000) != 0) {
				  int masked = flow & 0x37acbb63;
				  return (0x5380 &~0x5380) != 0;
			  }
			  break;
		  }
	  }
	  }
	  // Only an identical reference gets here: 0x11b1 & 0x2045 is 1, so the result is true.
	  return (0x11b1 &0x2045) != 0;
}
}
   }

 /**
    * Paint.
    *
    * @param task     the render task
    * @param fitter the curve fitter
    */
   public void paint(RenderTask task, CurveFitter2 fitter) {    
    while (true) {
if(14!=0) {
if (2 == 0) {
l1:	while (true) {
System.out.println("#0");
if (2 != 0) {
l2:	while (true) {
System.out.println("#1");
if (2 == 0) {
	break;
}
while (true) {
System.out.println("#2");
if (2 != 0) {
	while (true) {
System.out.println("#3");
if (2 == 0) {
continue l2;
} else {
while (true) {
System.out.println("#4");
if (2 != 0) {
System.out.println("#5");
if (2 != 0) {
break l1;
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
}
// flow starts at 0x20821222. Its 0x4000000 bit is clear, which decides every check the outer loop
// makes on it.
int flow = 0x21b21333 &0xb28776a2;

	  int done;

	  // A scale of exactly 0.0 hands this object and the task to SplineInterpolator.create, and
	  // paint returns without drawing. Any other scale, including a negative or NaN one, walks the
	  // table.
	  if (SplineInterpolator.scale != 0.0) {
		  done = 0;
	  } else {
		  SplineInterpolator.create(this, task);
		  done = 1;
	  }
	  // With bit 0x4000000 clear in flow, a set done returns at once, and a clear done falls
	  // through to the walk.
	  outer: while (true) {
	  if (done != 0) {
		  if ((flow & 0x4000000) != 0) {
			  flow &= 0xd06ab480;
			  done = 0;
			  continue;
		  }
		  return;
	  }
	  if ((flow & 0x4000000) != 0) {
		  flow &= 0x9c6f8c50;
		  done = 1;
		  continue;
	  }

      // flow becomes 0x20021022. start is 0x1341 & ~0x1b53 = 0, and yValue is table entry 0 (0xe11
      // & ~0x3f11 = 0), which stays fixed for the whole walk.
      flow &= 0x2d237d6e;
      int start = 0x1341 & ~0x1b53;
	  // Get the clip limit
      int limit = RenderTask.getBufferLimit();
      double yValue = TableLookup.values[0xe11 &~0x3f11];
	  Profiler.start();

	  // Each pass handles one segment that begins at start: it finds the segment's end and target,
	  // draws it, then moves start on. The walk stops once start passes limit - 1.
	  while (true) {
	   double nextYPoint = 0.0;
	   int xOffset;
	   double target;
	   int end;
	  // With a phase set, the segment extends while the next entry is below yValue, capped at
	  // limit - 1. Example: values 5, 3, 2, 7 with limit 4 and start 0. Entries 3 and 2 are below
	  // 5 but 7 is not, so end is 2 and target is 5.
	  if (SplineInterpolator.mode != Phase.NONE) {
		  int saved = flow & 0x627779b7;
		  // With yValue 5 and scale 2, nextYPoint is 4.998.
		  nextYPoint = yValue - SplineInterpolator.scale * 0.001;
		  xOffset = start;
		  // Advance while the next table value is still below the start value
		  while (true) {
			  if (xOffset >= limit - (0x20c4 ^0x20c5)
					  || !(TableLookup.values[xOffset + (0x220 ^0x221)] < yValue)) {
				  flow = saved & 0xaebdba32;
				  target = yValue;
				  end = xOffset;
				  break;
			  }
			  xOffset++;
		  }
	  } else {
		  // Without a phase, the span covers MathUtil.floor(scale) entries but never ends before
		  // start. If floor gives 3 and start is 4, xOffset is max(4, 3 + 4 - 1) = 6. nextYPoint
		  // stays 0.0 when that index is at or past limit.
		  xOffset = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0xffff8414 ^0xffff8415));
		  double firstValue = TableLookup.values[start];
		  target = firstValue;
		  end = xOffset;
		  if (xOffset < limit) {
			  nextYPoint = TableLookup.values[xOffset];
			  end = xOffset;
			  target = firstValue;
		  }
	  }

      // Every value flow takes here sets only bits among 0x20000000, 0x20000, 0x1000, 0x20 and 2.
      // The earlier tests all miss, so end and kind choose the case: end at or past limit (for
      // example limit 0) selects 0, any kind but SURFACE selects 1, and SURFACE selects 3.
      pick: while (true) {
	  int select;
	      if ((flow & 0x80000) != 0) {
	    	  flow &= 0xb7c76ce1;
	    	  select = 8;
	      } else if ((flow & 8) != 0) {
	    	  flow &= 0x3143d208;
	    	  select = 7;
	      } else if ((flow & 0x400000) != 0) {
	    	  flow &= 0x2375cf61;
	    	  select = 6;
	      } else if ((flow & 0x8000000) != 0) {
	    	  flow &= 0xa6549d8d;
	    	  select = 5;
	      } else if ((flow & 0x40000) == 0) {
	    	  if ((flow & 0x40) != 0) {
	    		  flow &= 0x8d274698;
	    		  select = 3;
	    	  } else if ((flow & 0x400000) != 0) {
	    		  flow &= 0xd007e9a0;
	    		  select = 2;
	    	  } else if ((flow & 0x400) != 0) {
	    		  flow &= 0x736b417b;
	    		  select = 1;
	    	  } else if ((flow & 0x2000) == 0) {
	    		  flow &= 0xf4cb13b0;
	    		  if (end >= limit) {
	    			  select = 0;
	    		  } else if (SplineInterpolator.kind != Mode.SURFACE) {
	    			  select = 1;
	    		  } else {
	    			  select = 3;
	    		  }
	    	  } else {
	    		  select = 0;
	    	  }
	      } else {
	    	  select = 4;
	      }

	      int nextStart;
	      // With these flow values, case 1 leads to 2 or 3, 2 to 3, 3 to 4 or 5, and 4 to 5. Case
	      // 5 leads to 6 or 7, which draw. Case 0 draws nothing, and case 8 sets nextStart to end
	      // + 1.
	      dispatch: while (true) {
	      switch (select) {
	      case 0:
	    	  if ((flow & 0x4000000) != 0) {
	    		  flow &= 0xb4e76d0c;
	    		  select = 8;
	    		  continue;
	    	  }
	    	  if ((flow & 0x40) == 0) {
	    		  if ((flow & 0x40) != 0) {
	    			  flow &= 0x3b887775;
	    			  select = 6;
	    			  continue;
	    		  }
	    		  if ((flow & 0x400000) == 0) {
	    			  if ((flow & 0x800) != 0) {
	    				  flow &= 0x6d37207d;
	    				  select = 4;
	    				  continue;
	    			  }
	    			  if ((flow & 8) != 0) {
	    				  flow &= 0xa277b971;
	    				  select = 3;
	    				  continue;
	    			  }
	    			  if ((flow & 0x40) != 0) {
	    				  flow &= 0xf581b28c;
	    				  select = 2;
	    				  continue;
	    			  }
	    			  if ((flow & 0x8000000) != 0) {
	    				  flow &= 0x66d7271f;
	    				  select = 1;
	    				  continue;
	    			  }
	    			  if ((flow & 0x400000) == 0) {
	    				  flow &= 0x3b0b70ea;
	    				  // Case 0 clears xOffset and leaves the advance to the steps after the
	    				  // switch.
	    				  xOffset = 0x370c & ~0x370c;
	    				  break;
	    			  }
	    			  continue pick;
	    		  }
	    		  select = 5;
	    		  continue;
	    	  }
	    	  select = 7;
	    	  continue;
	      case 1:
	    	  if ((flow & 0x8000000) != 0) {
	    		  flow &= 0xa9baf2af;
	    		  select = 8;
	    		  continue;
	    	  }
	    	  if ((flow & 0x7fffffff) == 0) {
	    		  flow &= 0x87218dfd;
	    		  select = 7;
	    		  continue;
	    	  }
	    	  if ((flow & 0x400000) != 0) {
	    		  flow &= 0x566652a0;
	    		  select = 6;
	    		  continue;
	    	  }
	    	  if ((flow & 0x20) != 0) {
	    		  if ((flow & 0x4000000) != 0) {
	    			  flow &= 0x27c55f10;
	    			  select = 4;
	    			  continue;
	    		  }
	    		  if ((flow & 0x80000) != 0) {
	    			  flow &= 0x77378f1f;
	    			  select = 3;
	    			  continue;
	    		  }
	    		  if ((flow & 0x4000000) != 0) {
	    			  flow &= 0x32392841;
	    			  select = 2;
	    			  continue;
	    		  }
	    		  if ((flow & 0x8000000) != 0) {
	    			  flow &= 0x82079c24;
	    			  select = 0;
	    			  continue;
	    		  }
	    		  if ((flow & 0x8000000) != 0) {
	    			  flow &= 0x76f1769e;
	    			  continue pick;
	    		  }
	    		  flow &= 0x29eed2ec;
	    		  // Every kind but NEXT goes to case 2 and averages target with nextYPoint; NEXT
	    		  // takes nextYPoint as the target outright.
	    		  if (SplineInterpolator.kind != Mode.NEXT) {
	    			  select = 2;
	    			  continue;
	    		  }
	    		  target = nextYPoint;
	    		  select = 3;
	    		  continue;
	    	  }
	    	  select = 5;
	    	  continue;
	      case 2:
	    	  if ((flow & 0x800) == 0) {
	    		  if ((flow & 0x20) == 0) {
	    			  flow &= 0x82792f1e;
	    			  select = 7;
	    			  continue;
	    		  }
	    		  if ((flow & 0x8000000) == 0) {
	    			  if ((flow & 0x2000) != 0) {
	    				  flow &= 0x655d4682;
	    				  select = 5;
	    				  continue;
	    			  }
	    			  if ((flow & 0x1000) != 0) {
	    				  if ((flow & 0x10000) != 0) {
	    					  flow &= 0xee42c1c4;
	    					  select = 3;
	    					  continue;
	    				  }
	    				  if ((flow & 0x40) != 0) {
	    					  flow &= 0x56a2bb55;
	    					  select = 1;
	    					  continue;
	    				  }
	    				  if ((flow & 0x1000) != 0) {
	    					  if ((flow & 0x10000) != 0) {
	    						  flow &= 0x6c0b39b1;
	    						  continue pick;
	    					  }
	    					  flow &= 0xfe121f6c;
	    					  // Average the previous and latest Y values
	    					  target = 0.5 * (nextYPoint + target);
	    					  select = 3;
	    					  continue;
	    				  }
	    				  select = 0;
	    				  continue;
	    			  }
	    			  select = 4;
	    			  continue;
	    		  }
	    		  select = 6;
	    		  continue;
	    	  }
	    	  select = 8;
	    	  continue;
	      case 3:
	    	  if ((flow & 0x4000000) != 0) {
	    		  flow &= ~0xdf627;
	    		  select = 8;
	    		  continue;
	    	  }
	    	  if ((flow & 0x7fffffff) != 0) {
	    		  if ((flow & 0x10000) == 0) {
	    			  if ((flow & 0x400000) != 0) {
	    				  flow &= 0xf288232f;
	    				  select = 5;
	    				  continue;
	    			  }
	    			  if ((flow & 0x10000) != 0) {
	    				  flow &= 0x5a90c5ac;
	    				  select = 4;
	    				  continue;
	    			  }
	    			  if ((flow & 0x40000) != 0) {
	    				  flow &= 0xa0ef8150;
	    				  select = 2;
	    				  continue;
	    			  }
	    			  if ((flow & 8) == 0) {
	    				  if ((flow & 0x40000) == 0) {
	    					  if ((flow & 0x7fffffff) != 0) {
	    						  flow &= 0x6b0c1930;
	    						  // Only STEP mode with the start entry below entry 0 sets xOffset
	    						  // to 1 (0x401 & 0x2079). That makes case 5 choose drawSpan and
	    						  // lets the advance jump past end. Every other case goes to case
	    						  // 4, which clears xOffset. At start 0 this test never holds,
	    						  // because an entry is never below itself.
	    						  if (SplineInterpolator.mode != Phase.STEP
	    								  || !(TableLookup.values[start] < yValue)) {
	    							  select = 4;
	    							  continue;
	    						  }
	    						  xOffset = 0x401 & 0x2079;
	    						  select = 5;
	    						  continue;
	    					  }
	    					  continue pick;
	    				  }
	    				  select = 0;
	    				  continue;
	    			  }
	    			  select = 1;
	    			  continue;
	    		  }
	    		  select = 6;
	    		  continue;
	    	  }
	    	  select = 7;
	    	  continue;
	      case 4:
	    	  if ((flow & 0x1000) == 0) {
	    		  flow &= 0x45d47782;
	    		  select = 8;
	    		  continue;
	    	  }
	    	  if ((flow & 0x80000) != 0) {
	    		  flow &= 0x5f8e5313;
	    		  select = 7;
	    		  continue;
	    	  }
	    	  if ((flow & 0x800) != 0) {
	    		  flow &= 0x770432e8;
	    		  select = 6;
	    		  continue;
	    	  }
	    	  if ((flow & 0x8000000) == 0) {
	    		  if ((flow & 0x20) == 0) {
	    			  flow &= 0xbe990d62;
	    			  select = 3;
	    			  continue;
	    		  }
	    		  if ((flow & 0x20000000) != 0) {
	    			  if ((flow & 0x40000) == 0) {
	    				  if ((flow & 0x10000) == 0) {
	    					  if ((flow & 0x20) != 0) {
	    						  flow &= 0x3b0a7bb1;
	    						  // 0x7882 & ~0x7dc7 is 0, so case 5 sees a zero xOffset.
	    						  xOffset = 0x7882 & ~0x7dc7;
	    						  select = 5;
	    						  continue;
	    					  }
	    					  continue pick;
	    				  }
	    				  select = 0;
	    				  continue;
	    			  }
	    			  select = 1;
	    			  continue;
	    		  }
	    		  select = 2;
	    		  continue;
	    	  }
	    	  select = 5;
	    	  continue;
	      case 5:
	    	  if ((flow & 0x4000000) == 0) {
	    		  if ((flow & 0x4000000) != 0) {
	    			  flow &= 0x15c8e76b;
	    			  select = 7;
	    			  continue;
	    		  }
	    		  if ((flow & 0x800) != 0) {
	    			  flow &= 0x53ad55a3;
	    			  select = 6;
	    			  continue;
	    		  }
	    		  if ((flow & 0x4000000) != 0) {
	    			  flow &= 0x3cfb366b;
	    			  select = 4;
	    			  continue;
	    		  }
	    		  if ((flow & 0x8000000) != 0) {
	    			  flow &= 0x942ae14c;
	    			  select = 3;
	    			  continue;
	    		  }
	    		  if ((flow & 0x8000000) != 0) {
	    			  flow &= 0x23168c5c;
	    			  select = 2;
	    			  continue;
	    		  }
	    		  if ((flow & 0x800) == 0) {
	    			  if ((flow & 0x40000) == 0) {
	    				  if ((flow & 0x7fffffff) == 0) {
	    					  flow &= 0x2dec2709;
	    					  continue pick;
	    				  }
	    				  flow &= 0xf1aff821;
	    				  // A nonzero xOffset, or no phase at all, leads to drawSpan. Any other
	    				  // phase with xOffset 0 falls through to drawLine.
	    				  if (SplineInterpolator.mode == Phase.NONE || xOffset != 0) {
	    					  select = 6;
	    					  continue;
	    				  }
	    				  select = 7;
	    				  continue;
	    			  }
	    			  select = 0;
	    			  continue;
	    		  }
	    		  select = 1;
	    		  continue;
	    	  }
	    	  select = 8;
	    	  continue;
	      case 6:
	    	  if ((flow & 0x800) == 0) {
	    		  if ((flow & 0x7fffffff) != 0) {
	    			  if ((flow & 0x80000) != 0) {
	    				  flow &= 0xd49f4067;
	    				  select = 5;
	    				  continue;
	    			  }
	    			  if ((flow & 8) == 0) {
	    				  if ((flow & 8) != 0) {
	    					  flow &= 0x4777773f;
	    					  select = 3;
	    					  continue;
	    				  }
	    				  if ((flow & 0x20000000) != 0) {
	    					  if ((flow & 0x10000) != 0) {
	    						  flow &= 0x77cf912f;
	    						  select = 1;
	    						  continue;
	    					  }
	    					  if ((flow & 0x7fffffff) == 0) {
	    						  flow &= 0x4c734b0c;
	    						  select = 0;
	    						  continue;
	    					  }
	    					  if ((flow & 0x20) == 0) {
	    						  flow &= 0xfea1533b;
	    						  continue pick;
	    					  }
	    					  flow &= 0xa4f23aa7;
	    					  // Draws on the task passed to paint, with the chosen target and the
	    					  // segment's first and last index.
	    					  SplineInterpolator.drawSpan(task, target, start, end);
	    					  break;
	    				  }
	    				  select = 2;
	    				  continue;
	    			  }
	    			  select = 4;
	    			  continue;
	    		  }
	    		  select = 7;
	    		  continue;
	    	  }
	    	  select = 8;
	    	  continue;
	      case 7:
	    	  if ((flow & 0x10000) != 0) {
	    		  flow &= 0x5da1792c;
	    		  select = 8;
	    		  continue;
	    	  }
	    	  if ((flow & 0x400) != 0) {
	    		  flow &= 0xf706a40a;
	    		  select = 6;
	    		  continue;
	    	  }
	    	  if ((flow & 0x40000) == 0) {
	    		  if ((flow & 8) != 0) {
	    			  flow &= 0x37d6ff2a;
	    			  select = 4;
	    			  continue;
	    		  }
	    		  if ((flow & 0x400000) != 0) {
	    			  flow &= 0xb22a5842;
	    			  select = 3;
	    			  continue;
	    		  }
	    		  if ((flow & 0x800) == 0) {
	    			  if ((flow & 0x400) != 0) {
	    				  flow &= 0xf98c362f;
	    				  select = 1;
	    				  continue;
	    			  }
	    			  if ((flow & 0x8000000) == 0) {
	    				  if ((flow & 0x40) != 0) {
	    					  flow &= 0x1ad61edf;
	    					  continue pick;
	    				  }
	    				  flow &= 0xb496332b;
	    				  // This draws on RenderTask.current() rather than the task argument, at
	    				  // height 0.0.
	    				  SplineInterpolator.drawLine(RenderTask.current(), target, 0.0);
	    				  break;
	    			  }
	    			  select = 0;
	    			  continue;
	    		  }
	    		  select = 2;
	    		  continue;
	    	  }
	    	  select = 5;
	    	  continue;
	      default:
	    	  if ((flow & 0x400) != 0) {
	    		  flow &= 0x2a22d640;
	    		  select = 7;
	    		  continue;
	    	  }
	    	  if ((flow & 0x2000) != 0) {
	    		  flow &= 0x7f14c998;
	    		  select = 6;
	    		  continue;
	    	  }
	    	  if ((flow & 0x400000) != 0) {
	    		  flow &= 0x74fd2be2;
	    		  select = 5;
	    		  continue;
	    	  }
	    	  if ((flow & 0x1000) == 0) {
	    		  flow &= 0x10bc24f7;
	    		  select = 4;
	    		  continue;
	    	  }
	    	  if ((flow & 0x4000000) != 0) {
	    		  flow &= 0x41fb2a5c;
	    		  select = 3;
	    		  continue;
	    	  }
	    	  if ((flow & 0x20000000) == 0) {
	    		  flow &= 0xf3d5080f;
	    		  select = 2;
	    		  continue;
	    	  }
	    	  if ((flow & 0x800) != 0) {
	    		  flow &= 0x722a3125;
	    		  select = 1;
	    		  continue;
	    	  }
	    	  if ((flow & 0x2000) == 0) {
	    		  if ((flow & 0x800) == 0) {
	    			  flow &= 0x6ce7db7c;
	    			  // Moves to the entry after the segment: with end 2, the next pass starts at
	    			  // 3.
	    			  nextStart = end + (0xffff9280 ^0xffff9281);
	    			  break dispatch;
	    		  }
	    		  continue pick;
	    	  }
	    	  select = 0;
	    	  continue;
	      }
	      // Reached after case 0, 6 or 7. Without a phase, the walk always goes through case 8 and
	      // jumps past end. With a phase, a zero xOffset advances by one entry, so drawLine can
	      // run once for each index. An xOffset of 1 goes to case 8 and skips to end + 1.
	      if (SplineInterpolator.mode == Phase.NONE) {
	    	  select = 8;
	    	  continue;
	      }
	      nextStart = start + 1;
	      if (xOffset == 0) {
	    	  break;
	      }
	      select = 8;
	      }

	      flow &= 0x2053fcf4;
	      start = nextStart;
	      // 1 & 0x2235 is 1, so the bound is limit - 1. Once start passes it, done is set and the
	      // outer loop returns.
	      if (nextStart <= limit - (1 & 0x2235)) {
	    	  break;
	      }
	      done = 1;
	      continue outer;
	      }
	  }
	  }
}
}
   }
	
}
