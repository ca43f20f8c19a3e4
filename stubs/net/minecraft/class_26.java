// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import java.util.*;

public class class_26 {
	private final Map<String, class_18> states = new HashMap<>();
	private final Map<String, class_2487> save;
	public class_26(Map<String, class_2487> save) { this.save = save; }
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		return (T) states.computeIfAbsent(id, key -> save.containsKey(id) ? type.deserializer().apply(save.get(id), null) : type.constructor().get());
	}
	public void method_125() {
		// Saves to the map and passes null registries; Minecraft writes files.
		states.forEach((id, state) -> save.put(id, state.method_75(new class_2487(), null)));
	}
}
