/*
 * Keeps one RenderTarget per instance and moves it through a DataStream, sends itself to visitors,
 * and splits the shared TableLookup.values table into ranges that it reports to
 * SplineInterpolator. The target is set by the one-argument constructor or replaced by write,
 * which reads it from the stream. writeFooter puts the current target back out, and getTarget
 * returns whatever was stored last. accept(Element4) casts the element to NodeVisitor and goes
 * through accept(NodeVisitor), so the element ends up visiting this renderer. drawRange reads the
 * static tolerance, mode and kind of SplineInterpolator again on each pass, so changes made while
 * it runs take effect on the next range.
 */
package app2;

import base.engine.core.Profiler;
import base.engine.core.mode.Mode;
import base.engine.core.mode.Phase;
import base.engine.core.math.MathUtil;

import java.io.IOException;

import app.NodeVisitor;
import app.layout.Packet2;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import curve12.Element4;

import app.curve15.RenderTask;
import app4.DataStream;

import render5.RenderTarget;

/**
 * Implements Packet2 for Element4. The only instance state is the render target; drawRange works
 * on static shared tables and uses this only when handing off to SplineInterpolator.create.
 */
public class PageRenderer2 implements Packet2<Element4> {

    private static String[] labels;
    /**
     * Null after the no-argument constructor until write fills it; write overwrites any earlier
     * value, so the last object read from a stream wins.
     */
    private RenderTarget target;

    static {


        if (2 == 0) {
            OUTER: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    LOOP: while (true) {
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
                                        continue LOOP;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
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

    /**
     * Leaves target null, so getTarget returns null and writeFooter writes null until write or the
     * other constructor supplies a target.
     */
    public PageRenderer2() {

        if (2 == 0) {
            OUTER: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    LOOP: while (true) {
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
                                        continue LOOP;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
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

    /**
     * Keeps a reference to the given target as is, null included, without checking it.
     */
    public PageRenderer2(RenderTarget target) {


        if (2 == 0) {
            OUTER: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    LOOP: while (true) {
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
                                        continue LOOP;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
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
        this.target = target;
    }

    /**
     * Reads exactly one RenderTarget object from the stream and replaces target with it. If
     * readObject throws an IOException, the assignment never runs and the old target stays in
     * place.
     */
    @Override
    public void write(DataStream stream) throws IOException {


        if (2 == 0) {
            OUTER: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    LOOP: while (true) {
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
                                        continue LOOP;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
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

        this.target = stream.readObject(RenderTarget.class);
    }

    /**
     * Sends the current target to the stream as a single object, possibly null. write reads back
     * exactly one RenderTarget, so the two calls keep the stream in step when used as a pair.
     */
    @Override
    public void writeFooter(DataStream stream) throws IOException {


        if (2 == 0) {
            OUTER: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    LOOP: while (true) {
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
                                        continue LOOP;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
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

        stream.writeObject(this.target);
    }

    /**
     * Hands this renderer to the visitor, which chooses how to handle it. No state changes here.
     */
    public void accept(NodeVisitor visitor) {

        if (2 == 0) {
            OUTER: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    LOOP: while (true) {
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
                                        continue LOOP;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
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

        visitor.visit(this);
    }

    /**
     * Returns the stored reference, which is null until a constructor or write supplies one.
     */
    public RenderTarget getTarget() {


        if (2 == 0) {
            OUTER: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    LOOP: while (true) {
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
                                        continue LOOP;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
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

        return target;
    }

    /**
     * The element itself serves as the visitor. The cast throws ClassCastException when the
     * element does not implement NodeVisitor; otherwise the call ends in a visit with this
     * renderer.
     */
    @Override
    public void accept(Element4 element) {


        if (2 == 0) {
            OUTER: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    LOOP: while (true) {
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
                                        continue LOOP;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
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

        accept((NodeVisitor) element);
    }

    /**
     * Walks indices 0 to RenderTask.getCount() - 1 in ranges from offset to calc and reports one
     * value per range to SplineInterpolator. Each pass moves offset forward by at least one, so
     * the loop runs at most max(count, 1) passes. With a count of 0 or less, nothing is reported
     * and it returns after the first pass. A tolerance of exactly 0.0 skips the walk entirely.
     */
    public void drawRange(final RenderTask task, final Bounds2 bounds) {

        if (2 == 0) {
            OUTER: while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    LOOP: while (true) {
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
                                        continue LOOP;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break OUTER;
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

        // Zero tolerance hands the whole job to SplineInterpolator.create with this renderer and
        // the task, and no range is walked or reported here.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // Start index of the current range; it only grows.
        int offset = 0;
        // Every index read inside the loop stays below this count, apart from index 0, which is
        // read before the loop regardless.
        int boundedIdx = RenderTask.getCount();
        // first is read once and never changes, so every range is compared with values[0] and
        // not with its own first entry.
        double first = TableLookup.values[0];
        // Profiling starts only after the zero-tolerance return, so that path never calls begin.
        Profiler.begin();

        // Each pass handles one range and picks the next start. The only exit is the return below,
        // once the next start would pass the last index.
        while (true) {
            // Stays 0.0 when a fixed-width range runs past the end, but nothing is reported then
            // because calc is out of bounds as well.
            double rightValue = 0.0;
            int calc;
            double value;

            // Any phase other than NONE measures ranges against first, while NONE uses a fixed
            // width taken from tolerance.
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower edge lies tolerance thousandths below the reference. For example, a
                // tolerance of 500 and a first of 10 give a rightValue of 9.5.
                rightValue = first - SplineInterpolator.tolerance * 0.001;
                // calc starts at offset, so the range holds at least one entry even when the next
                // entry is not below first.
                calc = offset;
                // move to the last entry whose successor is still below the first value
                while (calc < boundedIdx - 1 && TableLookup.values[calc + 1] < first) {
                    // For values 5, 3, 4, 6 with offset 0, first is 5, so calc moves to 1, then 2,
                    // and stops before 6, giving the range 0 to 2.
                    calc++;
                }
                // In these phases the range value starts from the reference value, not from the
                // entry at offset.
                value = first;
            } else {
                // The range is floor(tolerance) entries wide but never narrower than one. Taking
                // MathUtil.floor(3.7) as 3, an offset of 4 gives calc 6, covering entries 4 to 6;
                // a tolerance of 0.4 clamps to width 1, so calc equals offset.
                calc = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + offset - 1;
                // This is the start entry of the range, used as one end of the average or kept as
                // is for SURFACE.
                value = TableLookup.values[offset];
                // Near the end of the table the end index can overshoot. rightValue then stays 0.0
                // and this pass reports nothing.
                if (calc < boundedIdx) {
                    rightValue = TableLookup.values[calc];
                }
            }

            // Reset to false each pass, because it also decides how far offset moves when calc is
            // out of bounds.
            boolean aboveThreshold = false;
            // Only an in-bounds range produces a value and a report.
            if (calc < boundedIdx) {
                // SURFACE keeps the value, OCEAN_FLOOR takes the other end, anything else averages both
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // With tolerance 500 and first 10 in a non-NONE phase, value 10 and
                        // rightValue 9.5 average to 9.75. In the NONE phase it is the midpoint of
                        // the entries at offset and calc.
                        value = 0.5 * (rightValue + value);
                    } else {
                        value = rightValue;
                    }
                }

                // True only in the SURFACE phase when the entry that starts this range lies below
                // first, so it is always false in every other phase.
                aboveThreshold = SplineInterpolator.mode == Phase.SURFACE
                        && TableLookup.values[offset] < first;

                // The NONE phase and the true case both report the index range offset to calc
                // against the caller's task.
                if (SplineInterpolator.mode == Phase.NONE || aboveThreshold) {
                    SplineInterpolator.report(task, value, offset, calc);
                } else {
                    // Other phases, or SURFACE when the start entry is not below first, send only
                    // the value and 0.0 to the current task, with no indices.
                    SplineInterpolator.report(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // step past the reported range; otherwise offset moves on by one entry
            int next = SplineInterpolator.mode == Phase.NONE || aboveThreshold ? calc + 1 : offset + 1;
            // next is at least offset + 1, so offset rises on every pass. Once next would pass
            // boundedIdx - 1, the walk ends.
            if (next > boundedIdx - 1) {
                return;
            }
            // With offset + 1, the next range can share entries with this one; with calc + 1,
            // ranges never overlap.
            offset = next;
        }
    }
}
