package app6.animation.curve;

public class BaseEntity extends app.animation.curve.PageItem {
    public BaseEntity() {
    }
}
