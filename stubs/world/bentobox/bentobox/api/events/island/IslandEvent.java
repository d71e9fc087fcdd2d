// BentoBox stand-in.
package world.bentobox.bentobox.api.events.island;

import java.util.UUID;
import world.bentobox.bentobox.BentoBox.Island;

public interface IslandEvent {
	Island getIsland();
	default UUID getOwner(){
		return getIsland().getOwner();
	}
	record IslandEnterEvent(Island getIsland, UUID getPlayerUUID) implements IslandEvent {}
	record IslandExitEvent(Island getIsland, UUID getPlayerUUID) implements IslandEvent {}
	record IslandDeleteEvent(Island getIsland, UUID getPlayerUUID) implements IslandEvent {}
}
