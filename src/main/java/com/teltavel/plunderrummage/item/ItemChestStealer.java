/*
 * Moves every stack out of a block's ary into an "items" list on stack.q(), and later writes them
 * back into another empty one. The use method checks that the target block id equals aqz.az.cF and
 * that an ary is present. Then, depending on the hasInventory flag, it either empties a non-empty
 * target through saveStacks or refills an empty target through loadStacks. After a refill it
 * removes the list and clears the flag. log prints only while the constant log field is true.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.abw;
import unnamed.aqz;
import unnamed.ary;
import unnamed.by;
import unnamed.cg;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class ItemChestStealer extends yc {

	public ItemChestStealer(int id) {
		super(id);
		d(1);
		d("plunderrummage:chestStealer");
	}
	
	public boolean a(ye stack, uf player,
			abw world, int blockX, int blockY, int blockZ, int side,
			float hitX, float hitY, float hitZ) {
		
		// stack.q() is created here when it is null, because saveStacks, loadStacks and the
		// removal of "items" all act on it.
		if (stack.q() == null) {
			stack.d(new by());
		}
		
		log(aqz.s[world.a(blockX, blockY, blockZ)].a() + "\n");
		
		if (world.a(blockX, blockY, blockZ) == aqz.az.cF) {
			log("There's a chest here.");
			ary chest = (ary)world.r(blockX, blockY, blockZ);
			if (chest != null) {
				log("Found a tile entity here.");
				if (!TaggingUtility.getBoolean(stack, "itemInfo", "hasInventory")) {
					log("Item has no inventory");
					// When the target is empty and nothing is stored, the call falls through to
					// return false.
					if (!isEmpty(chest)) {
						log("Chest is not empty, saving stacks. . .");
						ye[] items = new ye[chest.j_()];
						// Each slot is copied and then set to null, so the target ends up empty.
						for (int x = 0; x < chest.j_(); x++) {
							items[x] = chest.a(x);
							chest.a(x, null);
						}
						saveStacks(stack.q(), items);
						TaggingUtility.setBoolean(stack, "itemInfo", "hasInventory", true);
						log(stack.q());
						return true;
					}
				} else {
					//transfer items
					log("Item has an inventory");
					log("Chest is empty?" + isEmpty(chest));
					// A non-empty target is left untouched and the call returns false, so stored
					// stacks are never mixed into existing contents.
					if (isEmpty(chest)) {
						log("Chest is empty, loading stacks. . .");
						ye[] items = loadStacks(stack.q());
						// Stacks are written to slots 0, 1, 2 and so on in list order. Because
						// saveStacks skips empty slots, stacks taken from slots 3 and 7 come back
						// in slots 0 and 1.
						for (int x = 0; x < items.length; x++) {
							if (items[x] != null) {
								log(items[x].s());
								chest.a(x, items[x]);
							}
						}
						stack.q().o("items");
						TaggingUtility.setBoolean(stack, "itemInfo", "hasInventory", false);
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	public boolean isEmpty(ary chest) {
		for (int i = 0; i < chest.j_(); i++) {
			if (chest.a(i) != null) {
				return false;
			}
		}
		return true;
	}
	
	public void saveStacks(by nbt, ye[] stacks) {
		cg tagList = new cg();
		
		for (int i = 0; i < stacks.length; i++) {
			// Null slots are skipped, so the list length is the number of occupied slots, not
			// chest.j_().
			if (stacks[i] != null) {
				by itemTag = new by();
				stacks[i].b(itemTag);
				tagList.a(itemTag);
			}
		}
		
		nbt.a("items", tagList);
	}
	
	public ye[] loadStacks(by nbt) {
		ye[] ret = null;
		
		if (nbt != null) {
			
			cg tagList = nbt.m("items");
			
			// The array is sized from the saved list, and a null nbt makes the method return null.
			ret = new ye[tagList.c()];
			
			for (int i = 0; i < tagList.c(); i++) {
				by itemTag = (by) tagList.b(i);
				ret[i] = ye.a(itemTag);
			}
		}
		
		return ret;
	}
	
	private final boolean log = false;
	
	private void log(Object s) {
		if (log)
			System.out.println(s);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void a(ye stack, uf player, List list,
			boolean advanced) {
		
		// The line shows the saved count: for example, 3 after taking a target with three occupied
		// slots.
		if (stack.q() != null && TaggingUtility.getBoolean(stack, "itemInfo", "hasInventory")) {
			int size = loadStacks(stack.q()).length;
			list.add("Stored Items: " + size);
		} else {
			list.add("No stored items!");
		}
	}
}
