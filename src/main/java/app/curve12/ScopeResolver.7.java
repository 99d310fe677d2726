package app.curve12;

import java.util.Iterator;
import java.util.Map;

import app.curve4.Key;

import app.render.EquipmentSlotType.Mode;
import app.render.Side;

import app.curve7.Section.StateBuilder;
import app.curve7.Section.PropertyDefinition;

import app.cache.loader.Entity;
import app.cache.loader.KeyList;
import app2.Context;
import app.search2.BlockReader;

import app.curve14.Paragraph;
import app.text.layout.Vector3;
import app.curve15.Constraints;
import app.search.sorted.BlockState;
import app.curve18.Direction;
import app.curve20.ActionResult;
import app.animation.curve.Block;

public class ScopeResolver extends Block {

    @Override
    public void defineStates(StateBuilder<Block, BlockState> builder) {
        builder.addProperties(
                KEY_INPUT,
                KEY_OUTPUT,
                KEY_TEMP,
                KEY_CACHE,
                defaultKey
        );
    }

    public static final Key<Side> KEY_INPUT;
    public static final Key<Side> KEY_OUTPUT;
    public static final Key<Side> KEY_TEMP;
    public static final Key<Side> KEY_CACHE;
    public static final KeyList defaultKey;
    private final BlockState bindings;
    public static final Map<Direction, Key<Side>> handlers;

    private void notifyNeighbors(
            final Context context,
            final Vector3 pos,
            final BlockState state,
            final BlockState other
    ) {
        for (final Direction direction : Constraints.KINDS) {
            // Sides are compared by index, so only directions whose side value actually changed
            // notify the neighbour in that direction.
            if (state.get(handlers.get(direction)).getIndex() != other.get(handlers.get(direction)).getIndex()) {
                Vector3 neighbor = pos.offset(direction);
                if (context.getState(neighbor).canUpdate(context, neighbor)) {
                    // The neighbour is told which face changed, seen from its side, via the
                    // opposite direction.
                    context.notifyNeighbor(neighbor, other.getBlock(), direction.getOpposite());
                }
            }
        }
    }

    @Override
    public BlockState mirror(BlockState state, Mode mode) {
        // A LEFT_RIGHT mirror swaps the KEY_INPUT and KEY_TEMP values and FRONT_BACK swaps
        // KEY_OUTPUT and KEY_CACHE; every other mode is left to the parent class.
        switch (mode) {
            case LEFT_RIGHT:
                return state.withProperty(KEY_INPUT, state.get(KEY_TEMP))
                        .withProperty(KEY_TEMP, state.get(KEY_INPUT));
            case FRONT_BACK:
                return state.withProperty(KEY_OUTPUT, state.get(KEY_CACHE))
                        .withProperty(KEY_CACHE, state.get(KEY_OUTPUT));
            default:
                return super.mirror(state, mode);
        }
    }

    @Override
    public ActionResult interact(BlockState state, Context world, Vector3 pos, Entity entity, BlockReader cursor, Paragraph hit) {
        if (entity.info.active) {
            // Only incomplete or blocked states are reset.
            if (isIncomplete(state) || isBlocked(state)) {
                BlockState updated;
                // An incomplete state takes priority and restarts from an empty state even when it
                // is also blocked.
                if (isIncomplete(state)) {
                    updated = createEmptyState();
                } else {
                    updated = bindings;
                }
                // The stored defaultKey value is copied onto the reset state before resolving, so
                // a reset never changes that property.
                updated = resolveGraph(world, updated.withProperty(defaultKey, state.get(defaultKey)), pos);
                // Reference comparison: only a resolved state that is a different object is
                // written and announced; an unchanged result falls through to PASS.
                if (updated != state) {
                    // Flag value 3 is passed unchanged to setBlock.
                    world.setBlock(pos, updated, 3);
                    this.notifyNeighbors(world, pos, state, updated);
                    return ActionResult.SUCCESS;
                }
            }
        }
        return ActionResult.PASS;
    }

}
