// Stand-in for Brigadier's literal and argument nodes; an argument is one word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
	private final String name;
	private final boolean argument;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	private Command<S> command;
	public ArgumentBuilder(String name, boolean argument) { this.name = name; this.argument = argument; }
	public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
	public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

	public int run(String[] words, int next, S source, Map<String, String> arguments) throws CommandSyntaxException {
		if (next == words.length) {
			if (command != null) return command.run(new CommandContext<>(source, arguments));
		} else for (ArgumentBuilder<S> child : children) {
			// The first child that passes wins, with no backtracking; Brigadier weighs every
			// matching branch.
			if (child.requirement.test(source) && (child.argument || child.name.equals(words[next]))) {
				if (child.argument) arguments.put(child.name, words[next]);
				return child.run(words, next + 1, source, arguments);
			}
		}
		throw new CommandSyntaxException("Unknown or incomplete command");
	}
}
