package app.curve17;

import java.util.Optional;
import java.util.function.BiFunction;

public interface Plugin {
    /** The plugin with no level or position: every function gives empty. */
    Plugin DEFAULT = new Plugin() {
        @Override
        public <T> Optional<T> applyTo(BiFunction<app2.Context, app.text.layout.Vector3, T> function) {
            return Optional.empty();
        }
    };

    /** Runs the function on the level and position, if there are any; empty otherwise. */
    <T> Optional<T> applyTo(BiFunction<app2.Context, app.text.layout.Vector3, T> function);

    /** Runs the action on the level and position, if there are any. */
    default void execute(java.util.function.BiConsumer<app2.Context, app.text.layout.Vector3> action) {
        applyTo((level, pos) -> {
            action.accept(level, pos);
            return Optional.empty();
        });
    }

    /** The function's result on the level and position, or orElse when there are none. */
    default <T> T query(BiFunction<app2.Context, app.text.layout.Vector3, T> function, T orElse) {
        return applyTo(function).orElse(orElse);
    }

    default void register(java.util.function.BiConsumer<app2.Context, app.text.layout.Vector3> action) {
        execute(action);
    }

    default void setHook(java.util.function.BiConsumer<app2.Context, app.text.layout.Vector3> action) {
        execute(action);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void sampleCurve(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
