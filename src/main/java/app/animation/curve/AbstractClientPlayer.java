package app.animation.curve;

import app.curve22.Input;
import app.curve7.Slot;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbstractClientPlayer extends app.cache.loader.Entity {
    /** The value an attribute of the player has; Defaults.EMPTY until one is set. */
    public static class AttributeValue {
        private app.curve14.Defaults value = app.curve14.Defaults.EMPTY;

        public app.curve14.Defaults getValue() {
            return this.value;
        }

        public void setValue(app.curve14.Defaults value) {
            this.value = value;
        }
    }

    private final Map<Attribute2, AttributeValue> attributes = new java.util.EnumMap<>(Attribute2.class);

    /** The player's value of the attribute, made empty on first use. */
    public AttributeValue getAttribute(Attribute2 attribute) {
        return this.attributes.computeIfAbsent(attribute, key -> new AttributeValue());
    }

    public float prevBodyYaw;
    public float bodyYaw;
    public boolean finished;
    public boolean alive;
    public boolean spectator;
    /** The texture drawn behind the player; null when there is none. */
    public Input fishingHook;
    public boolean leftHanded;

    public void setFinished(boolean flag) {
        this.finished = flag;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isSpectator() {
        return this.spectator;
    }

    public Input getFishingHook() {
        return this.fishingHook;
    }

    public boolean isLeftHanded() {
        return this.leftHanded;
    }

    /** Skin textures registered so far, each with the name of the player it belongs to. */
    public static final Map<Input, String> TEXTURES = new HashMap<>();

    /** The texture id of the named player's skin. */
    public static Input loadTexture(String name) {
        return new Input("skins/" + name);
    }

    public static void registerTexture(Input texture, String name) {
        TEXTURES.put(texture, name);
    }

    public final List<Input> listeners = new ArrayList<>();

    public void removeListener(Input listener) {
        this.listeners.remove(listener);
    }

    /** Where the player stood and faced last tick; x, y, z and yaw, for now, are the entity's own. */
    public float prevX;
    public float prevY;
    public float prevZ;
    public float prevYaw;
    /** Where the cape hangs from, this tick and last, trailing behind the player. */
    public float prevHeight;
    public float height;
    public float prevTilt;
    public float tilt;
    /** How far the player has walked, and how much it bobs, this tick and last. */
    public float prevSwing;
    public float swing;
    public float prevDist;
    public float dist;
    /** The cape's angles about x, y and z, eased toward their targets each frame. */
    public float hookX;
    public float hookY;
    public float hookZ;
    /** The hands that hold something. */
    public final Set<Slot> heldSlots = EnumSet.noneOf(Slot.class);

    public float getHeight() {
        return this.height;
    }

    public boolean isHolding(Slot slot) {
        return this.heldSlots.contains(slot);
    }
}
