/*
 * Builds an operator-only /glow command tree with Brigadier, plus a standalone /uncheck alias. The
 * on and off branches flip the global switch that the brush checks before it acts. The uncheck and
 * address branches raycast up to 5 blocks from the running player and then clear or overwrite the
 * player stored for the targeted block in the server-wide tracker state. The unchecked add and
 * remove branches edit the ignore set, and every branch returns 1 even when nothing was targeted.
 */
package com.calretix.glowingbrush.command;

import com.calretix.glowingbrush.GlowingBrush;
import com.calretix.glowingbrush.state.BlockTrackerState;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

public class GlowCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The permission level 2 requirement sits on the root node, so every subcommand under it
        // is gated by it too.
        dispatcher.register(class_2170.method_9247("glow")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("on")
                        .executes(context -> {
                            GlowingBrush.setEnabled(true);
                            // Passing true also broadcasts this feedback to other operators.
                            context.getSource().method_9226(() -> class_2561.method_43470("Glowing Brushes enabled"), true);
                            return 1;
                        }))
                .then(class_2170.method_9247("off")
                        .executes(context -> {
                            GlowingBrush.setEnabled(false);
                            context.getSource().method_9226(() -> class_2561.method_43470("Glowing Brushes disabled"), true);
                            return 1;
                        }))
                .then(class_2170.method_9247("uncheck")
                        .executes(context -> {
                            // Throws when the source is not a player, so running this from the
                            // console fails with an error before any raycast.
                            class_3222 player = context.getSource().method_9207();
                            // Casts 5 blocks along the player's look direction and ignores fluids;
                            // a tick delta of 0 uses the current position rather than an
                            // interpolated one.
                            class_239 hit = player.method_5745(5.0, 0.0F, false);
                            // A miss sends no feedback but still returns 1.
                            if (hit.method_17783() == class_239.class_240.field_1332) {
                                class_2338 pos = ((class_3965) hit).method_17777();
                                // Clears the tracker entry for the exact block position looked at,
                                // through the tracker state owned by the server.
                                BlockTrackerState.getServerState(context.getSource().method_9211()).removeInteraction(pos);
                                context.getSource().method_9226(() -> class_2561.method_43470("Traces cleared from block at " + pos.method_23854()), true);
                            }
                            return 1;
                        }))
                .then(class_2170.method_9247("address")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .executes(context -> {
                                    class_3222 player = context.getSource().method_9207();
                                    // The selector must resolve to exactly one player, otherwise
                                    // argument parsing throws and the command fails.
                                    class_3222 target = class_2186.method_9315(context, "player");
                                    class_239 hit = player.method_5745(5.0, 0.0F, false);
                                    if (hit.method_17783() == class_239.class_240.field_1332) {
                                        class_2338 pos = ((class_3965) hit).method_17777();
                                        // Stores the target's UUID for this block; the brush reads
                                        // the tracker by the same position, so its next scan there
                                        // records this player.
                                        BlockTrackerState.getServerState(context.getSource().method_9211()).setInteraction(pos, target.method_5667());
                                        context.getSource().method_9226(() -> class_2561.method_43470("Block traces redirected to " + target.method_5477().getString()), true);
                                    }
                                    return 1;
                                })))
                .then(class_2170.method_9247("unchecked")
                        .then(class_2170.method_9247("add")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .executes(context -> {
                                            class_3222 target = class_2186.method_9315(context, "player");
                                            // Adding a player who is already ignored changes
                                            // nothing but still reports success.
                                            GlowingBrush.addIgnored(target.method_5667());
                                            context.getSource().method_9226(() -> class_2561.method_43470("Added " + target.method_5477().getString() + " to ignore list"), true);
                                            return 1;
                                        })))
                        .then(class_2170.method_9247("remove")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .executes(context -> {
                                            class_3222 target = class_2186.method_9315(context, "player");
                                            // Removing a player who is not on the list likewise
                                            // reports success.
                                            GlowingBrush.removeIgnored(target.method_5667());
                                            context.getSource().method_9226(() -> class_2561.method_43470("Removed " + target.method_5477().getString() + " from ignore list"), true);
                                            return 1;
                                        })))));

        // Top level 'uncheck' shortcut
        dispatcher.register(class_2170.method_9247("uncheck")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    // Repeats the body of /glow uncheck, so a change to one should be mirrored in
                    // the other to keep both spellings alike.
                    class_3222 player = context.getSource().method_9207();
                    class_239 hit = player.method_5745(5.0, 0.0F, false);
                    if (hit.method_17783() == class_239.class_240.field_1332) {
                        class_2338 pos = ((class_3965) hit).method_17777();
                        BlockTrackerState.getServerState(context.getSource().method_9211()).removeInteraction(pos);
                        context.getSource().method_9226(() -> class_2561.method_43470("Traces cleared from block at " + pos.method_23854()), true);
                    }
                    return 1;
                }));
    }
}
