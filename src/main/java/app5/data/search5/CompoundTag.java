package app5.data.search5;

public class CompoundTag {
}
