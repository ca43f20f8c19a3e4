/*
 * Registers the glowing brush item with 64 durability, puts it in a creative inventory tab and
 * hooks the /glow command into the server's command registration at startup. It also holds static
 * state shared by the command and the item: an on/off switch that starts enabled and a set of
 * player UUIDs marked as ignored, both reached only through the static accessors.
 */
package com.calretix.glowingbrush;

import com.calretix.glowingbrush.command.GlowCommand;
import com.calretix.glowingbrush.item.GlowingBrushItem;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlowingBrush implements ModInitializer {
	public static final String MOD_ID = "glowingbrush";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Built once at class load with a maximum damage of 64, so a brush lasts 64 block scans or
	 * player checks at one point of wear each; this same instance is registered and added to the
	 * tab.
	 */
	public static final class_1792 GLOWING_BRUSH = new GlowingBrushItem(new class_1792.class_1793().method_7895(64));

	private static boolean enabled = true;
	/**
	 * A duplicate add, or a remove of a UUID that is not present, leaves the set unchanged.
	 */
	private static final Set<UUID> ignoredPlayers = new HashSet<>();

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "glowing_brush"), GLOWING_BRUSH);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> entries.method_45421(GLOWING_BRUSH));

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				GlowCommand.register(dispatcher));

		LOGGER.info("Glowing Brush mod initialized!");
	}

	public static boolean isEnabled() { return enabled; }
	public static void setEnabled(boolean value) { enabled = value; }
	public static void addIgnored(UUID uuid) { ignoredPlayers.add(uuid); }
	public static void removeIgnored(UUID uuid) { ignoredPlayers.remove(uuid); }
	public static boolean isIgnored(UUID uuid) { return ignoredPlayers.contains(uuid); }
}
