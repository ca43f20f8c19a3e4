// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	private class_1792 item;
	private int damage;
	private final Map<class_9331<?>, Object> components = new HashMap<>();
	public class_1799(class_1792 item) { this.item = item; }
	public class_1792 method_7909() { return item; }
	public int method_7919() { return damage; }
	public int method_7936() { return item.maxDamage; }
	public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
	public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }
	/**
	 * There is no damageable or Unbreaking check as in Minecraft, and breaking sets the item to
	 * null.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		if ((damage += amount) < item.maxDamage) return;
		System.out.println(entity.name + "'s " + class_7923.field_41178.method_10221(item) + " breaks");
		item = null;
	}
}
