package curve15.partition.model;

public enum EntityType {
    HEAD, ARM_LEFT, ARM_RIGHT, LEG_LEFT, LEG_RIGHT, TORSO, SLOT_A, SLOT_B, SLOT_C, SLOT_D, SLOT_E, SLOT_F, SLOT_G, SLOT_H;
}
