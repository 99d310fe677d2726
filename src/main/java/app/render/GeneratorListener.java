/*
 * Callbacks for changes to a generator's enabled flag and for its start and stop.
 */
package app.render;

public interface GeneratorListener {
    void onEnabledChanged(boolean enabled);

    void onStart();

    void onStop();
}
