package app.curve2;

public class AbstractArrow extends entity.Entity {
}
