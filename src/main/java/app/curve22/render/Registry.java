package app.curve22.render;

import app.curve8.ParticleBase;

public class Registry {
    public static ParticleBase.SearchEngine engine;
    public static Options options = new Options();
    public static Scanner scanner = new Scanner();
    public static Object executor;
    public static Options defaultOptions = new Options();

    public Registry() {
    }

    public static ParticleBase.SearchEngine engine() {
        return engine;
    }

    public static Options options() {
        return options;
    }

    public static Scanner scanner() {
        return scanner;
    }

    public static Object executor() {
        return executor;
    }

    public static Options defaultOptions() {
        return defaultOptions;
    }

    /** The options a search is run with: the flags handed to the engine. */
    public static class Options {
        public Object flags;
    }

    /** What the scanner found: the entries that open as resource stores. */
    public static class Scanner {
        public final Entries entries = new Entries();
    }

    public static class Entries {
        public final java.util.List<app.curve21.Context> items = new java.util.ArrayList<>();

        public java.util.List<app.curve21.Context> list() {
            return this.items;
        }
    }
}
