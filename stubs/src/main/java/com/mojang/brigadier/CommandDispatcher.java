// Stand-in for brigadier's CommandDispatcher: registered command trees, and running an input
// through them.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	/**
	 * A second root with the same literal is kept beside the first instead of being merged as
	 * brigadier does, and the earlier one is tried first.
	 */
	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
		return command;
	}

	public List<String> getRootNames() {
		return roots.stream().map(LiteralArgumentBuilder::getLiteral).toList();
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Command<S> command = find(roots, input, source);
		if (command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return command.run(new CommandContext<>(source, input));
	}

	private Command<S> find(List<? extends ArgumentBuilder<S, ?>> nodes, String input, S source) {
		for (ArgumentBuilder<S, ?> node : nodes) {
			int length = node.canUse(source) ? node.match(input) : -1;
			if (length < 0)
				continue;
			String rest = input.substring(length).stripLeading();
			if (rest.isEmpty())
				return node.getCommand();
			Command<S> command = find(node.getArguments(), rest, source);
			if (command != null)
				return command;
		}
		return null;
	}
}
