package util;

import item.ItemStack;
import java.util.Map;
import java.util.WeakHashMap;

/** The data and the extra data attached to item stacks, kept for as long as the stack lives. */
public class StackDataUtil {
    private static final Map<ItemStack, Object> DATA = new WeakHashMap<>();
    private static final Map<ItemStack, Object> EXTRA_DATA = new WeakHashMap<>();

    public static Object getData(ItemStack stack) {
        return DATA.get(stack);
    }

    public static void setData(ItemStack stack, Object data) {
        DATA.put(stack, data);
    }

    public static Object getExtraData(ItemStack stack) {
        return EXTRA_DATA.get(stack);
    }

    public static void setExtraData(ItemStack stack, Object data) {
        EXTRA_DATA.put(stack, data);
    }
}
