package storage.nbt.tag;

public class CompoundTag {
}
