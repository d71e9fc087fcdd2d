// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.boss.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Bukkit {
	public static Map<UUID, Player> players = new HashMap<>();

	public static Bukkit getServer(){
		return new Bukkit();
	}
	public Bukkit getPluginManager(){
		return this;
	}
	/**
	 * Registers nothing, unlike Bukkit, which then delivers events to the listener.
	 */
	public void registerEvents(Listener listener, Object plugin){}
	public static Player getPlayer(UUID id){
		return players.get(id);
	}
	public static OfflinePlayer getOfflinePlayer(UUID id){
		return players.get(id);
	}
	public static BossBar createBossBar(String title, BarColor color, BarStyle style){
		BossBar bar = new BossBar();
		bar.setTitle(title);
		bar.setColor(color);
		bar.setStyle(style);
		return bar;
	}
	public record World(String getName){}
	public record Location(World world, int x, int z){}
}
