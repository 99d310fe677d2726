package engine;

public class ItemStack {
}
