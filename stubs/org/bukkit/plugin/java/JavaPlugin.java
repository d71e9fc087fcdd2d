// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Map yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	Path file = Path.of("plugins", (String) yml.get("name"), "config.yml");
	Config config = new Config(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

	public Config getConfig(){
		return config;
	}
	public void saveDefaultConfig(){
		try {
			Files.createDirectories(file.getParent());
			if(!Files.exists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		} catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	public void reloadConfig(){
		try {
			config = new Config(new Yaml().load(Files.readString(file)));
		} catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	public Command getCommand(String name){
		return (Command) ((Map) yml.get("commands")).computeIfPresent(name, (n, declared) -> declared instanceof Command ? declared : new Command());
	}
	public record Config(Map map){
		public Config options(){
			return this;
		}
		/**
		 * Does nothing, unlike Bukkit, which copies missing defaults into the config.
		 */
		public void copyDefaults(boolean copy){}
		public String getString(String path){
			Object value = map;
			// A missing key throws here, while Bukkit's getString returns null.
			for(String key : path.split("\\.")) value = ((Map) value).get(key);
			return (String) value;
		}
	}
}
