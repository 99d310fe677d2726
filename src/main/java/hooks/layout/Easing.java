package hooks.layout;

public class Easing {
}
