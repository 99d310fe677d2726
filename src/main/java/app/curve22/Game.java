package app.curve22;

import java.util.ArrayList;
import java.util.List;

import app.cache.loader.Mode;
import app.curve9.AbstractGuiWidget;
import app6.Cursor;

/**
 * The game the container screens run in, as they reach it: the player and the stack it carries,
 * the key bindings, the session the clicks are sent through, and the screen shown. A plain
 * stand-in for the host.
 */
public final class Game {
    private Game() {
    }

    public static final Player player = new Player();
    public static final User user = new User();
    public static Session session = new Session();
    /** The screen shown; null when none is. */
    public static AbstractGuiWidget screen;

    public static void openScreen(AbstractGuiWidget next) {
        screen = next;
    }

    /** A key, or mouse button, that a control is bound to. */
    public static class Binding {
        public int code;

        public Binding(int code) {
            this.code = code;
        }

        /** Whether the key pressed, by key code and scan code, is the bound one. */
        public boolean contains(int keyCode, int scanCode) {
            return keyCode == this.code;
        }

        /** Whether the mouse button pressed is the bound one. */
        public boolean isHovered(int button) {
            return button == this.code;
        }
    }

    /** The stack the player carries on the cursor, and the button that picks a copy of a stack. */
    public static class Inventory {
        private Cursor carried = Cursor.EMPTY;
        public int pickButton = 2;

        public Cursor getCarried() {
            return this.carried;
        }

        public void setCarried(Cursor stack) {
            this.carried = stack;
        }

        /** Whether the mouse button is the one that picks a copy of a stack. */
        public boolean canAccept(int button) {
            return button == this.pickButton;
        }
    }

    public static class Player {
        public final Inventory inventory = new Inventory();
        /** Whether the screens are worked by touch rather than by mouse. */
        public boolean touchscreen;
    }

    /** The menu the user has open; it carries the same stack as the player. */
    public static class Menu {
        public Cursor getCarried() {
            return player.inventory.getCarried();
        }
    }

    public static class User {
        public final Menu menu = new Menu();
    }

    /** Whether the pointer button is held down. */
    public static class Pointer {
        public boolean held;

        public boolean isHeld() {
            return this.held;
        }
    }

    public static class Input {
        private final Pointer pointer = new Pointer();

        public Pointer pointer() {
            return this.pointer;
        }
    }

    /** The player's session: its input, and whether it is ready or closing. */
    public static class Session {
        public final Input input = new Input();
        public boolean ready = true;
        public boolean closing;

        public boolean isReady() {
            return this.ready;
        }

        /** Closes the open container: the screen goes away. */
        public void close() {
            this.closing = true;
            screen = null;
        }
    }

    /** The key bindings the container screens check. */
    public static final class Regions {
        private Regions() {
        }

        /** The inventory key, which closes the screen. */
        public static final Binding tooltips = new Binding(69);
        /** The pick key, which copies the stack in the slot. */
        public static final Binding panels = new Binding(2);
        /** The drop key, which throws the stack in the slot. */
        public static final Binding shortcuts = new Binding(81);
        /** The key that swaps the stack with the off hand. */
        public static final Binding buttons = new Binding(70);
        /** The keys of the nine hotbar slots, 1 to 9. */
        public static final Binding[] zones = new Binding[9];

        static {
            for (int i = 0; i < zones.length; i++) {
                zones[i] = new Binding(49 + i);
            }
        }
    }

    /** A click sent on for the container: which slot, with which button, and how. */
    public static class Click {
        public final Object container;
        public final int slot;
        public final int button;
        public final Mode mode;

        public Click(Object container, int slot, int button, Mode mode) {
            this.container = container;
            this.slot = slot;
            this.button = button;
            this.mode = mode;
        }
    }

    /** The clicks sent through the session. */
    public static final class Events {
        private Events() {
        }

        public static final List<Click> sent = new ArrayList<>();

        public static void fire(Object container, int slot, int button, Mode mode, Session session) {
            sent.add(new Click(container, slot, button, mode));
        }
    }
}
