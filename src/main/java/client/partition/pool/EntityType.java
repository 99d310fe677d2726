package client.partition.pool;

public enum EntityType {
    ROOT, LEAF;
}
