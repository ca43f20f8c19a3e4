// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
	public final int permissionLevel;
	public class_3222(String name, class_1937 world, int permissionLevel) { this.name = name; this.world = world; this.permissionLevel = permissionLevel; }
}
