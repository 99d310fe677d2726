package engine.world.entity;

import curve18.Entity6;

public class EntityBase extends Entity6 {
    public EntityBase() {
    }
}
