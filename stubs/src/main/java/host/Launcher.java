// The stand-in's launcher: loads the mod into the integrated game and reads typed lines from
// standard input, printing what the game shows. "help" lists the lines it understands.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.Item;

public class Launcher {
	private static final List<String> HELP = List.of(
			"/<command>              run a command as the player",
			"give <item> [count]     give the player items",
			"use                     right-click with the held item",
			"interact                right-click the nearest entity",
			"screen                  draw the open screen",
			"click <button>          press a button of the open screen",
			"type <box> <text>       type into a box of the open screen",
			"put <slot> <item> <n>   put items from the inventory into a slot of the open menu",
			"key <name>              press a key: " + Game.KEYS.keySet(),
			"tick [n]                let n game ticks pass (default 1)",
			"hud                     draw the in-game overlay",
			"inv                     list the inventory",
			"entities                list the entities near the player",
			"time <ticks>            set the day time (0 to 23999)",
			"weather clear|rain|thunder",
			"dim overworld|nether    move the player to a dimension",
			"open <menu>             open a registered menu (operator tool)",
			"quit");

	public static void main(String[] args) throws IOException {
		Game game = new Game();
		print(game.takeOutput());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			try {
				print(run(game, line.trim()));
			} catch (RuntimeException e) {
				print(game.takeOutput());
				System.out.println("! " + (e.getMessage() == null ? e.toString() : e.getMessage()));
			}
		}
	}

	static List<String> run(Game game, String line) {
		if (line.startsWith("/")) {
			game.command(line.substring(1));
			return game.takeOutput();
		}
		String[] words = line.split("\\s+", 3);
		List<String> shown = switch (words[0]) {
			case "help" -> HELP;
			case "give" -> {
				game.give(item(word(words, 1)), words.length > 2 ? number(words[2]) : 1);
				yield List.of();
			}
			case "use" -> {
				game.use();
				yield List.of();
			}
			case "interact" -> {
				game.interact();
				yield List.of();
			}
			case "screen" -> game.screen();
			case "click" -> {
				game.click(number(word(words, 1)));
				yield List.of();
			}
			case "type" -> {
				game.type(number(word(words, 1)), words.length > 2 ? words[2] : "");
				yield List.of();
			}
			case "put" -> {
				String[] rest = word(words, 2).split("\\s+");
				game.put(number(words[1]), item(rest[0]), rest.length > 1 ? number(rest[1]) : 1);
				yield List.of();
			}
			case "key" -> {
				game.key(word(words, 1));
				yield List.of();
			}
			case "tick" -> {
				game.tick(words.length > 1 ? number(words[1]) : 1);
				yield List.of();
			}
			case "hud" -> game.hud();
			case "inv" -> game.inventory();
			case "entities" -> {
				List<String> entities = game.nearbyEntities().stream().map(Object::toString).toList();
				yield entities.isEmpty() ? List.of("no entities nearby") : entities;
			}
			case "time" -> {
				game.setDayTime(number(word(words, 1)));
				yield List.of();
			}
			case "weather" -> {
				String weather = word(words, 1);
				if (!List.of("clear", "rain", "thunder").contains(weather))
					throw new IllegalArgumentException("weather: clear, rain or thunder");
				game.setWeather(!weather.equals("clear"), weather.equals("thunder"));
				yield List.of();
			}
			case "dim" -> {
				game.setDimension(word(words, 1));
				yield List.of();
			}
			case "open" -> {
				game.open(word(words, 1));
				yield List.of();
			}
			default -> throw new IllegalArgumentException("unknown line; type help");
		};
		List<String> output = game.takeOutput();
		return Stream.concat(output.stream(), shown.stream()).toList();
	}

	private static String word(String[] words, int index) {
		if (words.length <= index)
			throw new IllegalArgumentException("missing argument; type help");
		return words[index];
	}

	private static int number(String text) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("not a number: " + text);
		}
	}

	private static Item item(String name) {
		return Game.item(name).orElseThrow(() -> new IllegalArgumentException("unknown item " + name));
	}

	private static void print(List<String> lines) {
		lines.forEach(System.out::println);
	}
}
