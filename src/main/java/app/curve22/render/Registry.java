package app.curve22.render;

import app.curve8.ParticleBase;

public class Registry {
    public static ParticleBase.SearchEngine engine;
    public static Object options;
    public static Object scanner;
    public static Object executor;
    public static Object defaultOptions;

    public Registry() {
    }

    public static ParticleBase.SearchEngine engine() {
        return engine;
    }

    public static Object options() {
        return options;
    }

    public static Object scanner() {
        return scanner;
    }

    public static Object executor() {
        return executor;
    }

    public static Object defaultOptions() {
        return defaultOptions;
    }
}
