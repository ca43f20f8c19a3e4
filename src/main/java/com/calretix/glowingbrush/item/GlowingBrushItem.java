/*
 * A brush item that, on the server and while the global switch is on, scans a clicked block and
 * stores the result on the stack, then compares that result with a player it is used on. A scan
 * writes the block id, its coordinates and, when the tracker holds a player UUID for that
 * position, that UUID into the stack's custom data. Using the brush on a player reads that UUID
 * back and makes the player glow for 10 seconds on a match. Each scan and each check costs one
 * durability, and the tooltip renders the stored data.
 */
package com.calretix.glowingbrush.item;

import com.calretix.glowingbrush.GlowingBrush;
import com.calretix.glowingbrush.state.BlockTrackerState;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.class_8162;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class GlowingBrushItem extends class_8162 {

    public GlowingBrushItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // On the client, or while the switch is off, this returns PASS, so the data write and the
        // wear happen once, on the server.
        if (world.field_9236 || !GlowingBrush.isEnabled()) return class_1269.field_5811;

        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_1799 stack = context.method_8041();
        class_1657 user = context.method_8036();

        BlockTrackerState trackerState = BlockTrackerState.getServerState(world.method_8503());
        // A null result means no player is stored for this position.
        UUID lastPlayer = trackerState.getInteraction(pos);

        // A fresh compound is built for each scan and replaces any earlier one, so a stack only
        // remembers the last block it scanned.
        class_2487 nbt = new class_2487();
        nbt.method_10582("TargetBlockId", class_7923.field_41175.method_10221(state.method_26204()).toString());
        nbt.method_10569("X", pos.method_10263());
        nbt.method_10569("Y", pos.method_10264());
        nbt.method_10569("Z", pos.method_10260());

        // HasTraces mirrors whether LastPlayer is present; the tooltip reads the flag, while
        // checkPlayer reads the UUID key.
        if (lastPlayer != null) {
            nbt.method_25927("LastPlayer", lastPlayer);
            nbt.method_10556("HasTraces", true);
        } else {
            nbt.method_10556("HasTraces", false);
        }

        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        // Costs one durability; the hand is mapped to its equipment slot so the break callback
        // targets the right hand when durability runs out.
        stack.method_7970(1, user, class_1309.method_56079(context.method_20287()));

        if (world instanceof class_3218 serverWorld) {
            // Ten particles just above the block: +0.5 centres x and z, +1.1 lifts them over a
            // full block's top, with 0.2 spread per axis and speed 0.05.
            serverWorld.method_14199(class_2398.field_28479, pos.method_10263() + 0.5, pos.method_10264() + 1.1, pos.method_10260() + 0.5, 10, 0.2, 0.2, 0.2, 0.05);
        }

        // Passing true shows the message on the action bar instead of in chat.
        user.method_7353(class_2561.method_43471("item.glowingbrush.scanned").method_27692(class_124.field_1060), true);

        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Only players can be checked; other entities, the client side and the disabled switch all
        // pass and leave the stack untouched.
        if (user.method_37908().field_9236 || !(entity instanceof class_1657 targetPlayer) || !GlowingBrush.isEnabled()) return class_1269.field_5811;
        checkPlayer(stack, user, targetPlayer, hand);
        return class_1269.field_5812;
    }

    /**
     * Does not itself test the side or the switch; the caller shown here checks both first.
     */
    public void checkPlayer(class_1799 stack, class_1657 user, class_1657 targetPlayer, class_1268 hand) {
        class_9279 component = stack.method_57824(class_9334.field_49628);
        boolean match = false;
        if (component != null) {
            class_2487 nbt = component.method_57461();
            // A stack with no LastPlayer, whether never used or scanned on a block without traces,
            // sends no message and only shows the miss particles and takes wear.
            if (nbt.method_10545("LastPlayer")) {
                UUID lastPlayerUuid = nbt.method_25926("LastPlayer");
                if (targetPlayer.method_5667().equals(lastPlayerUuid)) {
                    // 200 ticks is 10 seconds at 20 ticks per second, and amplifier 0 is the first
                    // effect level.
                    targetPlayer.method_6092(new class_1293(class_1294.field_5912, 200, 0));
                    user.method_7353(class_2561.method_43471("item.glowingbrush.match").method_27692(class_124.field_1065), true);
                    match = true;
                } else {
                    user.method_7353(class_2561.method_43471("item.glowingbrush.no_match").method_27692(class_124.field_1061), true);
                }
            }
        }
        class_1937 world = user.method_37908();
        if (world instanceof class_3218 serverWorld) {
            // The particle type follows the match result, so the outcome is visible even when no
            // message was sent; +1.0 raises the burst to mid-body.
            serverWorld.method_14199(match ? class_2398.field_28479 : class_2398.field_28478,
                targetPlayer.method_23317(), targetPlayer.method_23318() + 1.0, targetPlayer.method_23321(),
                15, 0.3, 0.5, 0.3, 0.05);
        }
        // Wear applies on every check, whether it matched or not, and even when the stack holds no
        // scan.
        stack.method_7970(1, user, class_1309.method_56079(hand));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        class_9279 component = stack.method_57824(class_9334.field_49628);
        if (component != null) {
            class_2487 nbt = component.method_57461();
            // A missing key reads as an empty string here, so custom data without TargetBlockId is
            // treated as no scan.
            String blockId = nbt.method_10558("TargetBlockId");
            if (!blockId.isEmpty()) {
                tooltip.add(class_2561.method_43470(blockId).method_27692(class_124.field_1080));
                // Coordinates appear only when traces were recorded; a scan of an untracked block
                // shows its id followed by the no-traces line.
                if (nbt.method_10577("HasTraces")) {
                    int x = nbt.method_10550("X");
                    int y = nbt.method_10550("Y");
                    int z = nbt.method_10550("Z");
                    tooltip.add(class_2561.method_43470(x + " " + y + " " + z).method_27692(class_124.field_1054));
                } else {
                    tooltip.add(class_2561.method_43471("item.glowingbrush.no_traces").method_27692(class_124.field_1061));
                }
            } else {
                tooltip.add(class_2561.method_43471("item.glowingbrush.no_traces").method_27692(class_124.field_1061));
            }
        } else {
            tooltip.add(class_2561.method_43471("item.glowingbrush.no_traces").method_27692(class_124.field_1061));
        }
        // Called last, so the parent's tooltip lines follow the scan lines.
        super.method_7851(stack, context, tooltip, type);
    }
}
