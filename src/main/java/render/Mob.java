package render;

public class Mob {
}
