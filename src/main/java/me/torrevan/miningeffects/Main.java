/*
 * Shows a visual effect around a broken ore block and sends the breaking player a chat message,
 * with both controlled per ore by the plugin configuration. onEnable merges default settings into
 * the saved config and registers this class as its own event listener. Every uncancelled
 * BlockBreakEvent then passes through the seven ore handlers. Each handler looks up its
 * Ores.<Name> keys and the shared Enabled-Worlds list from the live config on every break, so
 * nothing is cached between events. The miningeffects command reloads that config from disk, which
 * changes handler behaviour from the next break onward.
 */
package me.torrevan.miningeffects;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

//Class
public class Main extends JavaPlugin implements Listener {


	/**
	 * The config is prepared first and listeners are registered last, so no handler can run before
	 * the merged defaults are in place.
	 */
	public void onEnable() {
		// Copies any key that exists in the bundled default config but not in the loaded one into
		// the live config, leaving values the server owner already set unchanged.
		getConfig().options().copyDefaults(true);
		// Writes the merged result back to config.yml, so keys added by the defaults become
		// visible and editable on disk.
		saveConfig();
		// Registers every @EventHandler method of this object with this plugin as owner; without
		// this call none of the ore handlers would ever be invoked.
		this.getServer().getPluginManager().registerEvents(this, this);

	}

	//----------------------------------Ore Break------------------------------------------//
	@EventHandler(ignoreCancelled = true)
	public void onCoalOreBreak(BlockBreakEvent e) {
		// BlockBreakEvent is raised before the block is removed, so getType still reports the ore
		// rather than air.
		Block b = e.getBlock();
	    Material m = b.getType();
	    Player p = e.getPlayer();
	    // Every uncancelled break event reaches all seven handlers, and each one acts only on its own ore
	    // type. Adding an ore means adding a handler along with its own Ores.<Name> keys.
	    if(m.equals(Material.COAL_ORE)) {
	        // getBoolean yields false for a missing key, so an ore without an Effect-Enabled entry
	        // shows no effect.
	        if(getConfig().getBoolean("Ores.Coal.Effect-Enabled")) {
	            // The player's world name must equal an entry exactly, case included; a missing
	            // Enabled-Worlds list reads as empty, so nothing plays in any world.
	            if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	                // Offsets are added to the block's corner at its lowest x, y and z, so (0.5,
	                // 1, 0.5) is the centre of the top face, and the ten points scatter from there
	                // down to y 0.3. The configured name is matched to an Effect constant by exact
	                // enum name; a value matching no constant makes valueOf throw, and the handler
	                // stops before this first point is played. The data argument 1 is passed
	                // unchanged, and its meaning depends on the chosen effect.
	                p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 1, 0.5), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            // Each point calls getLocation() again rather than reusing one Location, since
	            // Location.add modifies and returns the Location it is called on; reusing one
	            // object would sum the offsets, so (0.5, 1, 0.5) then (0.4, 0.9, 0.6) would land
	            // at (0.9, 1.9, 1.1).
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.9, 0.6), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.7, 0.8, 0.2), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            // The world is taken from the player's location, while the position comes from the
	            // block.
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.2, 0.7, 0.7), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.3, 0.6, 0.8), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.1, 0.5, 0.9), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.6, 0.4, 0.4), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.9, 0.3, 0.1), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            // These last two points have a z offset of 0, placing them on the block's face
	            // toward negative z rather than inside the block.
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 0.3, 0), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.5, 0), Effect.valueOf(getConfig().getString("Ores.Coal.Effect")), 1);
	            }
	            }
	        // Message output is decided separately from the effect, so an ore can have a message
	        // with no effect or the reverse; that is why the world list is checked again here.
	        if(getConfig().getBoolean("Ores.Coal.Message-Enabled")) {
	        	if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	              // '&' followed by a colour or format code is converted into Minecraft's
	              // section-sign form, so "&aFound coal" arrives in green.
	              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Ores.Coal.Message")));
	        	}
	        }
	    }
	}
	
	
	/**
	 * Same steps as the coal handler, gated on IRON_ORE and the Ores.Iron keys; a change to
	 * offsets or checks has to be repeated in each of the seven handlers to keep them alike.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onIronOreBreak(BlockBreakEvent e) {
		Block b = e.getBlock();
	    Material m = b.getType();
	    Player p = e.getPlayer();
	    if(m.equals(Material.IRON_ORE)) {
	        if(getConfig().getBoolean("Ores.Iron.Effect-Enabled")) {
	            if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	                // The effect name is looked up and parsed again for every one of the ten
	                // points, so a config reload applies from the next break.
	                p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 1, 0.5), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.9, 0.6), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.7, 0.8, 0.2), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.2, 0.7, 0.7), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.3, 0.6, 0.8), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.1, 0.5, 0.9), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.6, 0.4, 0.4), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.9, 0.3, 0.1), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 0.3, 0), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.5, 0), Effect.valueOf(getConfig().getString("Ores.Iron.Effect")), 1);
	            }
	            }
	        if(getConfig().getBoolean("Ores.Iron.Message-Enabled")) {
	        	if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Ores.Iron.Message")));
	        	}
	        }
	    }
	}
	
	
	/**
	 * Gold follows the coal pattern with the Ores.Gold keys; only a block whose type is exactly
	 * GOLD_ORE reaches its effect and message.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onGoldOreBreak(BlockBreakEvent e) {
		Block b = e.getBlock();
	    Material m = b.getType();
	    Player p = e.getPlayer();
	    if(m.equals(Material.GOLD_ORE)) {
	        if(getConfig().getBoolean("Ores.Gold.Effect-Enabled")) {
	            if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	                p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 1, 0.5), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.9, 0.6), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.7, 0.8, 0.2), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.2, 0.7, 0.7), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.3, 0.6, 0.8), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.1, 0.5, 0.9), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.6, 0.4, 0.4), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.9, 0.3, 0.1), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 0.3, 0), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.5, 0), Effect.valueOf(getConfig().getString("Ores.Gold.Effect")), 1);
	            }
	            }
	        if(getConfig().getBoolean("Ores.Gold.Message-Enabled")) {
	        	if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Ores.Gold.Message")));
	        	}
	        }
	    }
	}
	
	
	
	/**
	 * Redstone uses the Ores.Redstone keys, and the check compares against the REDSTONE_ORE
	 * constant only, so any other Material value for a redstone block does not match.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onRedstoneOreBreak(BlockBreakEvent e) {
		Block b = e.getBlock();
	    Material m = b.getType();
	    Player p = e.getPlayer();
	    if(m.equals(Material.REDSTONE_ORE)) {
	        if(getConfig().getBoolean("Ores.Redstone.Effect-Enabled")) {
	            if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	                p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 1, 0.5), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.9, 0.6), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.7, 0.8, 0.2), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.2, 0.7, 0.7), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.3, 0.6, 0.8), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.1, 0.5, 0.9), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.6, 0.4, 0.4), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.9, 0.3, 0.1), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 0.3, 0), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.5, 0), Effect.valueOf(getConfig().getString("Ores.Redstone.Effect")), 1);
	            }
	            }
	        if(getConfig().getBoolean("Ores.Redstone.Message-Enabled")) {
	        	if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Ores.Redstone.Message")));
	        	}
	        }
	    }
	}
	
		
	
	/**
	 * Lapis mirrors the coal handler with the Ores.Lapis keys.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onLapisOreBreak(BlockBreakEvent e) {
		Block b = e.getBlock();
	    Material m = b.getType();
	    Player p = e.getPlayer();
	    if(m.equals(Material.LAPIS_ORE)) {
	        if(getConfig().getBoolean("Ores.Lapis.Effect-Enabled")) {
	            if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	                p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 1, 0.5), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.9, 0.6), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.7, 0.8, 0.2), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.2, 0.7, 0.7), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.3, 0.6, 0.8), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.1, 0.5, 0.9), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.6, 0.4, 0.4), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.9, 0.3, 0.1), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 0.3, 0), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.5, 0), Effect.valueOf(getConfig().getString("Ores.Lapis.Effect")), 1);
	            }
	            }
	        if(getConfig().getBoolean("Ores.Lapis.Message-Enabled")) {
	        	if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Ores.Lapis.Message")));
	        	}
	        }
	    }
	}
	
	
	
	/**
	 * Diamond mirrors coal with the Ores.Diamond keys; because ignoreCancelled is set, an event
	 * that is already cancelled when this handler's turn comes produces no effect or message.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onDiamondOreBreak(BlockBreakEvent e) {
		Block b = e.getBlock();
	    Material m = b.getType();
	    Player p = e.getPlayer();
	    if(m.equals(Material.DIAMOND_ORE)) {
	        if(getConfig().getBoolean("Ores.Diamond.Effect-Enabled")) {
	            if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	                p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 1, 0.5), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.9, 0.6), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.7, 0.8, 0.2), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.2, 0.7, 0.7), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.3, 0.6, 0.8), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.1, 0.5, 0.9), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.6, 0.4, 0.4), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.9, 0.3, 0.1), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 0.3, 0), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.5, 0), Effect.valueOf(getConfig().getString("Ores.Diamond.Effect")), 1);
	            }
	            }
	        if(getConfig().getBoolean("Ores.Diamond.Message-Enabled")) {
	        	if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Ores.Diamond.Message")));
	        	}
	        }
	    }
	}
	
	
	
	/**
	 * Emerald mirrors coal with the Ores.Emerald keys; Bukkit does not order handlers of equal
	 * priority, which does not matter here since only one handler acts on any given block.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onEmeraldOreBreak(BlockBreakEvent e) {
		Block b = e.getBlock();
	    Material m = b.getType();
	    Player p = e.getPlayer();
	    if(m.equals(Material.EMERALD_ORE)) {
	        if(getConfig().getBoolean("Ores.Emerald.Effect-Enabled")) {
	            if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	                p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 1, 0.5), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.9, 0.6), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.7, 0.8, 0.2), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.2, 0.7, 0.7), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.3, 0.6, 0.8), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.1, 0.5, 0.9), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.6, 0.4, 0.4), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.9, 0.3, 0.1), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.5, 0.3, 0), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            p.getLocation().getWorld().playEffect(b.getLocation().add(0.4, 0.5, 0), Effect.valueOf(getConfig().getString("Ores.Emerald.Effect")), 1);
	            }
	            }
	        if(getConfig().getBoolean("Ores.Emerald.Message-Enabled")) {
	        	if(getConfig().getStringList("Enabled-Worlds").contains(e.getPlayer().getWorld().getName())) {
	              p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Ores.Emerald.Message")));
	        	}
	        }
	    }
	}
	
	
	
	
	

	/**
	 * Handles /miningeffects: checks the use permission, requires exactly one argument, and for
	 * "reload" checks a second permission before reloading. Every path returns true, so Bukkit
	 * never prints the plugin.yml usage text on its own.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Names are compared ignoring case; any other command routed here falls through to the
		// final return.
		if (cmd.getName().equalsIgnoreCase("miningeffects")) {
			// The base permission is checked before the arguments, so a sender without it gets
			// NoPerm even for malformed input.
			if(!sender.hasPermission("miningeffects.use")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.NoPerm")));
				return true;
			}
			
			// With no arguments, as in a bare /miningeffects, the sender gets the Usage message.
			if(args.length < 1) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.Usage")));
				return true;
			}
			// More than one argument, as in "/miningeffects reload now", also gets Usage rather
			// than a reload.
			if(args.length > 1) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.Usage")));
				return true;
			}
			// "reload" matches in any case, such as RELOAD; any other single argument reaches no
			// branch, and the sender gets no reply.
			if(args[0].equalsIgnoreCase("reload")) {
				// Reloading needs its own permission on top of miningeffects.use.
				if(!sender.hasPermission("miningeffects.reload")) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.NoPerm")));
					return true;
				}
					// Reloading first makes edits to config.yml on disk replace the in-memory
					// values.
					reloadConfig();
					// Saving after the reload writes back what was just read, so edits made on
					// disk are kept rather than overwritten by older in-memory values; swapping
					// these two calls would discard them.
					saveConfig();
					// The Reloaded text is read from the freshly loaded config, so a changed
					// message already shows in this reply.
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.Reloaded")));
					return true;
				}
			
			
		}
		// Returning true here also covers unknown arguments, which therefore produce no usage
		// output.
		return true;
	}
	
	
	
	
	
	
	
}
