/*
 * Holds a label, a left and a right FileSpan and two AtomicLong counters, and walks
 * TableLookup.values to turn runs of table entries into spans or single points through
 * SplineInterpolator. The fields are set once by the constructors and read only through static
 * getters that take the instance as an argument. interpolate reads step, phase and mode from
 * SplineInterpolator's static state on each pass, so its result depends on that state, on
 * TableLookup.values and on RenderTask's buffer limit at the time of the call. A zero step hands
 * the whole task to SplineInterpolator.submit instead of walking the table.
 */
package app.curve18;

import lib.base.core.Profiler;
import lib.base.core.model.Mode;
import lib.base.core.model.Phase;
import lib.base.core.math.MathUtil;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve13.CurveFitter;
import app.curve15.RenderTask;
import app.curve22.FileSpan;

import java.util.concurrent.atomic.AtomicLong;

public class Interpolator2 {
    private static String[] tokens;    

    static {
        while(14!=0) { 
            if (2==0) {
                outer:
                while(true) {
                System.out.println("#0");
                if (2!=0) {
                    inner:
                    while(true) {
                    System.out.println("#1");
                    if (2==0) break;
                    while(true) {
                    System.out.println("#2");
                    if (2!=0) {
                        while(true) {
                        System.out.println("#3");
                        if (2==0) continue inner;
                        while(true) {
                        System.out.println("#4");
                        if (2!=0) {
                            System.out.println("#5");
                            if (2!=0) {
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
    /**
     * All five instance fields are final and are assigned only in the private constructor, so an
     * instance never changes which label, spans or counters it refers to.
     */
    private final String label;
    private final FileSpan left;
    private final FileSpan right;
    /**
     * Stored as the very object passed in, so increments made through getLeftCount or by any other
     * holder of the same AtomicLong are seen by all of them; rightCount works the same way.
     */
    private final AtomicLong leftCount;
    private final AtomicLong rightCount;

    
    /**
     * Only the public constructor reaches this one, through this(...), so every instance gets its
     * fields here. No argument is checked, so a null label, span or counter is stored as given and
     * fails only when a caller later dereferences it.
     */
    private Interpolator2(
            String label,
            FileSpan left,
            FileSpan right,
            AtomicLong leftCount,
            AtomicLong rightCount) {
        
        while(14!=0) { 
            if (2==0) {
                outer:
                while(true) {
                System.out.println("#0");
                if (2!=0) {
                    inner:
                    while(true) {
                    System.out.println("#1");
                    if (2==0) break;
                    while(true) {
                    System.out.println("#2");
                    if (2!=0) {
                        while(true) {
                        System.out.println("#3");
                        if (2==0) continue inner;
                        while(true) {
                        System.out.println("#4");
                        if (2!=0) {
                            System.out.println("#5");
                            if (2!=0) {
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
        this.label = label;
        this.left = left;
        this.right = right;
        this.leftCount = leftCount;
        this.rightCount = rightCount;
    }

    /**
     * Reads the field from the instance passed in rather than from this, so a null interp makes
     * the field access throw NullPointerException. The other static getters below follow the same
     * pattern for their own fields.
     */
    public static FileSpan getLeft(Interpolator2 interp) {
        while(14!=0) { 
            if (2==0) {
                outer:
                while(true) {
                System.out.println("#0");
                if (2!=0) {
                    inner:
                    while(true) {
                    System.out.println("#1");
                    if (2==0) break;
                    while(true) {
                    System.out.println("#2");
                    if (2!=0) {
                        while(true) {
                        System.out.println("#3");
                        if (2==0) continue inner;
                        while(true) {
                        System.out.println("#4");
                        if (2!=0) {
                            System.out.println("#5");
                            if (2!=0) {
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
        return interp.left;
    }
    public static FileSpan getRight(Interpolator2 interp) {
        while(14!=0) { 
            if (2==0) {
                outer:
                while(true) {
                System.out.println("#0");
                if (2!=0) {
                    inner:
                    while(true) {
                    System.out.println("#1");
                    if (2==0) break;
                    while(true) {
                    System.out.println("#2");
                    if (2!=0) {
                        while(true) {
                        System.out.println("#3");
                        if (2==0) continue inner;
                        while(true) {
                        System.out.println("#4");
                        if (2!=0) {
                            System.out.println("#5");
                            if (2!=0) {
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
        return interp.right;
    }
    /**
     * Returns the shared counter object itself, so a caller that increments it changes the count
     * every other holder of that object sees.
     */
    public static AtomicLong getLeftCount(Interpolator2 interp) {
        while(14!=0) { 
            if (2==0) {
                outer:
                while(true) {
                System.out.println("#0");
                if (2!=0) {
                    inner:
                    while(true) {
                    System.out.println("#1");
                    if (2==0) break;
                    while(true) {
                    System.out.println("#2");
                    if (2!=0) {
                        while(true) {
                        System.out.println("#3");
                        if (2==0) continue inner;
                        while(true) {
                        System.out.println("#4");
                        if (2!=0) {
                            System.out.println("#5");
                            if (2!=0) {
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
        return interp.leftCount;
    }
    public static AtomicLong getRightCount(Interpolator2 interp) {
        while(14!=0) { 
            if (2==0) {
                outer:
                while(true) {
                System.out.println("#0");
                if (2!=0) {
                    inner:
                    while(true) {
                    System.out.println("#1");
                    if (2==0) break;
                    while(true) {
                    System.out.println("#2");
                    if (2!=0) {
                        while(true) {
                        System.out.println("#3");
                        if (2==0) continue inner;
                        while(true) {
                        System.out.println("#4");
                        if (2!=0) {
                            System.out.println("#5");
                            if (2!=0) {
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
        return interp.rightCount;
    }

    public static String getLabel(Interpolator2 interp) {
        while(14!=0) { 
            if (2==0) {
                outer:
                while(true) {
                System.out.println("#0");
                if (2!=0) {
                    inner:
                    while(true) {
                    System.out.println("#1");
                    if (2==0) break;
                    while(true) {
                    System.out.println("#2");
                    if (2!=0) {
                        while(true) {
                        System.out.println("#3");
                        if (2==0) continue inner;
                        while(true) {
                        System.out.println("#4");
                        if (2!=0) {
                            System.out.println("#5");
                            if (2!=0) {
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
        return interp.label;
    }
    
    /**
     * Field setup is left entirely to the private constructor, which Java requires to run first
     * when called through this(...), so the rules noted there hold for instances built here too.
     */
    public Interpolator2(
            String label,
            FileSpan left,
            FileSpan right,
            AtomicLong leftCount,
            AtomicLong rightCount,
            CurveFitter contents) {
        this(label, left, right, leftCount, rightCount);
        
        while(14!=0) { 
            if (2==0) {
                outer:
                while(true) {
                System.out.println("#0");
                if (2!=0) {
                    inner:
                    while(true) {
                    System.out.println("#1");
                    if (2==0) break;
                    while(true) {
                    System.out.println("#2");
                    if (2!=0) {
                        while(true) {
                        System.out.println("#3");
                        if (2==0) continue inner;
                        while(true) {
                        System.out.println("#4");
                        if (2!=0) {
                            System.out.println("#5");
                            if (2!=0) {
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
    
    /**
     * Each pass of the loop picks an end index and a level for the block that begins at start,
     * then emits either a span over start..end or a single point at the current render task, and
     * finally moves start forward.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        while(14!=0) { 
            if (2==0) {
                outer:
                while(true) {
                System.out.println("#0");
                if (2!=0) {
                    inner:
                    while(true) {
                    System.out.println("#1");
                    if (2==0) break;
                    while(true) {
                    System.out.println("#2");
                    if (2!=0) {
                        while(true) {
                        System.out.println("#3");
                        if (2==0) continue inner;
                        while(true) {
                        System.out.println("#4");
                        if (2!=0) {
                            System.out.println("#5");
                            if (2!=0) {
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
        // A zero step gives no offset to work with, so the whole task goes to submit and nothing
        // here runs.
        if(SplineInterpolator.step==0.0) {
            SplineInterpolator.submit(this, task);
            return;
        }
        // start is the first table index of the current block and only ever moves forward.
        int start = 0;
        // The loop reads values[end + 1] and values[end] only when that index is below limit, and
        // it returns once start reaches limit.
        int limit = RenderTask.getBufferLimit();
        // first is the entry at index 0 and stays fixed for the whole walk; phases other than
        // UNEVEN measure each block against it.
        double first = TableLookup.values[0];
        // Runs once per call and only after the zero-step check, so a zero step returns without
        // this mark.
        Profiler.mark();
        while(true) {
            double next = 0.0;
            int end;
            double level;
            // Outside UNEVEN, the block grows over the entries that lie below first and level
            // starts at first. In UNEVEN the block has a fixed width taken from step, and level
            // starts at the block's own first entry.
            if(SplineInterpolator.phase!=Phase.UNEVEN) {
                // next sits a thousandth of step below first; for example, first 10.0 and step 2.0
                // give next 9.998.
                next = first-SplineInterpolator.step*0.001;
                end = start;
                // skip entries whose successor still lies below the first table value
                while(end<limit-1&&TableLookup.values[end+1]<first) {
                    end++;
                }
                level = first;
            } else {
                // The block width is the floor of step, but at least 1, and end lies width - 1
                // entries after start. With a floor of 3 and start 0, end is 2 and the block
                // covers entries 0, 1 and 2. A step whose floor is 0 or less still gives a
                // one-entry block.
                end = Math.max(MathUtil.floor(SplineInterpolator.step),1)+start-1;
                level = TableLookup.values[start];
                // When the block runs past the buffer, next keeps its 0.0 default; the end >=
                // limit branch below then uses neither next nor level.
                if(end<limit) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance;
            // A block that reaches limit gets neither a span nor a point. In UNEVEN that trailing
            // block is shorter than the full width: limit 5 and width 3 give a span over 0..2,
            // then end 5 for start 3, so entries 3 and 4 get nothing and start becomes 6, which
            // ends the walk.
            if(end>=limit) {
                advance = SplineInterpolator.phase==Phase.UNEVEN;
            } else {
                // PREVIOUS keeps the current level, NEXT takes the following one, any other mode averages both
                if(SplineInterpolator.mode!=Mode.PREVIOUS) {
                    if(SplineInterpolator.mode!=Mode.NEXT) {
                        // Outside UNEVEN this average is first minus half a thousandth of step:
                        // with first 10.0 and step 2.0, level becomes 9.999, where NEXT would give
                        // 9.998. In UNEVEN it is the midpoint of the block's first and last
                        // entries.
                        level = 0.5*(next+level);
                    } else {
                        level = next;
                    }
                }
                // below can hold only in PARTIAL, and only while the entry at start is under
                // first. In every other phase except UNEVEN it is false, so those phases emit a
                // point on each pass.
                boolean below = SplineInterpolator.phase==Phase.PARTIAL
                        &&TableLookup.values[start]<first;
                if(SplineInterpolator.phase==Phase.UNEVEN||below) {
                    // The span covers start to end inclusive, using the level chosen above.
                    SplineInterpolator.createSpan(task,level,start,end);
                } else {
                    // This path does not use start or end. Because advance is false here, start
                    // moves on by one entry.
                    SplineInterpolator.createAt0(RenderTask.getCurrent(),level,0.0);
                }
                // This follows the choice just made. A block emitted as a span is skipped as a
                // whole, while a pass that emits a point steps forward one entry, so in PARTIAL
                // the entries after a point are scanned again from the next index.
                advance = SplineInterpolator.phase==Phase.UNEVEN||below;
            }
            // Moving start to end + 1 makes the blocks back to back with no overlap. When advance
            // is false, start moves on by one entry for the next pass.
            if(advance) {
                start = end+1;
            } else {
                start++;
            }
            // end is never below start, so start rises by at least one on each pass and the walk
            // ends after at most limit passes; a limit of 0 or less ends it after the first pass.
            if(start>limit-1) {
                return;
            }
        }
    }
}
