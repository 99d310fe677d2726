package worker;

public class CodecWrapper implements chat.SoundEvent2 {
}
