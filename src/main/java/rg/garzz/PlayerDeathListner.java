package rg.garzz;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListner implements Listener{
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// Must run before the clear below, since both use the same drops list.
		CreateGrave.spawn(e.getEntity(), e.getDrops());
		//the grave's chests hold the drops now
		e.getDrops().clear();
	}
}
