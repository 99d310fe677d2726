/*
 * Holds a record of start, end, count, offset and a byte array, and drives a table-based fill
 * through SplineInterpolator. create builds the record from three reads of a Settings source,
 * taken in the order start, end, count. It then derives offset from the number of set bits in
 * count, using a larger step per bit when the currency flag is set. layout walks
 * TableLookup.values from entry 0 up to RenderTask's buffer limit, picking a range of entries and
 * a level on each pass. It then asks SplineInterpolator to fill that range or a constant.
 * SplineInterpolator's static tolerance, mode and kind fields choose every branch of that walk, so
 * their values at the time of the call decide its whole course.
 */
package app.search2;

import base.engine.core.types.Mode;
import base.engine.core.types.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Instances come only from create, because the constructor is private; create never sets data, so
 * it stays null until setData is called.
 */
public class TextLayout2 {
    private static String names[];
    private int start;
    private int end;
    /**
     * Kept exactly as read; create scales offset by its count of set bits, so a negative value
     * still counts every set bit, for example -1 gives 32.
     */
    private int count;
    /**
     * create derives this as bitCount(count) times 10240 (or 12288 with currency) plus 256;
     * setOffset can replace it with any value afterwards.
     */
    private int offset;
    /**
     * Holds whatever reference setData was given; nothing in this class fills or reads its
     * contents.
     */
    private byte data[];
    static {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
     * Leaves every field at its Java default (0 or null), so each value seen later comes from
     * create or a setter.
     */
    private TextLayout2() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
     * Builds an instance from three values read off set, then computes offset from count; any
     * failure from set.read propagates as the declared Exception.
     */
    public static TextLayout2 create(Settings set, boolean currency) throws Exception {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        int mask = (0x3984472e & 0x1107a56c);
        
        TextLayout2 t = new TextLayout2();
        // The reads run in the order start, end, count, so moving these lines changes which read
        // each field receives. Calling intValue on a null result throws NullPointerException
        // before the instance is returned.
        t.setStart(set.read(TypeDescriptor.integerType).intValue());
        t.setEnd(set.read(TypeDescriptor.integerType).intValue());
        // Count comes from a holderB read rather than the integerType read used for start and end.
        int ic = set.read(TypeDescriptor.holderB).intValue();
        t.setCount(ic);
        // bc lies between 0 and 32, so even the largest offset below (32 * 12288 + 256 = 393472)
        // fits in an int without overflow.
        int bc = Integer.bitCount(t.getCount());
        
        // 0x6812 & 0x2841 is 0x2800, so current is bc * 10240.
        int current = (bc * (0x6812 & 0x2841));
        // The flag only changes the per-bit extra term; current and header are the same in both
        // branches.
        if (!(currency)) {
            mask &= 0x6375473d;
            // 0x3538 & ~0x3d39 is 0, so without currency extra is 0 and offset is bc * 10240 +
            // 256.
            int extra = (bc * (0x3538 & ~0x3d39));
            int sum = (extra + current);
            // 0x931 & 0x1740 is 0x100, a fixed 256 added in both branches; for count 6 (binary
            // 110, bc 2) this branch gives 20480 + 256 = 20736.
            int header = 0x931 & 0x1740;
            int total = (sum + header);
            t.setOffset(total);
        } else {
            // 0xd08 & 0x814 is 0x800, so extra is bc * 2048 and offset is bc * 12288 + 256; for
            // count 6 (bc 2) that is 24576 + 256 = 24832.
            int extra = (bc * (0xd08 & 0x814));
            int sum = (extra + current);
            int header = 0x931 & 0x1740;
            int total = (sum + header);
            t.setOffset(total);
        }
        
        return t;
    }
    
    public int getStart() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        return start;
    }
    
    public void setStart(int start) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        this.start = start;
    }
    
    public int getEnd() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        return end;
    }
    
    public void setEnd(int end) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        this.end = end;
    }
    
    public int getCount() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        return count;
    }
    
    public void setCount(int count) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        this.count = count;
    }
    
    public int getOffset() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        return offset;
    }
    
    public void setOffset(int offset) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        this.offset = offset;
    }
    
    /**
     * Returns the stored reference itself, so a caller that writes into the array changes what
     * this instance holds.
     */
    public byte[] getData() {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        return data;
    }
    
    /**
     * Stores the given reference as is; null is accepted and later returned by getData.
     */
    public void setData(byte[] data) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        this.data = data;
    }
    
    /**
     * Either hands the whole record to SplineInterpolator.create in one call, or walks the lookup
     * table in steps and fills each step. The start, end, count and offset fields are not read
     * directly here; this is passed on only in the zero-tolerance case.
     */
    public void layout(RenderTask task, CurveFitter2 fitter) {
        while(true) {
            if(14 != 0) {
                if(2 == 0) {
                    System.out.println("#0");
                    if(2 != 0) {
                        System.out.println("#1");
                        if(2 == 0) {
                            continue;
                        } else {
                            System.out.println("#2");
                            if(2 != 0) {
                                System.out.println("#3");
                                if(2 == 0) {
                                    break;
                                } else {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                        System.out.println("#5");
                                        if(2 != 0) {
                                            break;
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
        
        // without a tolerance the whole layout is handed over at once
        if (SplineInterpolator.tolerance == 0.0) {
            // The check is an exact comparison, so any nonzero tolerance, negative ones included,
            // takes the stepwise walk; the early return also skips Profiler.start.
            SplineInterpolator.create(this, task);
            return;
        }
        // 0x5438 & ~0x54b8 is 0, so the walk begins at the first table entry.
        int index = (0x5438 & ~0x54b8);
        // Entries from limit onward are never filled; each pass only fills when its last entry is
        // below limit.
        int limit = RenderTask.getBufferLimit();
        // 0x2815 & ~0x2c15 is 0, so the target esq is the first table value, read once and held
        // fixed for the whole walk.
        double esq = TableLookup.values[0x2815 & ~0x2c15];
        Profiler.start();
        
        while(true) {
            double begin = 0.0;
            double max;
            int stop;
            int last;
            // With a mode set, the range runs from index up to the last entry below the target and
            // the level starts at the target. With no mode, the range is a fixed-width window and
            // the level starts at the window's first value.
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the target; for esq 5.0 and
                // tolerance 2.0 it is 4.998.
                begin = esq - SplineInterpolator.tolerance * 0.001;
                // The scan starts at index itself, so last is never below index; index therefore
                // grows by at least one on every pass, which ends the outer loop.
                stop = index;
                // advance while the following table entry is still below the target
                while (stop < limit - 1 && TableLookup.values[stop + 1] < esq) {
                    stop++;
                }
                max = esq;
                last = stop;
            } else {
                // The window width is max(toInt(tolerance), 1), so a width that converts to zero
                // or less still covers one entry. With width 3 and index 4, stop is 6 and the
                // window covers entries 4 to 6.
                stop = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                max = TableLookup.values[index];
                last = stop;
                // If the window runs past limit, begin stays 0.0, but last is then also at or past
                // limit, so the value is never used. For limit 10, width 3 and index 9, stop is 11
                // and that pass fills nothing.
                if (stop < limit) {
                    begin = TableLookup.values[stop];
                }
            }
            
            // Reset on every pass, so a window skipped by the check below always advances index by
            // one under a set mode.
            boolean partial = false;
            if (last < limit) {
                // pick the level: unchanged, the lower bound, or the midpoint
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    // OCEAN_FLOOR takes the lower bound, and SURFACE keeps the starting level. Any
                    // other kind takes the midpoint, for example begin 2.0 and max 4.0 give 3.0.
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        max = begin;
                    } else {
                        max = 0.5 * (begin + max);
                    }
                }
                // Under PARTIAL this needs the entry at index to be strictly below esq; on the
                // first pass that entry is esq itself, so partial starts false.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < esq;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    // Range filling uses the caller's task and covers entries index through last
                    // inclusive.
                    SplineInterpolator.fillRange(task, max, index, last);
                } else {
                    // Under a set mode that is not a partial hit, the level is written as a
                    // constant to RenderTask's default task, not to the task passed in.
                    SplineInterpolator.fillConstant(RenderTask.getDefault(), max, 0.0);
                }
            }
            
            // the start index moves on past the range when it was filled as a range; otherwise
            // index moves on by one entry
            index = (SplineInterpolator.mode != Phase.NONE && !partial) ? index + 1 : last + 1;
            // The walk ends once index passes the last valid entry. When limit is 0 or less, the
            // first pass fills nothing and this returns at once.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
