package curve8;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app6.ItemStack;

/** The use state of stacks that are drawn before they are let go: whether each is drawn, and how long drawing takes. */
public class MathHelper3 {
    /** The stacks that are drawn. */
    public static final Set<ItemStack> drawn = new HashSet<>();
    /** Ticks each stack takes to draw; the host fills it in, 0 where it put none. */
    public static final Map<ItemStack, Integer> delays = new HashMap<>();

    /** Marks the stack drawn or not. */
    public static void applyTiming(ItemStack stack, boolean value) {
        if (value) {
            drawn.add(stack);
        } else {
            drawn.remove(stack);
        }
    }

    public static int computeDelay(ItemStack stack) {
        return delays.getOrDefault(stack, 0);
    }
}
