package render.chunk;

import app.curve14.WorldCarver;
import app.curve21.Curve;

/** A carver together with its configuration, which the carvers name carver. */
public class ConfiguredCarver<T extends Curve> {
    public final WorldCarver<T> worldCarver;
    public final T carver;

    public ConfiguredCarver(WorldCarver<T> worldCarver, T config) {
        this.worldCarver = worldCarver;
        this.carver = config;
    }
}
