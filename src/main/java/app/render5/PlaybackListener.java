/*
 * Declares an interface for a component that is attached to a data source with an integer kind,
 * can be switched on, reset and finished, and is told positions within page buffers.
 */
package app.render5;

import app.layout.Canvas10;

import app.curve7.PageStore5;

import app.curve13.DataSource;

public interface PlaybackListener {

    void attachSource(DataSource source, int kind);

    void setEnabled(boolean enabled);

    boolean isEnabled();

    void reset();

    boolean canHandle(PageStore5 buffer);

    void notifyItemAt(PageStore5 buffer, int position);

    void finish();

    Canvas10 getCurrentItem();

    boolean isReady();

    boolean hasPending();

    boolean isVisible();
}
