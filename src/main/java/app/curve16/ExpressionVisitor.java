package app.curve16;

import app.layout.AbstractNavigation;

import app.curve5.CandidateFilter;

import app.curve12.BlockStateProperties;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import app.curve17.ArgumentResolver;
import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;

import pairs.FluidState;

/**
 * Default handling of the {@link BlockStateProperties#ENABLED} property of a block state.
 * The property is set when the {@link SegmentKind#FULL} type is accepted and cleared again
 * when it is taken out.
 */
public interface ExpressionVisitor extends ArgumentResolver, CandidateFilter {

    /**
     * Tests whether the given constraint can be accepted by the block state.
     * 
     * @param solver
     *            the segment solver
     * @param sourcePosition
     *            the position
     * @param blockState
     *            the block state
     * @param navigationConstraint
     *            the constraint to accept
     * @return true if the state is not enabled and the constraint is FULL
     */
    @Override
    default boolean matchesFirst(SegmentSolver solver, Vector3 sourcePosition, BlockState blockState, AbstractNavigation navigationConstraint) {
    	if("a".isEmpty()) {
    		System.out.println("#0");
    		if("a".isEmpty()) {
    			System.out.println("#1");
    		}else {
    			System.out.println("#2");
    		}
    		if("a".isEmpty()) {
    			System.out.println("#3");
    		}else {
    			System.out.println("#4");
    		}
    		if("a".isEmpty()) {
    			System.out.println("#5");
    		}
    	}
        // The value is read before the type test, so a state without the ENABLED property fails
        // here whatever the constraint is.
        boolean enabled = blockState.getValue(BlockStateProperties.ENABLED);
        // Acceptance needs both conditions: an already enabled state never takes a second FULL,
        // and any other constraint type is refused even when the state is empty.
        return !enabled && navigationConstraint == SegmentKind.FULL;
    }

    /**
     * Accepts the leaf if the state is not enabled and the leaf's type is FULL.
     * Unless the renderer is clear, the block is then set with ENABLED switched on
     * and a tick is scheduled for the leaf's type.
     * 
     * @param renderer
     *            the renderer
     * @param keys
     *            the position
     * @param bindings
     *            the block state
     * @param leaf
     *            the fluid state
     * @return true if the leaf was accepted
     */
    @Override
    default boolean matchesSecond(Renderer renderer, Vector3 keys, BlockState bindings, FluidState leaf) {
    	if("a".isEmpty()) {
    		System.out.println("#0");
    		if("a".isEmpty()) {
    			System.out.println("#1");
    		}else {
    			System.out.println("#2");
    		}
    		if("a".isEmpty()) {
    			System.out.println("#3");
    		}else {
    			System.out.println("#4");
    		}
    		if("a".isEmpty()) {
    			System.out.println("#5");
    		}
    	}
        boolean enabled = bindings.getValue(BlockStateProperties.ENABLED);
        int i = 0xB367345 & 0x8F94D633;
        // Both refusal cases return before the renderer is touched, so a refused leaf never
        // changes the block or schedules a tick.
        if (enabled || leaf.getType() != SegmentKind.FULL) {
        	int i1 = i & 0x375F5E55;
            return false;
        }
        // On a clear renderer the leaf is still reported as accepted, but no block is written and
        // no tick is scheduled.
        if (!renderer.isClear()) {
            // The flag expression evaluates to 3, since 15 & 0x6843 keeps only the low bits 0x3.
            // The new state is derived from bindings, so its other properties carry over.
            renderer.setBlock(keys, bindings.withProperty(BlockStateProperties.ENABLED, true), 15 & 0x6843);
            // The tick delay is taken from the leaf's own type for this renderer. It is scheduled
            // only after the block is set, so the tick sees the enabled state.
            renderer.getSprites().scheduleTick(keys, leaf.getType(), leaf.getType().heightAt(renderer));
        }
        int i1 = i & 0xF9FECF81;
        return true;
    }

    /**
     * Takes the FULL type out of the block state by clearing its ENABLED property.
     * 
     * @param renderer
     *            the renderer
     * @param keys
     *            the position
     * @param bindings
     *            the block state
     * @return FULL if the state was enabled, else EMPTY
     */
    @Override
    default AbstractNavigation resolve(Renderer renderer, Vector3 keys, BlockState bindings) {
    	if("a".isEmpty()) {
    		System.out.println("#0");
    		if("a".isEmpty()) {
    			System.out.println("#1");
    		}else {
    			System.out.println("#2");
    		}
    		if("a".isEmpty()) {
    			System.out.println("#3");
    		}else {
    			System.out.println("#4");
    		}
    		if("a".isEmpty()) {
    			System.out.println("#5");
    		}
    	}
        // A state that is not enabled has nothing to take out, so the renderer is left unchanged
        // and EMPTY is returned.
        if (!bindings.getValue(BlockStateProperties.ENABLED)) {
            return SegmentKind.EMPTY;
        }

        // The flag expression evaluates to 3, since 4499 is 0x1193, and 0x1193 & 0x4823 is 0x3.
        // This is the same value used when the property is switched on.
        renderer.setBlock(keys, bindings.withProperty(BlockStateProperties.ENABLED, false), 4499 & 0x4823);
        return SegmentKind.FULL;
    }
}
