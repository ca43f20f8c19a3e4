/*
 * Keeps a server-wide map from block position to the UUID of the player last recorded there, saved
 * under the name "glowingbrush_tracker". setInteraction and removeInteraction change the map and
 * mark the state dirty through method_80 so that it gets written out. method_75 stores each
 * position as its packed long in decimal string form, and readNbt parses those keys back into
 * positions. getServerState always fetches the state from the field_25179 world's manager, so
 * every caller shares one map whatever world the block is in.
 */
package com.calretix.glowingbrush.state;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class BlockTrackerState extends class_18 {
    private final Map<class_2338, UUID> blockInteractions = new HashMap<>();

    public void setInteraction(class_2338 pos, UUID playerUuid) {
        // A second call for the same position replaces the earlier UUID.
        blockInteractions.put(pos.method_10062(), playerUuid);
        this.method_80(); // inform world save
    }

    public UUID getInteraction(class_2338 pos) {
        // Returns null when no player is recorded for pos.
        return blockInteractions.get(pos);
    }

    public void removeInteraction(class_2338 pos) {
        // The state is only marked dirty when an entry really existed, so removing an absent
        // position triggers no extra save.
        if (blockInteractions.containsKey(pos)) {
            blockInteractions.remove(pos);
            this.method_80();
        }
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2487 interactionsNbt = new class_2487();
        blockInteractions.forEach((pos, uuid) -> {
            // The NBT key is the position's packed long written as a decimal string, which readNbt
            // turns back into a position with Long.parseLong and method_10092.
            interactionsNbt.method_25927(String.valueOf(pos.method_10063()), uuid);
        });
        nbt.method_10566("interactions", interactionsNbt);
        return nbt;
    }

    public static BlockTrackerState readNbt(class_2487 nbt, class_7225.class_7874 registries) {
        BlockTrackerState state = new BlockTrackerState();
        class_2487 interactionsNbt = nbt.method_10562("interactions");
        for (String key : interactionsNbt.method_10541()) {
            class_2338 pos = class_2338.method_10092(Long.parseLong(key));
            UUID uuid = interactionsNbt.method_25926(key);
            state.blockInteractions.put(pos, uuid);
        }
        return state;
    }

    public static BlockTrackerState getServerState(MinecraftServer server) {
        class_26 persistentStateManager = server.method_3847(class_1937.field_25179).method_17983();
        // The factory supplies the no-argument constructor for a fresh state and readNbt for saved
        // data, and its third argument is passed as null.
        return persistentStateManager.method_17924(
                new class_18.class_8645<>(
                        BlockTrackerState::new,
                        BlockTrackerState::readNbt,
                        null),
                "glowingbrush_tracker");
    }
}
