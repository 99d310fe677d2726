package content;

public enum Flags {
    FLAG_1,
    FLAG_10,
    FLAG_11,
    FLAG_12,
    FLAG_13,
    FLAG_14,
    FLAG_15,
    FLAG_16,
    FLAG_17,
    FLAG_18,
    FLAG_19,
    FLAG_2,
    FLAG_20,
    FLAG_21,
    FLAG_22,
    FLAG_3,
    FLAG_4,
    FLAG_5,
    FLAG_6,
    FLAG_7,
    FLAG_8,
    FLAG_9
}
