package com.calretix.glowingbrush;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;

class GlowingBrushTest {
	static final String SETUP = "join Alice 2\njoin Bob\njoin Carol\nsetblock 1 64 0 minecraft:oak_door\nAlice give glowingbrush:glowing_brush\nAlice look 1 64 0\n";
	static final String SCAN = SETUP + "Bob use 1 64 0\nAlice use 1 64 0\n";

	// runs the console; expected lines in order, none marked "!"
	static void check(String console, String... expected) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(console.getBytes()));
		System.setOut(new PrintStream(printed, true));
		// System.out is already the capture stream at this point, so anything written to stderr is
		// captured as well.
		System.setErr(System.out);
		try {
			assertDoesNotThrow(() -> Launcher.main(new String[0]));
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		int at = 0;
		for (String line : expected) {
			// A negated line is searched for in the whole output and does not move at.
			if (line.startsWith("!")) assertFalse(text.contains(line.substring(1)), text + line);
			else assertTrue((at = text.indexOf(line, at) + 1) > 0, text + line);
		}
	}

	@Test void start() { check("", "Glowing Brush mod initialized!", "Tools tab: glowingbrush:glowing_brush"); }

	@Test void rightClickLeavesTrace() { check(SETUP + "Alice use 1 64 0\nAlice tooltip\nBob use 1 64 0\nAlice use 1 64 0\nAlice interact Bob", "no_traces", "Bob gets"); }

	@Test void scan() { check(SCAN, "10 minecraft:glow particles at 1.5 65.1 0.5", "to Alice: item.glowingbrush.scanned"); }

	/**
	 * The test expects 63 uses to show 63/64 in the tooltip and the 64th use to break the brush.
	 */
	@Test void breaksAfter64Uses() { check(SETUP + "Alice use 1 64 0\n".repeat(63) + "Alice tooltip\nAlice use 1 64 0", "63/64", "Alice's glowingbrush:glowing_brush breaks"); }

	@Test void checkPlayer() {
		// The embedded newline requires the squid-ink line to come directly before the glow
		// particle line.
		check(SETUP + "Bob use 1 64 0\nAlice interact Bob\nAlice use 1 64 0\nAlice interact Carol\nAlice interact Bob",
				"glow_squid_ink particles at 0.0 65.0 0.0\n10 minecraft:glow particles", "no_match", "squid_ink", "Bob gets minecraft:glowing for 200 ticks", ".match", "!Carol gets");
	}

	@Test void sneakAttackChecksSelf() {
		check(SCAN + "Alice sneak on\nAlice attack Bob\nBob attack Alice\nAlice sneak off\nAlice attack Carol", "no_match", "Bob attacks Alice", "Alice attacks Carol", "!gets", "!Alice attacks Bob");
	}

	@Test void tooltip() { check(SCAN + "Alice tooltip\nsetblock 2 64 0 stone\nAlice use 2 64 0\nAlice tooltip", "[minecraft:oak_door, 1 64 0]", "[minecraft:stone, item.glowingbrush.no_traces]"); }

	@Test void glowOnOff() {
		// Bob joined at level 0 and is expected to get the dispatcher error for both of his
		// commands.
		check(SETUP + "Bob use 1 64 0\nBob /glow off\nBob /uncheck\nAlice /glow off\nAlice use 1 64 0\nAlice interact Bob\nAlice /glow on\nAlice use 1 64 0",
				"error: Unknown", "error: Unknown", "disabled\nto Alice: Glowing Brushes enabled", "scanned", "!to Bob");
	}

	@Test void uncheckWithinReach() {
		// The stone's centre is about 9.58 from 0 65.62 0, where the stub's look check measures
		// from, and 0, 64, 9 must never be cleared.
		check(SCAN + "setblock 0 64 9 stone\nBob use 0 64 9\nAlice /uncheck\nAlice use 1 64 0\nAlice tooltip\nBob use 1 64 0\nAlice /glow uncheck\nAlice look 0 64 9\nAlice /uncheck",
				"cleared from block at 1, 64, 0", "no_traces", "cleared from block at 1, 64, 0", "!0, 64, 9");
	}

	@Test void address() { check(SCAN + "Alice /glow address Dave\nAlice /glow address Carol\nAlice use 1 64 0\nAlice interact Carol", "No player was found", "redirected to Carol", "Carol gets"); }

	@Test void ignoreList() {
		check(SETUP + "Alice /glow unchecked add Bob\nBob use 1 64 0\nAlice use 1 64 0\nAlice tooltip\nAlice /glow unchecked remove Bob\nBob use 1 64 0\nAlice use 1 64 0\nAlice tooltip", "Added Bob", "no_traces", "Removed Bob", "1 64 0]");
	}

	@Test void restart() { check(SCAN + "restart\nAlice use 1 64 0\nAlice tooltip", "1 64 0]"); }
}
