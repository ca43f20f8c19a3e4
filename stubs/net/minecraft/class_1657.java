// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	public void method_7353(class_2561 message, boolean overlay) { System.out.println("to " + name + ": " + message.getString()); }
	/**
	 * Only prints; Minecraft's attack deals damage.
	 */
	public void method_7324(class_1297 target) { System.out.println(name + " attacks " + target.name); }
}
