/*
 * Declares a packet that writes itself and a separate footer to a DataStream, accepts a visitor
 * typed as a ChatPrinter subtype, and supplies three defaults: isDirty reports false, handlePacket
 * ignores its printer, and move hands the packet and task to SplineInterpolator.create.
 */
package app.layout;

import java.io.IOException;

import app.curve12.ChatPrinter;

import app4.DataStream;

public interface Packet2<T extends ChatPrinter> {

    void write(DataStream output) throws IOException;

    void writeFooter(DataStream output) throws IOException;

    void accept(T visitor);

    /**
     * @return {@code false} by default.
     */
    default boolean isDirty() {
        // As in FocusTracker, every test compares constants and the block exits on its first check
        // without printing.
        while (true) {
            while (true) {
                if (14 != 0)
                    break;
                while (true) {
                    System.out.println("#0");
                    if (2 != 0)
                        break;
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0)
                                break;
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        // x & ~x is 0 for every x, so this is 0 != 0 and always false.
        return (0x2413 & ~0x2413) != 0;
    }

    /**
     * Empty by default, so a packet that does not override it drops the call; it takes the base
     * ChatPrinter rather than T.
     */
    default void handlePacket(ChatPrinter chatPrinter) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void move(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        // The task here is app4.Partition.RenderTask, not the app.curve15.RenderTask that
        // FocusTracker passes around.
        app.curve10.SplineInterpolator.create(this, task);
    }
}
