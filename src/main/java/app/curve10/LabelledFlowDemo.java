/*
 * Declares a BreakHandler whose default break handling does nothing: onBreak ignores its arguments
 * and returns on its first pass, and traceLabelledLoops is left for implementors and is not called
 * by the default code.
 */
package app.curve10;

import app.render2.World;

import app.curve13.BreakHandler;

import app.animation.curve.GameContext;

import app7.PathBuilder;

public interface LabelledFlowDemo extends BreakHandler {

    /**
     * Implementors must supply this; unlike onBreak, it also receives a PathBuilder, and nothing
     * in this interface calls it.
     */
    void traceLabelledLoops(int index, float amount, PathBuilder pathBuilder, World world, GameContext gameContext);

    /**
     * Because this default replaces BreakHandler's onBreak, implementors get a do-nothing break
     * response unless they override it again; index, amount, world and gameContext are never read.
     */
    default @Override void onBreak(int index, float amount, World world, GameContext gameContext) {
        // This loop makes at most one pass, since the constant test below is always true and its
        // branch ends in return.
        while (true) {
            if (14 != 0) {
                // The labelled loops below never run; the method returns right away.
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");

                        if (2 != 0) {
                            l2: while (true) {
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
                                            }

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
                // Reached on the first pass, so the call leaves world and gameContext untouched.
                return;
            }
        }
    }
}
