package world.render;

public class BlockEntityRenderer<T> {
}
