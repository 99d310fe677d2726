package render.pipeline.entity;

public enum EntityType {
	ARCHER,
	BOMBER,
	CASTER,
	CRAWLER,
	HERBIVORE,
	LURKER,
	PACK_HUNTER,
	RUNNER,
	SCAVENGER,
	SPINNER,
	SWARM,
	WALKER,
	WANDERER;
}
