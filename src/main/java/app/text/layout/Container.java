package app.text.layout;

import app3.Entity;

public class Container {
    /** What the container falls back on when nothing else is chosen. */
    public final Defaults defaults = new Defaults();

    /** The container's store; its index gives each track its place in the container. */
    public final Store store = new Store();

    public static class Store {
        public final Index index = new Index();
    }

    /** The tracks in their order; a track's position is its place in that order. */
    public static class Index {
        public final java.util.List<entity.Entity> tracks = new java.util.ArrayList<>();

        /** The place of a track in the order, from 0; a track not in the index is -1. */
        public float positionOf(entity.Entity track) {
            return this.tracks.indexOf(track);
        }
    }

    public static class Defaults {
        /** The entity used when there is no other. */
        public Entity entity;
    }
}
