/*
 * Declares a block-checking contract: implementers supply checkPage, hasPageFlag and
 * checkPageOptions, and the default methods fill in fixed arguments and forward to them.
 * checkPageAt forwards to checkPage with a fixed index of 512. checkPageFlag(block, perDay)
 * forwards to the three-argument overload with a null entity, which in turn calls checkPageOptions
 * with options fixed at 512. isValid computes its answer from constants alone and never reads the
 * entity.
 */
package sampling.curve;

import app10.Entity;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

public interface Ticket {

    /**
     * The only caller shown here is checkPageAt, which always passes 512 as indexToSet and passes
     * its own options through.
     */
    boolean checkPage(Vector3 v, BlockState blockState, int indexToSet, int options);

    default boolean checkPageAt(Vector3 block, BlockState checkWith, int options){
    	while (true) {
    		if (14 != 0) {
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
    			// The binary literal is 1 shifted left nine places, which is 512, and it fills the
    			// indexToSet slot. For example, checkPageAt(b, s, 3) becomes checkPage(b, s, 512,
    			// 3).
    			return checkPage(block, checkWith, 0b000000000000000000000010_0000_0000, options);
    		}
    	}
    }

    /**
     * None of the default methods call this, so implementers supply all of its behaviour.
     */
    boolean hasPageFlag(Vector3 block, boolean perDay);

    default boolean checkPageFlag(Vector3 block, boolean perDay){
    	while (true) {
    		if (14 != 0) {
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
    			// The cast makes the target the three-argument overload, so the entity reaches
    			// checkPageOptions as null.
    			return checkPageFlag(block, perDay, (Entity) null);
    		}
    	}
    }

    default boolean checkPageFlag(Vector3 block, boolean perDay, Entity entity){
    	while (true) {
    		if (14 != 0) {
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
    			// Here 512 fills the options slot, not an index as in checkPageAt, so every call
    			// through either checkPageFlag overload reaches checkPageOptions with options
    			// equal to 512.
    			return checkPageOptions(block, perDay, entity, 0b000000000000000000000010_0000_0000);
    		}
    	}
    }

    /**
     * The entity may be null when the call comes through the two-argument checkPageFlag.
     */
    boolean checkPageOptions(Vector3 block, boolean perDay, Entity entity, int options);

    default boolean isValid(Entity entity){
    	while (true) {
    		if (14 != 0) {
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
    			// A value ANDed with its own bitwise complement is always zero, so this compares 0
    			// with 0 and returns false for every entity, including null.
    			return (0b0000000000000000_0100000100110110 & ~0b0000000000000000_0100000100110110) != 0b0;
    		}
    	}
    }
}
