// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
	public static final class_2960 field_25179 = class_2960.method_60655("minecraft", "overworld");
	public boolean field_9236;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	final class_2680 air;
	private final MinecraftServer server;
	public class_1937(MinecraftServer server, class_2680 air) { this.server = server; this.air = air; }
	/**
	 * Unset positions give air, even beyond build height, where Minecraft gives void air.
	 */
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, air); }
	public MinecraftServer method_8503() { return server; }
}
