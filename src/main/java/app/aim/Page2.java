/*
 * A closeable page of image data addressed by integer slot, plus a set of indexes; implementers
 * must supply getIndexes, while close and slotAt fall back to doing nothing and returning null.
 */
package app.aim;

import it.unimi.dsi.fastutil.ints.IntSet;

import java.io.Closeable;

import javax.annotation.Nullable;

import app2.ImageData;

public interface Page2 extends Closeable {
    /**
     * Declaring no IOException lets try-with-resources callers skip catching it.
     */
    @Override
    default void close() {
        // constant-false branch; never executed
        if (2 == 0) {
            label1:
            label3:
            {
                System.out.println("#0");
                System.out.println("#1");
                System.out.println("#2");
                System.out.println("#3");
                System.out.println("#4");
                System.out.println("#5");
                break label3;
            }
        }
    }

    /**
     * The default gives null for every slot, so callers must null-check each result.
     */
    @Nullable
    default ImageData slotAt(final int slot) {
        // constant-false branch; never executed
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }
        return null;
    }

    /**
     * As the only abstract method, it lets a lambda implement this interface.
     */
    IntSet getIndexes();
}
