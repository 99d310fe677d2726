package config;

import app.curve5.CarverBase;

/**
 * A carver bound to the config it places with, as read from a "config" field.
 */
public class ConfiguredBuilder<T> {
    public final CarverBase<?> carver;
    public final T config;

    public ConfiguredBuilder(CarverBase<?> carver, T config) {
        this.carver = carver;
        this.config = config;
    }
}
