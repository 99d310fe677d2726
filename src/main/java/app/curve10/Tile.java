package app.curve10;

import app.render5.Vec3;

public class Tile {
    public Vec3 vec3;
    public int second;
    public int third;

    public Tile() {
    }

    public Tile(Vec3 vec3, int second, int third) {
        this.vec3 = vec3;
        this.second = second;
        this.third = third;
    }

}
