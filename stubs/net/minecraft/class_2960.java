// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
	public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
	public static class_2960 method_60654(String id) {
		// Does no character checks and drops extra colons, where Minecraft throws.
		String[] parts = id.split(":");
		return parts.length > 1 ? method_60655(parts[0], parts[1]) : method_60655("minecraft", id);
	}
	public String toString() { return namespace + ":" + path; }
}
