// Stand-in for Minecraft's CommandSource: who receives a command's messages.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = message -> { // NULL
	};

	void sendMessage(Component message);
}
