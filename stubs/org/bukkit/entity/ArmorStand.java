// Bukkit stand-in: only the helmet is kept, the rest is looks.
package org.bukkit.entity;

import org.bukkit.inventory.*;
import org.bukkit.util.*;

public class ArmorStand extends Entity {
	private ItemStack helmet;

	public void setVisible(boolean b) {}
	public void setCanPickupItems(boolean b) {}
	public void setRemoveWhenFarAway(boolean b) {}
	public void setArms(boolean b) {}
	public void setBasePlate(boolean b) {}
	public void setGravity(boolean b) {}
	public void setSmall(boolean b) {}
	public void setItemInHand(ItemStack i) {}
	public void setRightArmPose(EulerAngle e) {}
	public ItemStack getHelmet() { return helmet; }
	public void setHelmet(ItemStack helmet) { this.helmet = helmet; }
}
