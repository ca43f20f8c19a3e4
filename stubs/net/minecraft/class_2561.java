// Stand-in for Minecraft's Text; a translatable text is its key, as a dedicated server sends it.
package net.minecraft;

public record class_2561(String getString) {
	public static class_2561 method_43470(String text) { return new class_2561(text); }
	public static class_2561 method_43471(String key) { return new class_2561(key); }
	/**
	 * Formatting is dropped here; the game applies it to the text's style.
	 */
	public class_2561 method_27692(class_124 formatting) { return this; }
}
