package model.animated.entity;

public class NearbyEntity {
    public boolean active;

    public boolean isActive() {
        return this.active;
    }
}
