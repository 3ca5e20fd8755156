// The stand-in's mod loader, doing what FML does for one mod: it finds the mod by its
// META-INF/mods.toml, scans the mod's classes for @Mod and @Mod.EventBusSubscriber, builds the mod,
// and fires the mod-bus events (registries, capabilities, attributes, setup, renderers).
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fmlclient.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"");
	private static final IEventBus MOD_BUS = new EventBus();
	private static String activeNamespace = "minecraft";
	private static List<String> report;

	/**
	 * The namespace that registry names without one take: the mod's while it loads.
	 */
	public static String activeNamespace() {
		return activeNamespace;
	}

	/**
	 * Loads the mod once per run, as the game does at start, and returns what was loaded.
	 */
	public static synchronized List<String> load() {
		if (report != null)
			return report;
		// Vanilla content exists before any mod loads.
		Items.AIR.getRegistryName();
		Blocks.f_50080_.asItem();
		try {
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			String modId;
			try (InputStream in = toml.openStream()) {
				Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				if (!matcher.find())
					throw new IllegalStateException("No modId in " + toml);
				modId = matcher.group(1);
			}
			List<String> lines = new ArrayList<>();
			Class<?> modClass = null;
			int subscribers = 0;
			for (String name : classNames(toml)) {
				Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					modClass = type;
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// A class is registered only if its dist list includes CLIENT, as on a client
				// where FML leaves out subscribers limited to the dedicated server; loading as a
				// dedicated server is not imitated.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT) && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
					subscribers++;
				}
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class next to " + toml);
			activeNamespace = modId;
			modClass.getConstructor().newInstance();
			lines.add("loaded mod " + modId + " (" + modClass.getName() + ") with " + subscribers + " event subscribers");
			// Only the item, entity type and menu type registries get a Register event here, with
			// none for blocks; FML fires one for each registry, with blocks before items.
			fireRegistry(Item.class, ForgeRegistries.ITEMS);
			fireRegistry(EntityType.class, ForgeRegistries.ENTITIES);
			fireRegistry(MenuType.class, ForgeRegistries.CONTAINERS);
			MOD_BUS.post(new RegisterCapabilitiesEvent());
			MOD_BUS.post(new EntityAttributeCreationEvent());
			MOD_BUS.post(new FMLCommonSetupEvent());
			// Each collected renderer provider is created right away with an empty context,
			// whereas in Forge the game's entity render dispatcher creates them later, when
			// resources load.
			EntityRenderersEvent.RegisterRenderers renderers = MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
			for (EntityRendererProvider<?> provider : renderers.getProviders().values())
				provider.create(new EntityRendererProvider.Context());
			MOD_BUS.post(new FMLClientSetupEvent());
			activeNamespace = "minecraft";
			lines.add("items: " + names(ForgeRegistries.ITEMS, modId));
			lines.add("entity types: " + names(ForgeRegistries.ENTITIES, modId) + " (renderers: " + renderers.getProviders().size() + ")");
			lines.add("menu types: " + ForgeRegistries.CONTAINERS.getValues().stream().filter(t -> t.getRegistryName().getNamespace().equals(modId)).count() + ", with a screen: "
					+ ForgeRegistries.CONTAINERS.getValues().stream().filter(MenuScreens::hasScreen).count());
			lines.add("key mappings: " + ClientRegistry.getKeyMappings().stream().map(k -> k.getName() + " (key " + k.getKey().m_84873_() + ")").toList());
			report = List.copyOf(lines);
			return report;
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void fireRegistry(Class<?> type, IForgeRegistry<?> registry) {
		MOD_BUS.post(new RegistryEvent.Register(type, registry));
	}

	private static <V extends ForgeRegistryEntry<V>> List<String> names(IForgeRegistry<V> registry, String namespace) {
		return registry.getValues().stream().map(ForgeRegistryEntry::getRegistryName).filter(n -> n.getNamespace().equals(namespace)).map(Object::toString).toList();
	}

	/**
	 * The classes in the folder or jar that holds the mods.toml.
	 */
	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		if (toml.getProtocol().equals("jar")) {
			try (var jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				return jar.stream().map(JarEntry::getName).filter(n -> n.endsWith(".class")).map(ModLoader::className).toList();
			}
		}
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(root::relativize).map(Path::toString).filter(n -> n.endsWith(".class")).map(ModLoader::className).toList();
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	private static String className(String file) {
		return file.substring(0, file.length() - ".class".length()).replace('/', '.').replace('\\', '.');
	}
}
