package model;

import app.curve14.Vector2;

public class Entity extends Vector2 {
    private int value;

    public int getValue() { return this.value; }
}
