/*
 * Turns an armor stand from the plugin's NMS handler into a bare floating label that is invisible,
 * small, without a base plate or gravity, and has its colored name always shown.
 */
package com.gallerex.flamingo.hologram.nms;

import com.gallerex.flamingo.Flamingo;
import com.gallerex.flamingo.util.Util;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.util.EulerAngle;

public class ArmorStand_16 {
	
	public static ArmorStand createHoloData(Location loc, String name) {
		ArmorStand armor = Flamingo.getInstance().getNMS().getArmorStand(loc);
        armor.setVisible(false);
        armor.setBasePlate(false);

        EulerAngle eul = new EulerAngle(21, 13, 32);
        armor.setHeadPose(eul);
        armor.setCustomName(Util.TransColor(name));
        armor.setCustomNameVisible(true);
        
        // The marker flag is not set on 1.8 servers
        if(Flamingo.getInstance().getServerVersion() != Flamingo.ServerVersion.V1_8)
        	armor.setMarker(true);
        
        armor.setSmall(true);
        // Without gravity the stand stays wherever Hologram's task teleports it instead of
        // falling.
        armor.setGravity(false);
        return armor;
	}
}
