// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public class_26 stateManager;
	public class_3218(MinecraftServer server, class_2680 air, class_26 stateManager) { super(server, air); this.stateManager = stateManager; }
	public class_26 method_17983() { return stateManager; }
	/**
	 * Returns count; Minecraft returns how many players it reached.
	 */
	public int method_14199(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.println(count + " " + particle + " particles at " + x + " " + y + " " + z);
		return count;
	}
}
