package app.curve11;

import app.curve.SampleMode;
import app.curve10.SplineInterpolator;
import app.curve12.Marker;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.curve2.Generation;
import app.curve5.CurveFitter2;
import app.curve7.TimeWindowScore;
import app.render5.EntityDimensions;
import app.search.NodeBox;
import app.search5.Config;
import app5.Renderer;
import app7.PageRange;
import base.Entity;
import chat.SoundEvent2;
import items.Cursor;
import server.level.LevelContext;
import world.Context;
import world.entity.player.Player;

public interface ChatHost {
    default Marker generate(Renderer world, TimeWindowScore path, NodeBox nodeBox, Marker marker, Config tag) {
        return null;
    }

    default int getVisibleLines() {
        return 0;
    }

    default float getEyeHeight(SampleMode sampleMode, EntityDimensions dimensions) {
        return 0.0F;
    }

    default void onRemove() {
    }

    default void setLayout(Player layout) {
    }

    default app.cache.loader.Entity getLayout() {
        return null;
    }

    default PageRange getMessages() {
        return null;
    }

    default void setMessages(PageRange messages) {
    }

    default void setVisibleLines(int messageX) {
    }

    default void addListener(Generation listener) {
    }

    default boolean isScrolled() {
        return false;
    }

    default void setOptions(Cursor newOffer) {
    }

    default SoundEvent2 getTextFormat() {
        return null;
    }

    default void writeAdditional(Config tag) {
    }

    default void readAdditional(Config tag) {
    }

    default Entity onInitialSpawn(LevelContext levelContext) {
        return null;
    }

    default void readSpawnData(BlockState buffer) {
    }

    default boolean canInteractWith(Player hitMarker) {
        return false;
    }

    default boolean addItemToSlot(int containerIndex, Cursor iStack) {
        return false;
    }

    default app2.Context getScrollData() {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void moveTowardsSpot(RenderTask renderTask, CurveFitter2 fitter) {
        SplineInterpolator.create(this, renderTask);
    }
}
