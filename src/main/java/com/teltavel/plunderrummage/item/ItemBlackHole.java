/*
 * Makes an item whose use sets a charging flag and calls player.a with 400. While the flag is set,
 * each call of the five-argument a grows a stored range and draws particles on a sphere of that
 * radius. collectItems then pulls ss entities toward the holder. Release, or the hold running its
 * full 400, clears the flag and sets the range to 0. All shared state lives in the stack's itemInfo
 * tags, so every method sees the same flag and range for a given stack.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;

import java.util.ArrayList;

import unnamed.abw;
import unnamed.nn;
import unnamed.of;
import unnamed.ss;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;
import unnamed.zj;

public class ItemBlackHole extends yc {
	
	public ItemBlackHole(int id) {
		super(id);
		e(2048);
		d(1);
	}
	
	// stops charging and resets the range when the item is released
	public void a(ye stack, abw world, uf player, int useRemaining){
		TaggingUtility.setBoolean(stack, "itemInfo", "charging", false);
		TaggingUtility.setDouble(stack, "itemInfo", "range", 0.0d);
	}
	
	// a hold that runs its full length ends as a release does
	public ye b(ye stack, abw world, uf player){
		a(stack, world, player, 0);
		return stack;
	}
	
	/**
	 * Returns 400, the value passed to player.a when charging starts.
	 */
	public int d_(ye stack){
		return 400;
	}
	
	public zj c_(ye stack){
		return zj.e;
	}
	
	// starts charging on use
	public ye a(ye stack, abw world, uf player){
		player.a(stack, d_(stack));
		TaggingUtility.setBoolean(stack, "itemInfo", "charging", true);
		return stack;
	}

	// grows the range while charging, shows particles on a sphere of that range and pulls items
	public void a(ye stack, abw world, nn entity, int slot, boolean selected){
		// With the 0.05 step, the range reaches 1.0 after 20 charging calls and 2.0 after 40.
		if(TaggingUtility.getBoolean(stack, "itemInfo", "charging")){
			double range = TaggingUtility.getDouble(stack, "itemInfo", "range");
			range += 0.05D;
			
			TaggingUtility.setDouble(stack, "itemInfo", "range", range);

			// The particle count grows with the square of the range. Any positive range gives at
			// least one particle. A range of 1.5 gives three (i < 2.25), and 2.0 gives four.
			for (int i = 0; i < range * range; i++) {
				// Since sin²φ(cos²θ + sin²θ) + cos²φ = 1, every particle lands exactly range away
				// from the entity.
				double theta = world.s.nextDouble() * 2.0 * Math.PI;
				double phi = world.s.nextDouble() * 2.0 * Math.PI;
				
				double X = Math.sin(phi) * Math.cos(theta) * range;
				double Y = Math.sin(phi) * Math.sin(theta) * range;
				double Z = Math.cos(phi) * range;
				
				world.a("mobSpell", entity.u + X, entity.v + Y, entity.w + Z, 0.0D, 0.0D, 0.0D);
			}
		}
		
		// When stack.k() reaches stack.l(), charging stops, so the range no longer grows, but the
		// stored range is kept.
		if (stack.k() >= stack.l()) {
			TaggingUtility.setBoolean(stack, "itemInfo", "charging", false);
		}
		
		// collectItems runs on every call whatever the charging flag says, and it uses the stored
		// range.
		collectItems(stack, world, entity);
	}

	public void collectItems(ye stack, abw world, nn player) {
		double range = TaggingUtility.getDouble(stack, "itemInfo", "range");
		
		int damage = 0;
		
		// A range of 0, as set on release, skips both the search and the stack.a call.
		if (range > 0) {
			ArrayList<nn> entities = (ArrayList<nn>) world.b(player, player.E.b(range, range, range));
			
			for (nn entity : entities) {
				if (entity != null && entity instanceof ss) {
					double dx = entity.u - player.u;
					double dz = entity.w - player.w;
					
					// x and z get minus one fifth of the offset from the holder, so an entity 5
					// units ahead along u gets x = -1. y is set to 0.5.
					entity.x = -dx / 5;
					entity.z = -dz / 5;
					entity.y = 0.5;
					
					damage++;
				}
			}
			
			// damage is the number of ss entities found in this call. The cast to of throws
			// ClassCastException if the holder is not an of.
			stack.a(damage, (of)player);
		}
	}
	
}
