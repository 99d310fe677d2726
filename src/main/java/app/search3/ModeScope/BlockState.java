package app.search3.ModeScope;

import app.cache.loader.KeyList;
import app.curve12.ScopeResolver;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve4.BlockProperty;
import app.render3.BlockFilter;
import app.render3.BooleanProperty;
import app.search3.BlockKind;
import app.text.layout.Vector3;
import app5.Renderer;
import app5.curve16.Level3;
import app6.Flag;
import app9.Context;
import blocks.Marker;
import core.World4;
import core.cache.loader.IntBlockProperty;
import flags.BoolBlockProperty;
import render2.Highlighter;

public interface BlockState {
    default boolean canPlaceAt(Renderer renderer, Vector3 vector3) { return false; }

    default boolean canSurvive(Renderer renderer, Vector3 vector3) { return false; }

    default Object getSource() { return null; }

    default Object getProperties() { return null; }

    default int get(KeyList keyList) { return 0; }

    default Object get(BlockProperty blockProperty) { return null; }

    default Object with(KeyList keyList, int value) { return null; }

    default boolean isReady() { return false; }

    default int evaluate(Context context, Vector3 vector3) { return 0; }

    default boolean canExpand(Context context, Vector3 vector3) { return false; }

    default app.animation.curve.Block getBlock() { return null; }

    default boolean isConnected(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    default boolean canCarve() { return false; }

    default Object getConfig() { return null; }

    default boolean getValue(BooleanProperty booleanProperty) { return false; }

    default Object cycle(BooleanProperty booleanProperty) { return null; }

    default boolean getValue(BlockFilter blockFilter) { return false; }

    default boolean is(BlockKind blockKind) { return false; }

    default boolean isEmpty() { return false; }

    default boolean getProperty(BlockFilter blockFilter) { return false; }

    default Object withProperty(BlockFilter blockFilter, boolean flag) { return null; }

    default int get(IntBlockProperty intBlockProperty) { return 0; }

    default boolean get(BoolBlockProperty boolBlockProperty) { return false; }

    default BlockState withValue(IntBlockProperty intBlockProperty, Integer integer) { return this; }

    default boolean isAir() { return false; }

    default boolean canSupport(World4 world4, Vector3 vector3, Direction direction) { return false; }

    default Object getValue(KeyList keyList) { return null; }

    default boolean matches(Highlighter highlighter) { return false; }

    default boolean isValidAt(Level3 level3, Vector3 vector3) { return false; }

    default boolean isValidAt(Renderer renderer, Vector3 vector3) { return false; }

    default boolean hasFlag(Flag flag) { return false; }

    default boolean canSpawn(app2.Context context, Vector3 vector3) { return false; }

    default boolean test(ScopeResolver scopeResolver) { return false; }

    default boolean connectsTo(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return false; }

    default boolean contains(SegmentSolver segmentSolver, Vector3 vector3) { return false; }

    default boolean test(Object value) { return false; }

    default boolean isSolidFace(app2.Context context, Vector3 vector3) { return false; }

    default boolean isOf(ScopeResolver scopeResolver) { return false; }

    default boolean isOf(app.curve12.Marker marker) { return false; }

    default boolean isResolvable(app2.Context context, Vector3 vector3) { return false; }

    default Object valueAt(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) { return null; }

    default boolean has(Object value) { return false; }

    default BlockState withSlot(Object value, boolean flag) { return this; }

    /** The value the state holds for the key. */
    <T extends Comparable<T>> T get(app.curve4.Key<T> key);

    /** The state like this one but holding the value for the key. */
    <T extends Comparable<T>> BlockState with(app.curve4.Key<T> key, T value);
}
