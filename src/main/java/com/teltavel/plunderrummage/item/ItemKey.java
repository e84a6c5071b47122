/*
 * Makes keys that each carry a random lowercase name and a packed random RGB colour in the stack's
 * itemInfo tags. getRandomKey writes both tags and redraws the name while it is in the given
 * DungeonGenerator's usedKeyNames. a(ye, int) returns the stored colour, and the info method adds
 * the name to the list.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.dungeons.DungeonGenerator;

import java.util.List;
import java.util.Random;

import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class ItemKey extends yc {
	
	/**
	 * Filled once when the class loads, with the 26 single-letter strings a to z.
	 */
	public static String[] letters = initLetters();
	
	public ItemKey(int id) {
		super(id);
		this.cw = 1;
	}
	
	public static String[] initLetters() {
		
		String[] ret = new String[26];
		
		String alpha = "abcdefghijklmnopqrstuvwxyz";
		
		for (int i = 0; i < 26; i++) {
			ret[i] = alpha.substring(i, i+1);
		}
		
		return ret;
	}
	
	private String randomName() {
		// nextInt(13) yields 0 to 12, so name lengths run from 3 to 15.
		int nameLength = new Random().nextInt(13) + 3; //min 3, max 15
		
		String ret = "";
		
		for (int i = 0; i < nameLength; i++) {
			int letter = new Random().nextInt(26);
			ret = ret + letters[letter];
		}
		
		return ret;
	}
	
	@Override
	public int a(ye stack, int pass) {
		return TaggingUtility.getInt(stack, "itemInfo", "color");
	}
	
	private int randomColor() {
		int r = new Random().nextInt(256);
		int g = new Random().nextInt(256);
		int b = new Random().nextInt(256);
		
		// Packs the channels as 0xRRGGBB. For example, r = 255, g = 0 and b = 128 give 16711808.
		return (r << 16) + (g << 8) + b;
	}
	
	public ye getRandomKey(DungeonGenerator dungeon, Random r) {
		ye ret = new ye(this);
		
		String name = randomName();
		
		// A null dungeon skips the uniqueness check. The chosen name is not added to usedKeyNames
		// here.
		if (dungeon != null) {
			while (dungeon.usedKeyNames.contains(name)) {
				name = randomName();
			}
		}
		
		TaggingUtility.setString(ret, "itemInfo", "keyName", name);
		TaggingUtility.setInt(ret, "itemInfo", "color", randomColor());
		
		return ret;
	}
	
	@Override
	public void a(ye stack, uf player, List list,
			boolean advanced) {
		String name = TaggingUtility.getString(stack, "itemInfo", "keyName");
		
		if (name != "")
			list.add(name);
	}
}
