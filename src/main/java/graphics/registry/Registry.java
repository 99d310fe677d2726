package graphics.registry;

public class Registry {
}
