/*
 * Turns a right-click on a grave armor stand into a 27-slot menu. The menu's Delete item carries
 * the owner name and the stand's coordinates in its lore. GraveInvClickListener reads them back by
 * slot and by lore line, so the positions used here and there must match.
 */
package rg.garzz;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GraveInteractListener implements Listener{
	
	@EventHandler
	public void onInteract(PlayerInteractAtEntityEvent e) {
		Player p = e.getPlayer();
		if(e.getRightClicked() instanceof ArmorStand) {
			ArmorStand as = (ArmorStand) e.getRightClicked();
			// Stands without a custom name are skipped before contains is called on the name.
			if(as.getCustomName() != null) {

                if (as.getCustomName().contains(ChatColor.MAGIC + "grave:")) {
                    // Cancelling stops the normal armor stand interaction, so the displayed block
                    // cannot be taken off the stand.
                    e.setCancelled(true);
                    String name = as.getCustomName();
                    // The tag is a magic colour code, "grave", then the owner, so names[1] is the
                    // owner name; a tag ending in grave:Steve gives Steve.
                    String[] names = name.split(":");

                    ItemStack delete = new ItemStack(Material.BARRIER);
                    ItemMeta deletemeta = delete.getItemMeta();
                    deletemeta.setDisplayName(ChatColor.RED + "Delete");
                    ArrayList<String> lores = new ArrayList<String>();
                    lores.add(ChatColor.GRAY + "Click to delete the Grave");
                    lores.add(ChatColor.GRAY + "   ");
                    lores.add(ChatColor.GOLD + "Grave of: " + ChatColor.GRAY + names[1]);
                    lores.add(ChatColor.GOLD + "Location:");
                    lores.add(ChatColor.GOLD + "    x: " + ChatColor.GRAY + ((float) as.getLocation().getX()));
                    lores.add(ChatColor.GOLD + "    y: " + ChatColor.GRAY + ((float) as.getLocation().getY()));
                    lores.add(ChatColor.GOLD + "    z: " + ChatColor.GRAY + ((float) as.getLocation().getZ()));
                    deletemeta.setLore(lores);
                    delete.setItemMeta(deletemeta);

                    ItemStack retour = new ItemStack(Material.ARROW);
                    ItemMeta retourmeta = retour.getItemMeta();
                    retourmeta.setDisplayName(ChatColor.RED + "Return");
                    ArrayList<String> lores2 = new ArrayList<String>();
                    lores2.add(ChatColor.GRAY + "Click to close inventory");
                    retourmeta.setLore(lores2);
                    retour.setItemMeta(retourmeta);


                    // GraveInvClickListener recognises this menu by the title "Grave of " plus the
                    // owner and takes the owner as the title's third word. It also expects slot 12
                    // to hold the Delete item.
                    Inventory inv = Bukkit.createInventory(null, 27, "Grave of " + names[1]);
                    inv.setItem(12, delete);
                    inv.setItem(14, retour);
                    p.openInventory(inv);

                }
            }
		}
	}
}
