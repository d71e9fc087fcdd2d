// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.Bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String getName, UUID id, Location getLocation, boolean op) implements OfflinePlayer, CommandSender {
	public Player {
		Bukkit.players.put(id, this);
	}
	public World getWorld(){
		return getLocation.world();
	}
	/**
	 * Returns the op flag, unlike Bukkit, which checks the named permission.
	 */
	public boolean hasPermission(String permission){
		return op;
	}
	public void sendMessage(String message){
		System.out.println(getName + " <- " + message);
	}
}
