/*
 * Registers a fixed set of named entries under the list name "plunderrummage", each with an id
 * looked up in PlunderRummage.idMap and a number. The constructor adds all of them through the
 * inherited addCVData.
 */
package com.teltavel.plunderrummage;

import com.teltavel.minoralchemy.api.CVLister;

public class CVListerPlunderRummage extends CVLister{

	@Override
	public String getCVListName(){
		return "plunderrummage";
	}

	public CVListerPlunderRummage(){
		addCVData("Uncrafting Table", PlunderRummage.idMap.get("Uncrafting Table"), 1024);
		// The entry is named "Enchantment Siphon", but its id comes from the "Disenchanter" key.
		// The first two entries use the looked-up id as is, while every later one adds 256 to it.
		addCVData("Enchantment Siphon", PlunderRummage.idMap.get("Disenchanter") , 8192);
		addCVData("Treasure Map", PlunderRummage.idMap.get("Treasure Map")+256, 256);
		addCVData("Teleport Scroll", PlunderRummage.idMap.get("Teleport Scroll")+256, 16384);
		// The six Crafting Components entries share one id and are told apart by the extra
		// argument, 0 to 5.
		addCVData("Vampiric Core", PlunderRummage.idMap.get("Crafting Components")+256, 0, 8192);
		addCVData("Purpolum Ingot", PlunderRummage.idMap.get("Crafting Components")+256, 1, 4096);
		addCVData("Blank Aura", PlunderRummage.idMap.get("Crafting Components")+256, 2, 4096);
		addCVData("Life Core", PlunderRummage.idMap.get("Crafting Components")+256, 3, 2048);
		addCVData("Storage Core", PlunderRummage.idMap.get("Crafting Components")+256, 4, 2048);
		addCVData("Pulse Core", PlunderRummage.idMap.get("Crafting Components")+256, 5, 8192);
		addCVData("LogSplitter", PlunderRummage.idMap.get("LogSplitter")+256, 32768);
		addCVData("Mob Swords", PlunderRummage.idMap.get("Mob Swords")+256, 24576);
	}
}
