package model;

public class BlockEntityType {
}
