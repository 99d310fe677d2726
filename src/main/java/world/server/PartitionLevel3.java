package world.server;

public class PartitionLevel3 {
}
