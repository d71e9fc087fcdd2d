// Bukkit stand-in.
package org.bukkit.boss;

import java.util.*;
import org.bukkit.entity.Player;

public class BossBar {
	public String title;
	public BarColor color;
	public BarStyle style;
	public Set<Player> players = new HashSet<>();

	public void setTitle(String title){
		this.title = title;
	}
	public void setColor(BarColor color){
		this.color = color;
	}
	public void setStyle(BarStyle style){
		this.style = style;
	}
	public void addPlayer(Player player){
		players.add(player);
	}
	public void removePlayer(Player player){
		players.remove(player);
	}
	public void removeAll(){
		players.clear();
	}
}
