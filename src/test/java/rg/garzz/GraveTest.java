/*
 * Runs the grave plugin end to end on in-memory server classes: each test loads it from a
 * temporary root, lets Steve die beside the online Alex, then fires clicks as Alex and checks
 * blocks, chests, armor stands, menu items and messages. The helpers must run in the order die,
 * then rightClick or openGrave, then click, because each one reads the state the previous one
 * left.
 */
package rg.garzz;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

public class GraveTest {
	/**
	 * A new folder is made for each test, so config.yml exists only when die writes one.
	 */
	@TempDir
	Path dir;
	Server server;
	World world = new World();
	Player steve = new Player("Steve", new Location(world, 10.5, 65, 10.5));
	Player alex = new Player("Alex", steve.getLocation());
	List<ItemStack> drops = new ArrayList<>();

	/**
	 * A new Server replaces the one that Bukkit broadcasts through. Alex joins only after loading,
	 * and the listener must leave the drops list empty.
	 */
	void die(String config) throws Exception {
		server = new Server();
		if (config != null) Files.write(Files.createDirectories(dir.resolve("plugins/RealisticGrave")).resolve("config.yml"), config.getBytes());
		server.loadPlugin(dir.toFile());
		server.getOnlinePlayers().add(alex);
		server.getPluginManager().callEvent(new PlayerDeathEvent(steve, drops));
		assertTrue(drops.isEmpty());
	}

	boolean call(Cancellable event) throws Exception {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	boolean rightClick(Entity stand) throws Exception { return call(new PlayerInteractAtEntityEvent(alex, stand)); }

	/**
	 * Index 5 is one of the 14 grave stands, not the first, and the right-click must be cancelled.
	 */
	void openGrave(String config) throws Exception {
		die(config);
		assertTrue(rightClick(world.getEntities().get(5)));
	}

	void click(int slot) throws Exception { assertTrue(call(new InventoryClickEvent(alex, alex.getOpenInventory(), slot))); }

	@Test
	public void enablingPrintsTheBannerAndWritesTheDefaultConfig() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setOut(new PrintStream(console));
		die(null);
		System.setOut(out);
		assertTrue(console.toString().contains(ChatColor.AQUA + "[RealisticGrave] Version: 1.0"));
		// Id 1 is STONE in Material, the helmet type that the next test expects.
		assertTrue(Files.readAllLines(dir.resolve("plugins/RealisticGrave/config.yml")).contains("grave-block-id: 1"));
	}

	@Test
	public void deathBuildsTheGraveWithTheDropsInItsChests() throws Exception {
		// Thirty items overflow one 27-slot chest by three. The copy keeps them after die clears
		// the list.
		for (int i = 0; i < 30; i++) drops.add(new ItemStack(Material.ARROW));
		List<ItemStack> dropped = new ArrayList<>(drops);
		die(null);
		String blocks = "";
		for (int[] b : new int[][] {{10, 64, 10}, {10, 64, 9}, {10, 64, 11}, {9, 64, 10}, {8, 64, 10}, {10, 65, 9}, {10, 65, 11}, {9, 63, 10}, {8, 63, 10}}) {
			blocks += world.getBlockAt(b[0], b[1], b[2]).getType() + ":" + world.getBlockAt(b[0], b[1], b[2]).getData() + " ";
		}
		// Steve's block is 10, 65, 10. There is dirt with data 1 under him, to the north, to the
		// south and at two blocks to the west. Roses sit above the north and south dirt, and
		// chests sit under the two west dirt blocks.
		assertEquals("DIRT:1 DIRT:1 DIRT:1 DIRT:1 DIRT:1 RED_ROSE:0 RED_ROSE:0 CHEST:0 CHEST:0 ", blocks);
		// Items 0 to 26 fill the farther chest at x 8, and items 27 to 29 start the one at x 9.
		assertEquals(dropped.subList(0, 27), Arrays.asList(world.getBlockAt(8, 63, 10).getState().getBlockInventory().getContents()));
		assertEquals(dropped.subList(27, 30), Arrays.asList(world.getBlockAt(9, 63, 10).getState().getBlockInventory().getContents()).subList(0, 3));
		assertEquals(14, world.getEntities().size());
		for (Entity e : world.getEntities()) {
			assertEquals(ChatColor.MAGIC + "grave:Steve", e.getCustomName());
			assertEquals(Material.STONE, ((ArmorStand) e).getHelmet().getType());
		}
	}

	@Test
	public void rightClickOnAGraveStandOpensItsMenuAndOnAnotherStandNothing() throws Exception {
		openGrave(null);
		Inventory menu = alex.getOpenInventory();
		assertEquals("Grave of Steve", menu.getName());
		assertEquals(ChatColor.GOLD + "Grave of: " + ChatColor.GRAY + "Steve", menu.getItem(12).getItemMeta().getLore().get(2));
		assertEquals(Material.ARROW, menu.getItem(14).getType());
		alex.closeInventory();
		assertFalse(rightClick(world.spawn(steve.getLocation(), ArmorStand.class)));
		assertNull(alex.getOpenInventory());
	}

	@Test
	public void deleteRemovesTheGraveStandsAroundItAndBroadcasts() throws Exception {
		openGrave(null);
		// At x 14 this stand is 3.5 blocks from Steve's x 10.5 and survives despite its grave
		// name. Bob's stand and the unnamed one also survive.
		Entity far = world.spawn(new Location(world, 14, 65, 10), ArmorStand.class);
		far.setCustomName(ChatColor.MAGIC + "grave:Steve");
		Entity bob = world.spawn(new Location(world, 12, 65, 10), ArmorStand.class);
		bob.setCustomName(ChatColor.MAGIC + "grave:Bob");
		Entity plain = world.spawn(steve.getLocation(), ArmorStand.class);
		click(12);
		assertEquals(Arrays.asList(far, bob, plain), world.getEntities());
		assertEquals(Arrays.asList(ChatColor.RED + "Alex " + ChatColor.GRAY + "deleted the grave of " + ChatColor.RED + "Steve"), alex.getMessages());
		assertNull(alex.getOpenInventory());
	}

	@Test
	public void deleteWithTheMessageOffBroadcastsNothing() throws Exception {
		openGrave("grave-delete-message:\n  enable: false\n");
		click(12);
		assertTrue(world.getEntities().isEmpty());
		assertTrue(alex.getMessages().isEmpty());
	}

	@Test
	public void returnClosesTheMenuAndAnEmptySlotDoesNothing() throws Exception {
		openGrave(null);
		// Slot 0 is empty: the click is still cancelled, but the menu stays open.
		click(0);
		assertNotNull(alex.getOpenInventory());
		// Slot 14 holds the arrow, which closes the menu without removing any stand.
		click(14);
		assertNull(alex.getOpenInventory());
		assertEquals(14, world.getEntities().size());
	}
}
