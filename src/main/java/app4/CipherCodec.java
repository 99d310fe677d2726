package app4;

import io.netty.buffer.ByteBuf;
import javax.crypto.Cipher;

public class CipherCodec {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public CipherCodec() {
		this.arguments = new Object[0];
	}

	public CipherCodec(Cipher cipher) {
		this.arguments = new Object[] {cipher};
	}

	public void encodeInto(ByteBuf byteBuf, ByteBuf byteBuf1) {
	}
}
