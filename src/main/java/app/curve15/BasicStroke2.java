package app.curve15;

import render.partition.entity.EntityType;

public class BasicStroke2 {
    private Object entityType;
    private int i;
    private int i2;
    private int i3;

    public BasicStroke2(EntityType entityType, int i, int i2, int i3) {
        this.entityType = entityType;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public BasicStroke2(app.text.layout.EntityType<Object> entityType, int i, int i2, int i3) {
        this.entityType = entityType;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }
}
