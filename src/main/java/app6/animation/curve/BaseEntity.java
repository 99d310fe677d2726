package app6.animation.curve;

public class BaseEntity {
    public BaseEntity() {
    }
}
