package world;

public class World4 {
    public boolean isClient;
    public boolean isRemote;
}
