package app6.animation.curve;

public enum EquipmentSlot {
    MAIN_HAND;
}
