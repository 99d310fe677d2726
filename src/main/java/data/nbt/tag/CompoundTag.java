package data.nbt.tag;

public class CompoundTag {
}
