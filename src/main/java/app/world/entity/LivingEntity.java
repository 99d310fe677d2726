package app.world.entity;

public class LivingEntity {
}
