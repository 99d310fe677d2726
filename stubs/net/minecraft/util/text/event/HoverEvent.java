// Stand-in for the host game's text hover event (not available from a package registry).
package net.minecraft.util.text.event;

import net.minecraft.util.text.ITextComponent;

/**
 * What to show when a text part is hovered: an action and its value.
 */
public class HoverEvent {
    private final Action<?> action;
    private final Object value;

    public <T> HoverEvent(Action<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    public Action<?> getAction() {
        return action;
    }

    public Object getValue() {
        return value;
    }

    public static class Action<T> {
        /** Shows a text component. */
        public static final Action<ITextComponent> field_230550_a_ = new Action<>("show_text");

        private final String name;

        private Action(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
