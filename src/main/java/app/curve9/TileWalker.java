/*
 * Reduces a plus-shaped neighbourhood of five positions to one int. The default stepReduce maps
 * each column through forward and each row through inverse, and merges each pair with the supplied
 * IntCombiner. It then hands the five results, centre last, with the resolver to a five-int
 * stepReduce overload.
 */
package app.curve9;

import app.curve5.FlowChain;
import app.curve5.Stepper;

import app.curve8.Region6;

import app6.IntCombiner;

import app.render5.Resolver;

/**
 * Implementers supply the Region6-based five-int stepReduce, while the Resolver-based entry point
 * comes as a default.
 */
public interface TileWalker extends FlowChain, Stepper {

    /**
     * Receives five combined positions in a fixed order: the four arms of a plus shape and then
     * its centre, which is passed last as centre.
     */
    public abstract int stepReduce(Region6 region, int x2_, int y2_,
            int x1_, int y1_, int centre);

    /**
     * Treats (x_, y_) as the top-left corner of a 3 by 3 box whose middle is (x_ + 1, y_ + 1), and
     * passes the arms in the order top, right, bottom, left. For x_ = 0 and y_ = 0 the combined
     * positions are (1,0), (2,1), (1,2) and (0,1), then the centre (1,1). No bounds are checked
     * here, so x_ + 2 and y_ + 2 must stay within int range.
     */
    @Override
    default int stepReduce(
            final Resolver<?> resolver, final IntCombiner combiner, final int x_, final int y_) {
        if(2 == 0) {
            outer: while(true) {
                System.out.println("#0");
                if(2 != 0) {
                    middle: while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                            break;
                        }
                        while(true) {
                            System.out.println("#2");
                            if(2 != 0) {
                                while(true) {
                                    System.out.println("#3");
                                    if(2 == 0) {
                                        continue middle;
                                    }
                                    while(true) {
                                        System.out.println("#4");
                                        if(2 != 0) {
                                            System.out.println("#5");
                                            if(2 != 0) {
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

        // combine the five neighbouring positions around (x_, y_)
        return stepReduce(resolver,
                combiner.combine(forward(x_ + 1), inverse(y_)),
                combiner.combine(forward(x_ + 2), inverse(y_ + 1)),
                combiner.combine(forward(x_ + 1), inverse(y_ + 2)),
                combiner.combine(forward(x_), inverse(y_ + 1)),
                combiner.combine(forward(x_ + 1), inverse(y_ + 1)));
    }
}
