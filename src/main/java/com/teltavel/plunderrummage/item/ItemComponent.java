/*
 * Makes one item id carry several sub-items, told apart by the stack's k() value. addItem assigns
 * metadata 0, 1, 2 and so on in call order, and registers the display name. It also stores an
 * upper-cased key with spaces removed, which d returns and which becomes the default icon name.
 * setIcon overrides an icon name, but only if it is called before a(mt) builds the icons under the
 * plunderrummage: prefix. addInfo stores the lines that a(ye, uf, List, boolean) appends.
 */
package com.teltavel.plunderrummage.item;

import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ms;
import unnamed.mt;
import unnamed.uf;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

public class ItemComponent extends yc {

	private HashMap<Integer, String> names = new HashMap<Integer, String>();
	private HashMap<Integer, ms> icons = new HashMap<Integer, ms>();
	private HashMap<Integer, List> infos = new HashMap<Integer, List>();
	private HashMap<Integer, String> iconNames = new HashMap<Integer, String>();
	
	public ItemComponent(int id) {
		super(id);
		a(true);
	}
	
	public void setIcon(int dmg, String icon) {
		iconNames.put(dmg, icon);
	}
	
	@Override
	public String d(ye itemstack) {
		return names.get(itemstack.k());
	}
	
	public void addItem(String name) {
		// The new metadata equals the current number of names, so the third addItem call gets 2.
		// This keeps the keys contiguous, which the loop in a(int, ww, List) depends on.
		int size = names.size();
		// For example, "Iron Gear" becomes IRONGEAR, so names that differ only in case or spaces
		// get the same key.
		String unloc = name.toUpperCase().replace(" ", "");
		names.put(size, unloc);
		iconNames.put(size, unloc);
		LanguageRegistry.addName(new ye(this, 1, size), name);
		
		System.out.println("Added new sub-item " + name + " with metadata " + size);
	}
	
	public void addInfo(int dmg, List info) {
		infos.put(dmg, info);
	}
	
	public void addInfo(int dmg, String...info) {
		List list = new ArrayList();
		for (String s : info) {
			list.add(s);
		}
		
		addInfo(dmg, list);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ms b_(int dmg){
		return icons.get(dmg);
	}
	
	@SideOnly(Side.CLIENT)
	public void a(mt iconRegister)
    {
		// Metadata that has an icon name gets an icon. b_ returns null for metadata that has none.
		for (int dmg : iconNames.keySet()) {
			String name = iconNames.get(dmg);
			icons.put(dmg, iconRegister.a("plunderrummage:" + name));
		}
	}
	
	public int getDamageForName(String name) {
		return getItemStackForName(name, 1).k();
	}
	
	/**
	 * The name to pass is the upper-cased key that addItem stored, not the display name.
	 */
	public ye getItemStackForName(String name, int size) {
		ye ret = new ye(this, size);
		
		if (names.containsValue(name)) {
			for (int i = 0; i < names.size(); i ++) {
				// values() and keySet() of the same unchanged HashMap iterate in matching order,
				// so index i pairs each value with its own key.
				if (names.values().toArray()[i].equals(name)) {
					int dmg = (Integer)names.keySet().toArray()[i];
					ret = new ye(this, size, dmg);
					return ret;
				}
			}
		} else {
			return ret;
		}
		
		return ret;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void a(int id, ww tab, List list) {
		// Lists metadata 0 to names.size() - 1, which are exactly the keys addItem creates.
		for (int x = 0; x < names.size(); x++) {
			list.add(new ye(this, 1, x));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void a(ye stack, uf player, List list,
			boolean advanced) {
		List info = infos.get(stack.k());
		
		if (info != null) {
			list.addAll(info);
		}
	}
	
	
	
}
