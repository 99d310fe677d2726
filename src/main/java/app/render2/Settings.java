package app.render2;

import app.Predicates2;
import app.TypeDescriptor;
import app.text.layout.Vector3;
import app12.animation.curve.Entity;
import app.search.sorted.BlockState;
import app4.text.Sounds;
import app9.cache.loader.Actor;
import curve10.BoundingBox;
import curve15.SoundEvent;

public enum Settings {
    CENTER, BLOCKS, DEFAULT, PLAYERS, AMBIENT, NORMAL, SOURCE, DEFAULTS, FIXED, ALT, WIDE, BASE, NEUTRAL;

    /** The category sounds are played in when no other is named. */
    public static Settings volume = NEUTRAL;

    public void emitSound(Actor actor, Vector3 vector3, Sounds sounds, SoundEvent soundEvent, float f, float f2) {
    }

    public Object findAll(Class<Entity> classValue, BoundingBox boundingBox, Predicates2 predicates2) {
        return null;
    }

    public BlockState getBlockState(Vector3 vector3) {
        return null;
    }

    public byte read(TypeDescriptor typeDescriptor) {
        return 0;
    }

    public void write(TypeDescriptor<Boolean> typeDescriptor, boolean flag) {
    }
}
