/*
 * Builds a grave where a player stands. It reshapes the blocks under and around the player and
 * stores their drops in two chests placed one level lower. It then moves the player onto the grave
 * block and stacks invisible armor stands wearing the configured block to form a small tombstone.
 * Every stand gets the hidden name tag that the two grave listeners later match, first to open the
 * grave menu and then to delete the stands.
 */
package rg.garzz;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class CreateGrave {
	/**
	 * Needs the plugin to be enabled, because the block id is read from its config through
	 * Main.getPlugin.
	 */
	public static void spawn(Player p, List<ItemStack> drops) {
		Location ploc = p.getLocation();
		// bloc is the block just under the player's feet, and tombloc keeps the player's exact
		// height but is centred on that block. For example, a player at (10.7, 64.0, -3.2) gives
		// bloc (10, 63, -4) and tombloc (10.5, 64.0, -3.5).
		Location bloc = new Location(ploc.getWorld(), ploc.getBlockX(), ploc.getBlockY()-1, ploc.getBlockZ());
		Location tombloc = new Location(ploc.getWorld(), (bloc.getX() + 0.5), ploc.getY(), (bloc.getZ() + 0.5));
		int blockid = Main.getPlugin().getConfig().getInt("grave-block-id");
		// Looks the material up by its legacy numeric id; this one material is used for every
		// stand of the tombstone.
		Material m = Material.getMaterial(blockid);
		
		
		// Echoes the configured id to the player as plain chat text.
		p.sendMessage(blockid+"");
		// Sets the centre block and its north and south neighbours to dirt with data value 1. Each
		// setType comes before its setData so that the data applies to the new block.
		bloc.getBlock().setType(Material.DIRT);
		bloc.getBlock().setData((byte) 1);
		bloc.getBlock().getRelative(BlockFace.NORTH,1).setType(Material.DIRT);
		bloc.getBlock().getRelative(BlockFace.NORTH,1).setData((byte) 1);
		bloc.getBlock().getRelative(BlockFace.SOUTH,1).setType(Material.DIRT);
		bloc.getBlock().getRelative(BlockFace.SOUTH,1).setData((byte) 1);
		
		// Roses go on top of the north and south dirt, flanking the tombstone.
		bloc.getBlock().getRelative(BlockFace.NORTH,1).getRelative(BlockFace.UP).setType(Material.RED_ROSE);
		bloc.getBlock().getRelative(BlockFace.SOUTH,1).getRelative(BlockFace.UP).setType(Material.RED_ROSE);
		
		
		bloc.getBlock().getRelative(BlockFace.WEST,1).setType(Material.DIRT);
		bloc.getBlock().getRelative(BlockFace.WEST,1).setData((byte) 1);
		bloc.getBlock().getRelative(BlockFace.WEST,2).setType(Material.DIRT);
		bloc.getBlock().getRelative(BlockFace.WEST,2).setData((byte) 1);
		
		// The two chests sit side by side one block below the west dirt strip, so they are buried
		// under it.
		bloc.getBlock().getRelative(BlockFace.WEST,1).getRelative(BlockFace.DOWN).setType(Material.CHEST);
		bloc.getBlock().getRelative(BlockFace.WEST,2).getRelative(BlockFace.DOWN).setType(Material.CHEST);
		
		// c is the outer chest two blocks west and c2 the one beside it. The cast to Chest only
		// holds because both blocks were set to CHEST just above.
		Chest c = (Chest) bloc.getWorld().getBlockAt(bloc.getBlock().getRelative(BlockFace.WEST,2).getRelative(BlockFace.DOWN).getLocation()).getState();
		Chest c2 = (Chest) bloc.getWorld().getBlockAt(bloc.getBlock().getRelative(BlockFace.WEST,1).getRelative(BlockFace.DOWN).getLocation()).getState();
		
		// Drops 0 to 26 go into c's own 27 slots through getBlockInventory, and the second loop
		// gives index 27 onward to c2. For example, 30 drops put 27 in c and 3 in c2.
		for(int i = 0; i < drops.size() && i <= 26; i++) {
			ItemStack it = drops.get(i);
			c.getBlockInventory().addItem(it);
		}
		for(int i = 27; i < drops.size() && i > 26; i++) {
			ItemStack it = drops.get(i);
			c2.getBlockInventory().addItem(it);
		}
		
		// Teleports the player to the corner of the block under their feet, after the chests are
		// filled.
		p.teleport(bloc);
		
		
		
		//base: 2x2 grid of large blocks
		for (double fx = 0; fx <= 1; fx++) {
			for (double fz = 0; fz <= 1; fz++) {
				double x = (-0.3 + fx * 0.6);
				double z = (-0.3 + fz * 0.6);
				Location loc = new Location(tombloc.getWorld(), tombloc.getX() + x, tombloc.getY() - 1.7, tombloc.getZ() + z);
				spawnMiniBlock(m,0, loc,3,p);
			}
		}
		
		//middle: 2x2 grid of small blocks
		for (double fx = 0; fx <= 1; fx++) {
			for (double fz = 0; fz <= 1; fz++) {
				double x = (-0.2 + fx * 0.4);
				double z = (-0.2 + fz * 0.4);
				Location loc = new Location(tombloc.getWorld(), tombloc.getX() + x, tombloc.getY() - 0.65, tombloc.getZ() + z);
				spawnMiniBlock(m,0, loc,2,p);
			}
		}
		
		
		//top: column of small blocks with a cross arm on the third level
		for (double fy = 0; fy <= 3; fy++) {
			// y runs 0, 0.4, 0.8 and 1.2, so the stand feet sit at -0.2, 0.2, 0.6 and 1.0 relative
			// to tombloc.
			double y = (fy * 0.4);
			
			// y/0.4 equals 2 only on the third pass. There, two extra stands go 0.4 north and 0.4
			// south to make the cross arm.
			if(y/0.4 == 2) {
				Location loc2 = new Location(tombloc.getWorld(), tombloc.getX(), tombloc.getY()+y-0.2, tombloc.getZ()-0.4);
				spawnMiniBlock(m, 0, loc2,2,p);
				Location loc3 = new Location(tombloc.getWorld(), tombloc.getX(), tombloc.getY()+y-0.2, tombloc.getZ()+0.4);
				spawnMiniBlock(m, 0, loc3,2,p);
			}
			
			Location loc = new Location(tombloc.getWorld(), tombloc.getX(), tombloc.getY()+y-0.2, tombloc.getZ());
			spawnMiniBlock(m, 0, loc, 2,p);
		}
		
		
		
	}
	
	
	/**
	 * Spawns one invisible, gravity-free armor stand at loc showing the block. Size 1 holds it in
	 * the right hand, size 2 wears it as a helmet on a small stand, and size 3 wears it on a
	 * full-size stand; any other size spawns nothing. The yaw of loc itself is set to 0 so every
	 * stand faces the same way.
	 */
	public static void spawnMiniBlock(Material material, int data, Location loc, int size, Player p) {
        loc.setYaw(0F);


        switch (size) {
            case 1: {
                // coef converts degrees to radians for EulerAngle, so -40 degrees becomes about
                // -0.698.
                double coef = 180.0 / Math.PI;
                ArmorStand as = loc.getWorld().spawn(loc, ArmorStand.class);
                as.setVisible(false);
                as.setCanPickupItems(false);
                as.setRemoveWhenFarAway(false);
                as.setArms(false);
                as.setBasePlate(false);
                // The magic-formatted "grave:" prefix plus the player's name is the tag both
                // listeners search for, and they later split it on ':' to recover the owner.
                as.setCustomName(ChatColor.MAGIC + "grave:" + p.getName());
                as.setGravity(false);
                as.setSmall(true);
                as.setItemInHand(new ItemStack(material, 1, (byte) data));
                as.setRightArmPose(new EulerAngle(-40.0 / coef, 42.0 / coef, - 17 / coef));
                break;
            }
            case 2: {
                ArmorStand as2 = loc.getWorld().spawn(loc, ArmorStand.class);
                as2.setVisible(false);
                as2.setCanPickupItems(false);
                as2.setRemoveWhenFarAway(false);
                as2.setArms(false);
                as2.setBasePlate(false);
                as2.setCustomName(ChatColor.MAGIC + "grave:" + p.getName());
                as2.setGravity(false);
                as2.setSmall(true);
                as2.setHelmet(new ItemStack(material, 1, (byte) data));
                break;
            }
            case 3: {
                ArmorStand as3 = loc.getWorld().spawn(loc, ArmorStand.class);
                as3.setVisible(false);
                as3.setCanPickupItems(false);
                as3.setRemoveWhenFarAway(false);
                as3.setArms(false);
                as3.setBasePlate(false);
                as3.setCustomName(ChatColor.MAGIC + "grave:" + p.getName());
                as3.setGravity(false);
                as3.setSmall(false);
                as3.setHelmet(new ItemStack(material, 1, (byte) data));
                break;
            }


        }

    }
	
}
