// BentoBox stand-in.
package world.bentobox.bentobox;

import java.util.*;
import org.bukkit.Bukkit.Location;

public class BentoBox {
	static List<Island> islands = new ArrayList<>();

	public static BentoBox getInstance(){
		return new BentoBox();
	}
	public BentoBox getIslands(){
		return this;
	}
	/**
	 * Fixed 50-block square, unlike BentoBox, which uses each island's own bounds.
	 */
	public Optional<Island> getIslandAt(Location at){
		return islands.stream().filter(i -> i.center.world().equals(at.world())
				&& Math.abs(at.x() - i.center.x()) <= 50 && Math.abs(at.z() - i.center.z()) <= 50).findFirst();
	}
	public record Island(Location center, UUID getOwner, String getName){
		public Island {
			islands.add(this);
		}
	}
}
