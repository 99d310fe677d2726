package app9;

public class Projectile {
}
