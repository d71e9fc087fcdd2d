/*
 * Shows one shared boss bar to players standing on BentoBox islands, with its title, color and
 * style taken from the config keys bar.text, bar.color and bar.style. Island enter events, joins
 * in the skyblock world and the setname command add the player and rebuild the bar, while island
 * exit and delete events remove them. Because every viewer sees the same bar, each update changes
 * the title for all current viewers.
 */
package galnovex;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

import world.bentobox.bentobox.BentoBox;
import world.bentobox.bentobox.api.events.island.IslandEvent;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable; the handlers read the config through this static reference.
	 */
	public static Main main;

	private String message = null;


	/**
	 * message is still null here, so the bar has no title until a handler sets one.
	 */
	public BossBar bar = Bukkit.createBossBar(message, BarColor.RED, BarStyle.SOLID);




	public void onEnable(){
		main = this;
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Constructing the reload executor binds it to the islandbar command.
		new reload(this);



	}
	public void onDisable(){
		// Detaches every viewer so no bar stays on screen after the plugin stops.
		bar.removeAll();
	}

	@EventHandler
	public void IslandEnter(IslandEvent.IslandEnterEvent e){
		OfflinePlayer target = Bukkit.getServer().getOfflinePlayer(e.getOwner());
		String point = e.getIsland().getName();

		Player p = Bukkit.getPlayer(e.getPlayerUUID());
		bar.addPlayer(p);
		// The ampersand becomes the section sign for color codes, so "&cIsle of %name%" with owner
		// Steve and no island name gives "§cIsle of Steve".
		bar.setTitle(main.getConfig().getString("bar.text")
				.replaceAll("&", "§")
				.replace("%owner%", target.getName()+"")
				.replace("%name%",target.getName()));
		// valueOf needs an exact enum constant name such as RED; any other text throws
		// IllegalArgumentException.
		bar.setColor(BarColor.valueOf(main.getConfig().getString("bar.color")));
		bar.setStyle(BarStyle.valueOf(main.getConfig().getString("bar.style")));
		// A named island replaces the owner-name fallback for %name% with the island's own name.
		if (point != null){
			bar.addPlayer(p);
			bar.setTitle(main.getConfig().getString("bar.text")
					.replaceAll("&", "§")
					.replace("%owner%", target.getName()+"")
					.replace("%name%",point));
			bar.setColor(BarColor.valueOf(main.getConfig().getString("bar.color")));
			bar.setStyle(BarStyle.valueOf(main.getConfig().getString("bar.style")));
		}
	}


	@EventHandler
	public void IslandExit(IslandEvent.IslandExitEvent e){
		Player t = Bukkit.getPlayer(e.getPlayerUUID());
		// Removes only this player; the bar stays for other viewers.
		bar.removePlayer(t);
	}

	@EventHandler
	public void IslandDelete(IslandEvent.IslandDeleteEvent e){
		Player t = Bukkit.getPlayer(e.getPlayerUUID());
		bar.removePlayer(t);
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		String i;
		String worlds = "BSkyBlock_world";
		// Only the world with this exact name is checked; joins elsewhere leave the bar alone.
		if(p.getWorld().getName().equals(worlds)){
			BentoBox api = BentoBox.getInstance();
			// getIslandAt returns an Optional, empty when the player is not on an island.
			if(api.getIslands().getIslandAt(p.getLocation()).isEmpty()) return;
			UUID owner = api.getIslands().getIslandAt(p.getLocation()).get().getOwner();
			i = api.getIslands().getIslandAt(p.getLocation()).get().getName();
			OfflinePlayer t = Bukkit.getOfflinePlayer(owner);
			bar.addPlayer(p);
			bar.setTitle(main.getConfig().getString("bar.text")
					.replaceAll("&", "§")
					.replace("%owner%", t.getName()+"")
					.replace("%name%", t.getName()));
			bar.setColor(BarColor.valueOf(main.getConfig().getString("bar.color")));
			bar.setStyle(BarStyle.valueOf(main.getConfig().getString("bar.style")));
			if (i != null){
				bar.addPlayer(p);
				bar.setTitle(main.getConfig().getString("bar.text")
						.replaceAll("&", "§")
						.replace("%owner%", t.getName()+"")
						.replace("%name%",i));
				bar.setColor(BarColor.valueOf(main.getConfig().getString("bar.color")));
				bar.setStyle(BarStyle.valueOf(main.getConfig().getString("bar.style")));
			}
		}
	}
	@EventHandler
	public void onCommandUse(PlayerCommandPreprocessEvent e){
		Player p = e.getPlayer();
		String cmd = "/wyspa setname";
		// Splitting on spaces means args.length > 2 needs at least one word after "setname".
		String[] args = e.getMessage().split(" ");
		String i;
		if(e.getMessage().startsWith(cmd)&& args.length>2){
			String worlds = "BSkyBlock_world";
			if(p.getWorld().getName().equals(worlds)){
				BentoBox api = BentoBox.getInstance();
				if(api.getIslands().getIslandAt(p.getLocation()).isEmpty()) return;
				UUID owner = api.getIslands().getIslandAt(p.getLocation()).get().getOwner();
				// Skips the command and its following space, so "/wyspa setname My Isle" yields
				// "My Isle"; the bar shows it as soon as the command is typed.
				i = e.getMessage().substring(cmd.length()+1);
				// the owner may be offline, so look them up as an offline player
				OfflinePlayer t = Bukkit.getOfflinePlayer(owner);
				bar.addPlayer(p);
				bar.setTitle(main.getConfig().getString("bar.text")
						.replaceAll("&", "§")
						.replace("%owner%", t.getName()+"")
						.replace("%name%", i));
				bar.setColor(BarColor.valueOf(main.getConfig().getString("bar.color")));
				bar.setStyle(BarStyle.valueOf(main.getConfig().getString("bar.style")));
			}
		}
	}


}
