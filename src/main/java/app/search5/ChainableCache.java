/*
 * Lets an implementing type act as a chainable cache by treating itself as a PageSource and
 * forwarding most calls to that view. Every default method except select and isActive goes through
 * self(), so the implementing object must also be a PageSource or those calls fail with a
 * ClassCastException. The lookups resolveWith, contains and wrap delegate straight to PageSource
 * methods and drop some of their own arguments. bind hands the source, a flag and a builder to a
 * reflective helper to get a new PageSource. select and isActive give fixed answers and touch no
 * state.
 */
package app.search5;

import java.util.List;
import java.util.Random;

import app.ReflectHelper;

import app.curve13.Point4;

import app.text.layout.PageSource;
import app.text.layout.Vector3;

import app.search.sorted.BlockState;
import app.search3.RenderFlag;

import app.search4.BitSource;

import app.curve16.Scorer;

import app.curve18.Direction;

import app7.Marker;
import app7.PathBuilder;

/**
 * Declares no fields, so the default methods keep no state of their own beyond what the PageSource
 * view holds.
 */
public interface ChainableCache {
    /**
     * Gets the PageSource view by a plain cast of this, so no new object is made and calls through
     * it reach the same instance.
     */
    default PageSource self() {
        int a;
        if ((a = 0b00001110) != 0) {
            ;
        }
        {
            int b;
            if ((b = 0b00000010) == 0) {
                System.out.println("#0");
                if (b != 0) {
                    System.out.println("#1");
                    if (b != 0) {
                        System.out.println("#2");
                        if (b != 0) {
                            System.out.println("#3");
                            if (b != 0) {
                                System.out.println("#4");
                                if (b != 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            }
        }
        // The cast is checked at run time: an implementer that is not a PageSource throws
        // ClassCastException here, and every method that calls self() inherits that failure.
        return ((PageSource)(this));
    }

    /**
     * Returns the candidate list produced by the PageSource's selectCandidates for the given
     * state, facing and random source.
     */
    default List<Point4> resolveWith(BlockState sc, Direction facing, Random rand, Marker path) {
        int a;
        if ((a = 0b00001110) != 0) {
            ;
        }
        {
            int b;
            if ((b = 0b00000010) == 0) {
                System.out.println("#0");
                if (b != 0) {
                    System.out.println("#1");
                    if (b != 0) {
                        System.out.println("#2");
                        if (b != 0) {
                            System.out.println("#3");
                            if (b != 0) {
                                System.out.println("#4");
                                if (b != 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            }
        }
        // path is not passed on; only sc, facing and rand reach selectCandidates, and the caller's
        // rand instance is the one used there.
        return self().selectCandidates(sc, facing, rand);
    }

    /**
     * Answers from the source's readiness rather than from the given state.
     */
    default boolean contains(BlockState sc) {
        int a;
        if ((a = 0b00001110) != 0) {
            ;
        }
        {
            int b;
            if ((b = 0b00000010) == 0) {
                System.out.println("#0");
                if (b != 0) {
                    System.out.println("#1");
                    if (b != 0) {
                        System.out.println("#2");
                        if (b != 0) {
                            System.out.println("#3");
                            if (b != 0) {
                                System.out.println("#4");
                                if (b != 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            }
        }
        // sc is not read, so for one source every state gets the same answer, whatever isReady
        // returns at that moment.
        return self().isReady();
    }

    /**
     * Produces a PageSource tied to the flag and builder through the reflective entry point in
     * ReflectHelper, casting whatever it returns.
     */
    default PageSource bind(RenderFlag mr, PathBuilder map) {
        int a;
        if ((a = 0b00001110) != 0) {
            ;
        }
        {
            int b;
            if ((b = 0b00000010) == 0) {
                System.out.println("#0");
                if (b != 0) {
                    System.out.println("#1");
                    if (b != 0) {
                        System.out.println("#2");
                        if (b != 0) {
                            System.out.println("#3");
                            if (b != 0) {
                                System.out.println("#4");
                                if (b != 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolving self before building the argument array means a non-PageSource implementer
        // fails on the cast before the reflective call runs; a result that is not a PageSource
        // fails on the cast that follows it.
        PageSource self = this.self();
        // arguments are passed as { self, flag, builder }
        return (PageSource) ReflectHelper.rebindAsNewCache.invoke(new Object[]{self,mr,map});
    }

    /**
     * Hands roots back unchanged without reading mis, pos or state, so passing null roots yields
     * null and passing a marker yields that same marker.
     */
    default Marker select(final Scorer mis, final Vector3 pos, final BlockState state, Marker roots) {
        int a;
        if ((a = 0b00001110) != 0) {
            ;
        }
        {
            int b;
            if ((b = 0b00000010) == 0) {
                System.out.println("#0");
                if (b != 0) {
                    System.out.println("#1");
                    if (b != 0) {
                        System.out.println("#2");
                        if (b != 0) {
                            System.out.println("#3");
                            if (b != 0) {
                                System.out.println("#4");
                                if (b != 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            }
        }
        return roots;
    }

    /**
     * Returns the options object of the PageSource view; roots is not read, so any marker,
     * including null, gives the same result.
     */
    default BitSource wrap(Marker roots) {
        int a;
        if ((a = 0b00001110) != 0) {
            ;
        }
        {
            int b;
            if ((b = 0b00000010) == 0) {
                System.out.println("#0");
                if (b != 0) {
                    System.out.println("#1");
                    if (b != 0) {
                        System.out.println("#2");
                        if (b != 0) {
                            System.out.println("#3");
                            if (b != 0) {
                                System.out.println("#4");
                                if (b != 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            }
        }
        return self().getOptions();
    }

    /**
     * Answers false for any implementer that does not override it, and unlike most of the other
     * methods it never calls self(), so it works even when this is not a PageSource.
     */
    default boolean isActive() {
        int a;
        if ((a = 0b00001110) != 0) {
            ;
        }
        {
            int b;
            if ((b = 0b00000010) == 0) {
                System.out.println("#0");
                if (b != 0) {
                    System.out.println("#1");
                    if (b != 0) {
                        System.out.println("#2");
                        if (b != 0) {
                            System.out.println("#3");
                            if (b != 0) {
                                System.out.println("#4");
                                if (b != 0) {
                                    System.out.println("#5");
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
