// Minecraft stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    ByteBuffer out = ByteBuffer.allocate(32767), in = out.duplicate();
    public void writeInt(int value) { out.putInt(value); }
    public int readInt() { return in.getInt(); }
    /**
     * Prefixes a four-byte int length rather than Minecraft's VarInt, and uses the default charset
     * instead of UTF-8.
     */
    public void writeUtf(String text) { writeInt(text.getBytes().length); out.put(text.getBytes()); }
    public String readUtf() { byte[] bytes = new byte[readInt()]; in.get(bytes); return new String(bytes); }
}
