package world;

public class Level4 {
    public boolean isClientSide;
}
