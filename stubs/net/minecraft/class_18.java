// Stand-in for Minecraft's PersistentState.
package net.minecraft;

import java.util.function.*;

public abstract class class_18 {
	public void method_80() {} // every state is saved
	public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);
	public record class_8645<T extends class_18>(Supplier<T> constructor, BiFunction<class_2487, class_7225.class_7874, T> deserializer, Object dataFixTypes) {}
}
