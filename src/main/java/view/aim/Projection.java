package view.aim;

public enum Projection {
    CODEC;
}
