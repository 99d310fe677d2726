package app4;

import io.netty.buffer.ByteBuf;
import javax.crypto.Cipher;

/** Runs bytes through a cipher, as a stream: what is readable in one buffer is encrypted into the other. */
public class CipherCodec {
	private final Cipher cipher;

	public CipherCodec(Cipher cipher) {
		this.cipher = cipher;
	}

	/** Reads every readable byte of in and writes what the cipher gives for them to out. */
	public void encodeInto(ByteBuf in, ByteBuf out) {
		byte[] input = new byte[in.readableBytes()];
		in.readBytes(input);
		byte[] output = this.cipher.update(input);
		if (output != null) {
			out.writeBytes(output);
		}
	}
}
