// Example: the server's part on the stand-in. Player args[0] dies with items args[1..] and deletes the grave.
import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;

public class GraveExample {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Plugin plugin = server.loadPlugin(new File("target"));
		PluginManager pm = server.getPluginManager();
		World world = new World();
		Player p = new Player(args[0], new Location(world, 0, 65, 0));
		server.getOnlinePlayers().add(p);
		List<ItemStack> drops = new ArrayList<>();
		for (int i = 1; i < args.length; i++) drops.add(new ItemStack(Material.valueOf(args[i])));
		pm.callEvent(new PlayerDeathEvent(p, drops));
		for (int x = -2; x <= 0; x++) for (int y = 63; y <= 65; y++) for (int z = -1; z <= 1; z++) {
			Block b = world.getBlockAt(x, y, z);
			if (b.getType() != null) System.out.println("block " + x + " " + y + " " + z + ": " + b.getType() + ":" + b.getData());
			if (b.getType() == Material.CHEST) print(b.getState().getBlockInventory());
		}
		System.out.println("grave stands: " + world.getEntities().size());
		pm.callEvent(new PlayerInteractAtEntityEvent(p, world.getEntities().get(0)));
		Inventory menu = p.getOpenInventory();
		System.out.println("menu: " + menu.getName());
		print(menu);
		pm.callEvent(new InventoryClickEvent(p, menu, 12));
		System.out.println("after Delete: grave stands " + world.getEntities().size() + ", menu open " + (p.getOpenInventory() != null));
		server.disablePlugin(plugin);
	}

	static void print(Inventory inventory) {
		for (ItemStack i : inventory.getContents()) {
			if (i != null) System.out.println("  " + i.getType() + (i.hasItemMeta() ? " " + i.getItemMeta().getDisplayName() + " " + i.getItemMeta().getLore() : ""));
		}
	}
}
