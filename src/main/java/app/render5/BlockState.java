package app.render5;

import app.cache.loader.KeyList;
import app.curve5.PathGraph;
import app.render2.World;
import app.render7.Direction;
import app.text.layout.Vector3;

public class BlockState {
    public boolean canPlaceAt(Renderer renderer, Vector3 vector3) {
        return false;
    }

    public boolean canPlaceAt(app5.Renderer renderer, Vector3 vector3) {
        return false;
    }

    public void get(KeyList keyList) {
    }

    public boolean getDifficulty() {
        return false;
    }

    public int getHeight(World world, Vector3 vector3) {
        return 0;
    }

    public boolean getMaterial() {
        return false;
    }

    public float getMode() {
        return 0.0F;
    }

    public int getValue() {
        return 0;
    }

    public void getValue(KeyList keyList) {
    }

    public boolean has(Direction direction) {
        return false;
    }

    public boolean hasDirection(Direction direction) {
        return false;
    }

    public int height(PathGraph pathGraph, Vector3 vector3) {
        return 0;
    }
}
