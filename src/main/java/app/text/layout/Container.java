package app.text.layout;

import app3.Entity;

public class Container {
    /** What the container falls back on when nothing else is chosen. */
    public final Defaults defaults = new Defaults();

    public static class Defaults {
        /** The entity used when there is no other. */
        public Entity entity;
    }
}
