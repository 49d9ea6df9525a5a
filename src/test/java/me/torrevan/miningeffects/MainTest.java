/*
 * Tests the plug-in end to end through Server: start optionally writes the owner's config.yml
 * under a fresh plugins folder, registers the Protection listener, then loads the plug-in named by
 * plugin.yml. type feeds one console line and returns the lines it produced, and yaml parses a
 * file into maps so configs can be compared. start must run before any type call.
 */
package me.torrevan.miningeffects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.FieldSource;
import org.yaml.snakeyaml.Yaml;

/** Runs the plug-in as the stand-in server loads it from plugin.yml, on a temporary plugins folder. */
class MainTest {
	/**
	 * Each name, upper-cased with "_ORE" added, is a Material constant ("Lapis" gives LAPIS_ORE)
	 * and also the ore's key under Ores in config.yml.
	 */
	private static final String[] ORES = { "Coal", "Iron", "Gold", "Redstone", "Lapis", "Diamond", "Emerald" };
	/**
	 * Offsets from the block's corner where the ten effects are expected, in this order; at block
	 * 10 64 -3 the first gives "10.5 65.0 -2.5".
	 */
	private static final double[][] POINTS = { { 0.5, 1, 0.5 }, { 0.4, 0.9, 0.6 }, { 0.7, 0.8, 0.2 }, { 0.2, 0.7, 0.7 },
			{ 0.3, 0.6, 0.8 }, { 0.1, 0.5, 0.9 }, { 0.6, 0.4, 0.4 }, { 0.9, 0.3, 0.1 }, { 0.5, 0.3, 0 }, { 0.4, 0.5, 0 } };

	/**
	 * A new empty folder for each test, so no config.yml carries over between tests.
	 */
	@TempDir
	File plugins;
	final Server server = new Server();
	final Protection protection = new Protection();

	/** A protection plug-in, loaded before this one, that cancels every break while it guards. */
	public static class Protection implements Listener {
		/**
		 * False by default, so breaks reach the plug-in until a test sets it.
		 */
		boolean guarding;

		@EventHandler
		public void onBreak(BlockBreakEvent e) {
			e.setCancelled(guarding);
		}
	}

	/**
	 * The folder name must match the name in plugin.yml, since Server.load builds the data folder
	 * from it.
	 */
	File configFile() {
		return new File(plugins, "MiningEffects/config.yml");
	}

	/** Starts the plug-in, after writing the owner's config.yml when one is given. */
	void start(String ownersConfig) throws Exception {
		// With null no file is written, so the plug-in starts from its bundled defaults alone.
		if (ownersConfig != null) {
			configFile().getParentFile().mkdirs();
			Files.writeString(configFile().toPath(), ownersConfig);
		}
		// Registered before load so its handler runs before the plug-in's handlers, because
		// callEvent keeps registration order.
		server.getPluginManager().registerEvents(protection, null);
		server.load(plugins);
	}

	List<String> type(String line) {
		// Returns the shared live list, which the next call clears, so compare the result before
		// typing again.
		server.shown.clear();
		server.type(line);
		return server.shown;
	}

	static Map<String, Object> yaml(File file) throws IOException {
		try (FileInputStream in = new FileInputStream(file)) {
			return new Yaml().load(in);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void startWritesTheDefaultsAndKeepsTheOwnersValues() throws Exception {
		// Only Coal's Message is set, so the test shows that the missing keys are added while this
		// one value is kept.
		start("Ores:\n  Coal:\n    Message: '&1mine'\n");
		Map<String, Object> expected = yaml(new File("src/main/resources/config.yml"));
		((Map<String, Object>) ((Map<String, Object>) expected.get("Ores")).get("Coal")).put("Message", "&1mine");
		assertEquals(expected, yaml(configFile()));
	}

	/** Every other ore is switched off and names no Effect, so each ore must use its own handler and keys. */
	@ParameterizedTest
	@FieldSource("ORES")
	void breakingAnOreInAnEnabledWorldPlaysItsEffectAtTenPointsAndSendsItsMessageUnlessCancelled(String ore) throws Exception {
		StringBuilder config = new StringBuilder("Ores:\n");
		for (String other : ORES) {
			if (!other.equals(ore)) {
				config.append("  " + other + ": {Effect-Enabled: false, Effect: NONE, Message-Enabled: false}\n");
			}
		}
		start(config.toString());
		// Read back from the written file, so the expected effect and message follow the bundled
		// defaults.
		@SuppressWarnings("unchecked")
		Map<String, String> settings = (Map<String, String>) ((Map<String, Object>) yaml(configFile()).get("Ores")).get(ore);
		List<String> expected = new ArrayList<>();
		for (double[] point : POINTS) {
			expected.add("effect " + settings.get("Effect") + " " + (10 + point[0]) + " " + (64 + point[1]) + " " + (-3 + point[2]));
		}
		expected.add("player: " + ChatColor.translateAlternateColorCodes('&', settings.get("Message")));
		assertEquals(expected, type("break world " + ore.toUpperCase() + "_ORE 10 64 -3"));
		// Expects no output, so the defaults must not enable world_nether.
		assertEquals(List.of(), type("break world_nether " + ore.toUpperCase() + "_ORE 10 64 -3"));
		// Protection now cancels first, so the empty result shows that the plug-in's handler skips
		// cancelled breaks.
		protection.guarding = true;
		assertEquals(List.of(), type("break world " + ore.toUpperCase() + "_ORE 10 64 -3"));
	}

	@Test
	void theMessageArrivesWithItsColourCodesTranslated() throws Exception {
		start(null);
		List<String> shown = type("break world COAL_ORE 0 0 0");
		assertEquals("player: \u00A78You found \u00A7lcoal\u00A78!", shown.get(shown.size() - 1));
	}

	@Test
	void onlyOresEnabledEffectsAndValidEffectNamesPlay() throws Exception {
		// Iron's "Smoke" differs in case from SMOKE, so Effect.valueOf throws and PluginManager
		// reports it; Coal still sends its message.
		start("Ores:\n  Coal:\n    Effect-Enabled: false\n  Iron:\n    Effect: Smoke\n");
		assertEquals(List.of(), type("break world STONE 0 0 0"));
		assertEquals(List.of("player: \u00A78You found \u00A7lcoal\u00A78!"), type("break world COAL_ORE 0 0 0"));
		assertEquals(List.of("Could not pass BlockBreakEvent to onIronOreBreak: java.lang.IllegalArgumentException: "
				+ "No enum constant org.bukkit.Effect.Smoke"), type("break world IRON_ORE 0 0 0"));
	}

	@Test
	void theCommandChecksPermissionsAndArgumentsAndReloads() throws Exception {
		start(null);
		String noPerm = "\u00A7cYou do not have permission to do that.";
		assertEquals(List.of("player: " + noPerm), type("/miningeffects a b"));
		// The console passes every permission check, so a wrong argument count gets the usage
		// line, while the single unknown argument "other" gets no reply at all.
		assertEquals(List.of("console: \u00A7eUsage: /miningeffects reload"), type("miningeffects"));
		assertEquals(List.of("console: \u00A7eUsage: /miningeffects reload"), type("miningeffects reload now"));
		assertEquals(List.of(), type("miningeffects other"));
		// miningeffects.use alone still gets the refusal, so reloading needs some other
		// permission.
		server.playerPermissions.add("miningeffects.use");
		assertEquals(List.of("player: " + noPerm), type("/miningeffects reload"));
		// The message after reload comes from this new file, which proves that reload reads the
		// disk again.
		Files.writeString(configFile().toPath(), "Messages:\n  Reloaded: '&2Edited'\n");
		assertEquals(List.of("console: \u00A72Edited"), type("miningeffects reload"));
	}
}
