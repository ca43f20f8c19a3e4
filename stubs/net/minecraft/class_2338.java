// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public class_2338 method_10062() { return this; }
	public long method_10063() { return ((long) method_10263 & 0x3FFFFFF) << 38 | ((long) method_10260 & 0x3FFFFFF) << 12 | (method_10264 & 0xFFF); }
	public static class_2338 method_10092(long l) { return new class_2338((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
	public String method_23854() { return method_10263 + ", " + method_10264 + ", " + method_10260; }
}
