// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
	public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }

	public static class class_4971 {
		final class_2248 block;
		class_4971(class_2248 block) { this.block = block; }
		public class_2248 method_26204() { return block; }
		public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { return block.method_55766((class_2680) this, world, hit.method_17777(), player, hit); }
	}
}
