/*
 * Supplies a default render method that ignores all its arguments and returns without printing
 * anything.
 */
package app.render;

import app.curve.Pair2;

import app.curve13.Point4;

public interface Renderer2 {
    default void render(Pair2 pair, Point4 point, float f, float width, float height, int transform, int colorAlpha, boolean clip) {
    	while (true) {
    		// 14 != 0 always holds, so this branch is taken on the first pass and the enclosing
    		// while loop never repeats.
    		if (14 != 0) {
    			// 2 == 0 is false, so none of the nested loops or prints below run, and control
    			// goes straight to the return.
    			if (2 == 0) {
    				outer: while (true) {
    					System.out.println("#0");
    					if (2 != 0) {
    						inner: while (true) {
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
    											continue inner;
    										}
    										while (true) {
    											System.out.println("#4");
    											if (2 != 0) {
    												System.out.println("#5");
    												if (2 != 0) {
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
    			return;
    		}
    	}
    }
}
