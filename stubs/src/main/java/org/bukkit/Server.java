// Stand-in for the Bukkit server, which no registry here serves: it loads the plug-in from plugin.yml,
// then takes block breaks and commands typed at its console, and shows the effects and messages as lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** Each effect played, message received and handler failure, a line each, in order. */
	public final List<String> shown = new ArrayList<>();
	/** The player's permissions: none, as a player who is not an operator. */
	public final Set<String> playerPermissions = new HashSet<>();
	private final PluginManager pluginManager = new PluginManager(shown);
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private Player player = new Player(new Location(world("world"), 0, 64, 0), shown, playerPermissions);
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			shown.add("console: " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.type(line);
			} catch (RuntimeException e) {
				server.shown.add(e.toString());
			}
			server.shown.forEach(System.out::println);
			server.shown.clear();
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	private World world(String name) {
		return worlds.computeIfAbsent(name, key -> new World(key, shown));
	}

	/** Creates the plug-in that plugin.yml names, with its data folder under pluginsFolder, and enables it. */
	public void load(File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		if (description.get("commands") instanceof Map<?, ?> declared) {
			declared.keySet().forEach(name -> commands.put(name.toString().toLowerCase(), plugin));
		}
		plugin.onEnable();
	}

	/**
	 * One console line: "break WORLD MATERIAL X Y Z" (the player, standing in WORLD, breaks a block),
	 * "/LABEL ARGS..." (the player types a command) or "LABEL ARGS..." (the console types it).
	 */
	public void type(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("break")) {
			Block block = new Block(Material.valueOf(words[2]), world(words[1]),
					Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]));
			player = new Player(block.getLocation(), shown, playerPermissions);
			pluginManager.callEvent(new BlockBreakEvent(block, player));
			return;
		}
		CommandSender sender = words[0].startsWith("/") ? player : console;
		String label = sender == player ? words[0].substring(1) : words[0];
		String name = label.toLowerCase();
		JavaPlugin plugin = commands.get(name);
		if (plugin == null) {
			sender.sendMessage("Unknown command");
		} else {
			plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
