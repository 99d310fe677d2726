package app.world.entity;

import app.search4.Session;

public class LivingEntity extends Session {
    public LivingEntity() {
    }
}
