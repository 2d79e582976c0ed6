/*
 * Handles clicks in grave menus, cancelling every click there. The Return arrow closes the menu.
 * The Delete barrier removes the owner's grave armor stands near the coordinates stored in its
 * lore, then optionally broadcasts a configured message.
 */
package rg.garzz;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class GraveInvClickListener implements Listener{
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// Menus are matched by title text; splitting "Grave of Steve" on spaces puts the owner at
		// index 2.
		if(e.getInventory().getName().contains("Grave of ")) {
			String[] invname = e.getInventory().getName().split(" ");
			
			e.setCancelled(true);
			// Clicks on empty slots stop here, after the event has already been cancelled.
			if(e.getCurrentItem() == null) return;
			
			if(e.getCurrentItem().getType().equals(Material.BARRIER)) {
				// The coordinates come from the barrier in slot 12, not from the clicked item.
				ItemStack barrier = e.getInventory().getItem(12);
				
				if(barrier != null && barrier.hasItemMeta() && barrier.getItemMeta().getLore() != null) {
					List<String> lores = barrier.getItemMeta().getLore();
					
					// Removes spaces, the colon and the axis letter, then the colour codes. A gold
					// "    x: " followed by a gray "12.5" leaves "12.5" for parseDouble.
					String x = ChatColor.stripColor(lores.get(4).replace(" ", "").replace(":", "").replace("x", ""));
					String y = ChatColor.stripColor(lores.get(5).replace(" ", "").replace(":", "").replace("y", ""));
					String z = ChatColor.stripColor(lores.get(6).replace(" ", "").replace(":", "").replace("z", ""));
					
					double dx = Double.parseDouble(x);
					double dy = Double.parseDouble(y);
					double dz = Double.parseDouble(z);
					
					Location loc = new Location(p.getWorld(), dx, dy, dz);
					
					// Searches a box reaching 2.5 blocks horizontally and 4 vertically around the
					// clicked stand's position. It removes only stands whose name exactly equals
					// this owner's tag.
					for(Entity et : p.getWorld().getNearbyEntities(loc, 2.5, 4, 2.5)) {
						if(et instanceof ArmorStand) {
							ArmorStand as = (ArmorStand) et;
							if(as.getCustomName() != null && as.getCustomName().equals(ChatColor.MAGIC + "grave:" + invname[2])) {
								et.remove();
							}
						}
					}

					boolean msgenable = Main.getPlugin().getConfig().getBoolean("grave-delete-message.enable");
					if(msgenable){
                        String msg = Main.getPlugin().getConfig().getString("grave-delete-message.message");
                        // %player% becomes the clicking player and %graveowner% the owner from the
                        // title; & codes are then turned into colours.
                        msg = msg.replace("%player%", p.getName()).replace("%graveowner%", invname[2]);

                        msg = ChatColor.translateAlternateColorCodes('&', msg);
                        Bukkit.broadcastMessage(msg);

                    }
					p.closeInventory();

				}
			}
			
			if(e.getCurrentItem().getType().equals(Material.ARROW)) {
				p.closeInventory();
			}
		
		}
	}
}
