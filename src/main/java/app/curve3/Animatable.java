package app.curve3;

public class Animatable extends entity.Entity {
}
