/*
 * On use, lowers the stack's b field by one and spawns an EntityForcePulse at the player's u, v, w
 * with false as its last argument. Its horizontal speed of 0.2 is split between x and z according
 * to the player's aP angle.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.EntityForcePulse;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.abw;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class ItemForcePulse extends yc {
	
	public ItemForcePulse(int id) {
		super(id);
		d(4);
		d("plunderrummage:forcePulse");
	}
	
	@Override
	public ye a(ye stack, abw world, uf player) {
		stack.b--;
		
		double x = player.u;
		double y = player.v;
		double z = player.w;
		
		// 0.017453292 is π/180, which converts aP from degrees. For example, aP = 90 gives vx =
		// -0.2 and vz ≈ 0.
		double vx = Math.sin(-player.aP * 0.017453292F) * 0.2D;
		double vz = Math.cos(-player.aP * 0.017453292F) * 0.2D;
		
		world.d(new EntityForcePulse(world, x, y, z, vx, vz, false));
		
		return stack;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void a(ye stack, uf player, List list,
			boolean advanced) {
		list.add("Boom! And boom! And boom!");
	}
	
}
