package app.search.sorted;

import app.Decay;
import app.curve23.Alignment;
import app2.ProbabilityConfig;
import cache.ParticleEffect;
import render.partition.SoundEvent;

public class ColorSet {
    private int color;
    private int fill;
    private int primary;
    private int background;
    private int base;
    private int foreground;
    private int highlight;
    private app.curve23.Alignment highlightAlignment;
    private int stroke;
    private int secondary;
    private int border;
    private int width;
    private int shadow;
    private int text;
    private int tertiary;
    private int alpha;
    private Alignment alignment;
    private Alignment anchor;
    private search.Anchor3 ambient;
    private ParticleEffect particle;
    private Alignment align;
    private int accent;
    private int borderColor;
    private app.curve11.SoundEvent2 sound;
    private Decay decay;
    private Alignment labelAlign;
    /** The additional sound: played with the given chance each tick. */
    private gen.feature.config.noise.Noise noise;

    /** The mood sound: played now and then while the player stands in the dark. */
    private Alignment ring;

    public ColorSet setRing(Alignment value) { this.ring = value; return this; }

    /** The additions sound: a sound played at random with the given chance each tick. */
    private ore.placement.settings.audio.SoundModifier modifier;

    public ColorSet setModifier(ore.placement.settings.audio.SoundModifier value) { this.modifier = value; return this; }

    /** The background music. */
    private app.curve4.CacheItem tuner;

    public ColorSet setTuner(app.curve4.CacheItem value) { this.tuner = value; return this; }

    public ColorSet withTuner(app.curve4.CacheItem value) { return this.setTuner(value); }

    /** The background music, under the name the biome panels set it by. */
    public ColorSet withTuning(app.curve4.CacheItem value) { return this.setTuner(value); }

    /** The sound played at random, with its chance each tick. */
    private app.render.curve.ChanceModifier chance;

    public ColorSet withChance(app.render.curve.ChanceModifier value) { this.chance = value; return this; }

    /** The additions sound as a jitter: a sound played on each tick with the given chance. */
    private gen.placement.range.jitter.Jitter jitter;

    public ColorSet withJitter(gen.placement.range.jitter.Jitter value) { this.jitter = value; return this; }

    public ColorSet setColor(int value) { this.color = value; return this; }

    public ColorSet setFill(int value) { this.fill = value; return this; }

    public ColorSet fill(int value) { return this; }

    public ColorSet primaryColor(int value) { return this; }

    public ColorSet setPrimary(int value) { this.primary = value; return this; }

    public ColorSet setBackground(int value) { this.background = value; return this; }

    public ColorSet withHue(int value) { return this; }

    public ColorSet withValue(int value) { return this; }

    public ColorSet withPrimary(int value) { return this; }

    public ColorSet setBase(int value) { this.base = value; return this; }

    public ColorSet setForeground(int value) { this.foreground = value; return this; }

    public ColorSet primary(int value) { return this; }

    public ColorSet color(int value) { return this; }

    public ColorSet withTint(int value) { return this; }

    public ColorSet withFill(int value) { return this; }

    public ColorSet setHighlight(int value) { this.highlight = value; return this; }

    public ColorSet setHighlight(app.curve23.Alignment value) { this.highlightAlignment = value; return this; }

    public ColorSet setStroke(int value) { this.stroke = value; return this; }

    public ColorSet setSecondary(int value) { this.secondary = value; return this; }

    public ColorSet setBorder(int value) { this.border = value; return this; }

    public ColorSet withSecondary(int value) { return this; }

    public ColorSet withShade(int value) { return this; }

    public ColorSet withStroke(int value) { return this; }

    public ColorSet setWidth(int value) { this.width = value; return this; }

    public ColorSet setShadow(int value) { this.shadow = value; return this; }

    public ColorSet setText(int value) { this.text = value; return this; }

    public ColorSet setTertiary(int value) { this.tertiary = value; return this; }

    public ColorSet withShadow(int value) { return this; }

    public ColorSet setAlpha(int value) { this.alpha = value; return this; }

    public ColorSet setAlignment(Alignment alignment) { this.alignment = alignment; return this; }

    /** The finished set: the builder is its own result. */
    public ColorSet build() { return this; }

    public ColorSet setAnchor(Alignment alignment) { this.anchor = alignment; return this; }

    /** The ambient sound the set plays now and then: its event, delay, search range and offset. */
    public ColorSet setAnchor(search.Anchor3 ambient) { this.ambient = ambient; return this; }

    public ColorSet stroke(int value) { return this; }

    public ColorSet width(int value) { return this; }

    public ColorSet text(int value) { return this; }

    public ColorSet shadow(int value) { return this; }

    public ColorSet align(Alignment alignment) { return this; }

    public ColorSet thickness(int value) { return this; }

    public ColorSet labelAlign(Alignment alignment) { return this; }

    public ColorSet setParticle(ParticleEffect particleEffect) { this.particle = particleEffect; return this; }

    public ColorSet secondaryColor(int value) { return this; }

    public ColorSet setAlign(Alignment alignment) { this.align = alignment; return this; }

    public ColorSet withSaturation(int value) { return this; }

    public ColorSet withHighlight(int value) { return this; }

    public ColorSet border(Alignment alignment) { return this; }

    public ColorSet withAccent(int value) { return this; }

    public ColorSet setAccent(int value) { this.accent = value; return this; }

    public ColorSet setBorderColor(int value) { this.borderColor = value; return this; }

    public ColorSet secondary(int value) { return this; }

    public ColorSet withBorder(int value) { return this; }

    public ColorSet anchor(Alignment alignment) { return this; }

    public ColorSet withAlignment(Alignment alignment) { return this; }

    public ColorSet setSound(app.curve11.SoundEvent2 soundEvent) { this.sound = soundEvent; return this; }

    public ColorSet accentColor(int value) { return this; }

    public ColorSet withBrightness(int value) { return this; }

    public ColorSet withSound(app.curve11.SoundEvent2 soundEvent) { return this.setSound(soundEvent); }

    public ColorSet setDecay(Decay decay) { this.decay = decay; return this; }

    public ColorSet setNoise(gen.feature.config.noise.Noise noise) { this.noise = noise; return this; }

    public ColorSet setLabelAlign(Alignment alignment) { this.labelAlign = alignment; return this; }

    public ColorSet background(int value) { return this; }

    public ColorSet withAlign(Alignment alignment) { return this; }

    public ColorSet tertiaryColor(int value) { return this; }

    public ColorSet alignment(Alignment alignment) { return this; }

    public ColorSet withProbability(ProbabilityConfig probabilityConfig) { return this; }
}
