package app5.render.curve;

public class FenceBlockEntity {
    public FenceBlockEntity() {
    }
}
