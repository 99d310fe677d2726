package mobs;

public class MobType {
}
