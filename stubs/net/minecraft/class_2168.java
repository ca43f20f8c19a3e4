// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public record class_2168(class_3222 method_9207) {
	public boolean method_9259(int level) { return method_9207.permissionLevel >= level; }
	/**
	 * Tells only the player and ignores broadcastToOps, unlike Minecraft.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { method_9207.method_7353(feedback.get(), false); }
	public MinecraftServer method_9211() { return method_9207.method_37908().method_8503(); }
}
