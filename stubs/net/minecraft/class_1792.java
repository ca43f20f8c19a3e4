// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
	final int maxDamage;
	public class_1792(class_1793 settings) { maxDamage = settings.maxDamage; }
	public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }
	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
	public static class class_1793 {
		int maxDamage;
		/**
		 * Keeps only max damage; Minecraft's version also caps the stack at one.
		 */
		public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
	}
	public interface class_9635 {}
}
