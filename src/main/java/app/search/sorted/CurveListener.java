package app.search.sorted;

import app.curve2.KeyRecord;

import curve5.CloseEvent;

import app.search.ProfilePacket;

import app.curve12.ChatPrinter;

import app.render.curve.ChatPacket;

import app.render5.BinarySearcher;

/**
 * The {@link CurveListener} interface.
 * <p>
 * This interface extends the {@link ChatPrinter} interface and receives
 * the move, line, quadratic, cubic and close steps of a curve.
 *
 * @see ChatPrinter
 */
public interface CurveListener extends ChatPrinter {

    /**
     * Called for a move step.
     *
     * @param record the key record
     */
    public abstract void onMoveTo(KeyRecord record);

    /**
     * Called for a line step.
     *
     * @param packet the profile packet
     */
    public void onLineTo(ProfilePacket packet);

    /**
     * Called for a quadratic step.
     *
     * @param packet the chat packet
     */
    public abstract void onQuadTo(ChatPacket packet);

    /**
     * Called for a cubic step.
     *
     * @param searcher the binary searcher
     */
    public abstract void onCubicTo(BinarySearcher searcher);

    /**
     * Called when the curve is closed.
     *
     * @param event the close event
     */
    public abstract void onClose(CloseEvent event);
}
