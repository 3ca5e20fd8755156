// The stand-in's renderer: drawing goes into a text frame, one line per text or image, at its
// position on the screen. An image whose texture is not on the classpath is marked missing.
package host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Frame {
	private static List<String> lines;

	public static void begin() {
		lines = new ArrayList<>();
	}

	public static List<String> end() {
		List<String> drawn = lines;
		lines = null;
		return drawn;
	}

	public static void text(String text, float x, float y) {
		if (lines != null)
			lines.add("text \"" + text + "\" at " + (int) x + "," + (int) y);
	}

	public static void image(ResourceLocation texture, int x, int y, int width, int height) {
		if (lines != null)
			lines.add("image " + texture + " at " + x + "," + y + " size " + width + "x" + height + (exists(texture) ? "" : " (missing texture)"));
	}

	public static boolean exists(ResourceLocation texture) {
		return texture != null && Frame.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
	}
}
