package util;

public enum MessageType {
    ITEM;
}
