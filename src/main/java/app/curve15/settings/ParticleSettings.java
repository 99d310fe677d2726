package app.curve15.settings;

public class ParticleSettings {
}
