/*
 * Drives Main through stubbed Bukkit and BentoBox events and checks the boss bar's title, color,
 * style and viewers after each step. Each test gets a new Main enabled by the instance
 * initializer, while the static players and islands register themselves once in the stubs' shared
 * maps. The third test rewrites the config file on disk and writes the old text back before its
 * assertions.
 */
package galnovex;

import static org.junit.Assert.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.Test;
import world.bentobox.bentobox.BentoBox.Island;
import world.bentobox.bentobox.api.events.island.IslandEvent.*;

public class ExampleTest {
	static World sky = new World("BSkyBlock_world");
	static Player owner = new Player("Owner", UUID.randomUUID(), new Location(sky, 0, 0), true);
	/**
	 * Ann stands 300 blocks out, beyond the stub's 50-block island reach, and is no op, so the
	 * stub denies her every permission.
	 */
	static Player ann = new Player("Ann", UUID.randomUUID(), new Location(sky, 300, 0), false);
	static Island sun = new Island(new Location(sky, 0, 0), owner.id(), "Sun");
	/**
	 * The first test expects this nameless island to show its owner's name as the title.
	 */
	static Island bare = new Island(new Location(sky, 100, 0), owner.id(), null);
	Main plugin = new Main();
	{
		plugin.onEnable();
	}

	/**
	 * Names are sorted because the stub bar keeps its viewers in a HashSet.
	 */
	String shown(){
		return plugin.bar.title + " " + plugin.bar.color + " " + plugin.bar.style + " " + plugin.bar.players.stream().map(Player::getName).sorted().toList();
	}

	public static void main(String[] args){
		var example = new ExampleTest();
		example.plugin.onJoin(new PlayerJoinEvent(owner));
		System.out.println(example.shown());
	}

	@Test
	public void enterShowsBarExitAndDeleteHideIt(){
		plugin.IslandEnter(new IslandEnterEvent(bare, ann.id()));
		assertEquals("§aOwner §7- §eOwner GREEN SEGMENTED_10 [Ann]", shown());
		plugin.IslandEnter(new IslandEnterEvent(sun, owner.id()));
		assertEquals("§aSun §7- §eOwner GREEN SEGMENTED_10 [Ann, Owner]", shown());
		plugin.IslandExit(new IslandExitEvent(sun, ann.id()));
		plugin.IslandDelete(new IslandDeleteEvent(sun, owner.id()));
		assertTrue(plugin.bar.players.isEmpty());
	}

	@Test
	public void joinAndSetnameOnIslandShowBar(){
		plugin.onCommandUse(new PlayerCommandPreprocessEvent(owner, "/wyspa home 2"));
		plugin.onJoin(new PlayerJoinEvent(ann));
		plugin.onCommandUse(new PlayerCommandPreprocessEvent(ann, "/wyspa setname Moon"));
		plugin.onJoin(new PlayerJoinEvent(owner));
		assertEquals("§aSun §7- §eOwner GREEN SEGMENTED_10 [Owner]", shown());
		// sun's name stays Sun, so this expects the title to follow the command's argument.
		plugin.onCommandUse(new PlayerCommandPreprocessEvent(owner, "/wyspa setname Moon"));
		assertEquals("§aMoon §7- §eOwner GREEN SEGMENTED_10 [Owner]", shown());
	}

	@Test
	public void startReloadOnlyForAdminAndStop() throws Exception {
		Path file = Path.of("plugins/IslandBar/config.yml");
		String text = Files.readString(file);
		Files.writeString(file, text.replace("GREEN", "BLUE"));
		var cmd = plugin.getCommand("islandbar");
		plugin.IslandEnter(new IslandEnterEvent(sun, ann.id()));
		// Ann lacks permission, so the bar is expected to stay as it is.
		cmd.executor.onCommand(ann, cmd, "islandbar", null);
		assertEquals(Set.of(ann), plugin.bar.players);
		cmd.executor.onCommand(owner, cmd, "islandbar", null);
		// The assertion below expects the in-memory config to hold BLUE already.
		Files.writeString(file, text);
		assertEquals("BLUE", plugin.getConfig().getString("bar.color"));
		assertTrue(plugin.bar.players.isEmpty());
		plugin.IslandEnter(new IslandEnterEvent(sun, ann.id()));
		plugin.onDisable();
		assertTrue(plugin.bar.players.isEmpty());
	}
}
