// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
	public static final String field_28479 = "minecraft:glow", field_28478 = "minecraft:glow_squid_ink";
}
