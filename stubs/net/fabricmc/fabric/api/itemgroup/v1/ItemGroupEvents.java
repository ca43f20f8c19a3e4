// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;

public final class ItemGroupEvents {
	private static final Map<class_2960, Event<ModifyEntries>> EVENTS = new HashMap<>();
	/**
	 * Takes an Identifier, not Fabric's item-group RegistryKey.
	 */
	public static Event<ModifyEntries> modifyEntriesEvent(class_2960 group) { return EVENTS.computeIfAbsent(group, key -> new Event<>()); }
	public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
}
