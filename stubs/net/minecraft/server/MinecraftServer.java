// Stand-in for Minecraft's dedicated server, reading the console of shared/design.md.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class MinecraftServer {
	public final Map<String, class_3222> players = new HashMap<>();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final Map<String, class_2487> save = new HashMap<>();
	private final class_3218 world = new class_3218(this, new class_2680(block("air")), new class_26(save));

	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer();
		// Listeners get null registry access and environment, where Fabric passes real values.
		CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(server.dispatcher, null, null));
		FabricItemGroupEntries tools = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).forEach(listener -> listener.modifyEntries(tools));
		tools.forEach(item -> System.out.println("Tools tab: " + class_7923.field_41178.method_10221(item)));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null; ) {
			try {
				if (!line.isBlank()) server.handle(line, line.trim().split(" +"));
			} catch (Exception e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	/**
	 * Any key gives the single world; Minecraft gives null for an unknown dimension.
	 */
	public class_3218 method_3847(class_2960 key) { return world; }

	private class_2248 block(String id) {
		class_2960 key = class_2960.method_60654(id);
		class_2248 block = class_7923.field_41175.method_10223(key);
		return block != null ? block : class_2378.method_10230(class_7923.field_41175, key, new class_2248());
	}

	private void handle(String line, String[] words) throws Exception {
		if (words[0].equals("join")) players.put(words[1], new class_3222(words[1], world, words.length > 2 ? Integer.parseInt(words[2]) : 0));
		else if (words[0].equals("setblock")) world.blocks.put(pos(words, 1), new class_2680(block(words[4])));
		else if (words[0].equals("restart")) {
			world.stateManager.method_125();
			world.stateManager = new class_26(save);
		} else {
			class_3222 player = Objects.requireNonNull(players.get(words[0]), "no player " + words[0]);
			class_1799 stack = player.method_5998(class_1268.field_5808);
			class_1792 item = stack.method_7909();
			switch (words[1]) {
				case "give" -> player.mainHand = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(words[2])));
				case "look" -> player.look = pos(words, 2);
				case "sneak" -> player.sneaking = words[2].equals("on");
				case "use" -> { // the block's, unless sneaking with an item, then the item's
					class_2338 pos = pos(words, 2);
					class_2680 state = world.method_8320(pos);
					boolean pass = player.method_5715() && item != null || state.method_55781(world, player, new class_3965(pos)) == class_1269.field_5811;
					if (item != null && pass) item.method_7884(new class_1838(world, pos, stack, player, class_1268.field_5808));
				}
				case "interact" -> { if (item != null) item.method_7847(stack, player, players.get(words[2]), class_1268.field_5808); }
				case "attack" -> player.method_7324(players.get(words[2]));
				case "tooltip" -> {
					List<class_2561> tooltip = new ArrayList<>();
					item.method_7851(stack, null, tooltip, null);
					System.out.println(class_7923.field_41178.method_10221(item) + " " + stack.method_7919() + "/" + stack.method_7936() + " " + tooltip.stream().map(class_2561::getString).toList());
				}
				// Command errors go up to main and are printed to the console; Minecraft reports
				// them to the player.
				default -> dispatcher.execute(line.substring(line.indexOf('/') + 1), new class_2168(player));
			}
		}
	}

	private static class_2338 pos(String[] words, int first) {
		return new class_2338(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
	}
}
