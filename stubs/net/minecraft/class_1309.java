// Stand-in for Minecraft's LivingEntity, with a main hand only.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1799 mainHand = new class_1799(null);
	public class_1799 method_5998(class_1268 hand) { return mainHand; }
	/**
	 * Always applies the effect and prints it; Minecraft can refuse an effect.
	 */
	public boolean method_6092(class_1293 effect) { System.out.println(name + " gets " + effect.effect() + " for " + effect.duration() + " ticks"); return true; }
	public static class_1304 method_56079(class_1268 hand) { return class_1304.field_6173; }
}
