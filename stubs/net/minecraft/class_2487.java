// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 extends HashMap<String, Object> {
	public void method_10582(String key, String value) { put(key, value); }
	public void method_10569(String key, int value) { put(key, value); }
	public void method_10556(String key, boolean value) { put(key, value); }
	public void method_25927(String key, UUID value) { put(key, value); }
	public void method_10566(String key, class_2487 value) { put(key, value); }
	public boolean method_10545(String key) { return containsKey(key); }
	/**
	 * A value of another type throws ClassCastException; Minecraft's getters return the default.
	 */
	public String method_10558(String key) { return (String) getOrDefault(key, ""); }
	public int method_10550(String key) { return (int) getOrDefault(key, 0); }
	public boolean method_10577(String key) { return (boolean) getOrDefault(key, false); }
	public UUID method_25926(String key) { return (UUID) get(key); }
	public class_2487 method_10562(String key) { return (class_2487) getOrDefault(key, new class_2487()); }
	public Set<String> method_10541() { return keySet(); }
}
