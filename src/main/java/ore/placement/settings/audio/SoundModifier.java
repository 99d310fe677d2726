package ore.placement.settings.audio;

public class SoundModifier {
}
