package render.partition.entity;

public enum EntityType {
	BRUTE,
	CRAWLER,
	WANDERER;
}
