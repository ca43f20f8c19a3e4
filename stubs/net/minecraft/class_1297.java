// Stand-in for Minecraft's Entity, standing at 0 64 0.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	String name;
	class_1937 world;
	public boolean sneaking;
	public class_2338 look;
	public UUID method_5667() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public class_2561 method_5477() { return class_2561.method_43470(name); }
	public class_1937 method_37908() { return world; }
	public double method_23317() { return 0; }
	public double method_23318() { return 64; }
	public double method_23321() { return 0; }
	public boolean method_5715() { return sneaking; }
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		// Only the look block can be hit, and only when its centre is within maxDistance of 0
		// 65.62 0; Minecraft casts a ray.
		boolean seen = look != null && !world.method_8320(look).equals(world.air)
				&& Math.hypot(Math.hypot(look.method_10263() + 0.5, look.method_10264() + 0.5 - 65.62), look.method_10260() + 0.5) <= maxDistance;
		return seen ? new class_3965(look) : new class_239(class_239.class_240.field_1333);
	}
}
