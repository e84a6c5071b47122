/*
 * Lets other code add items and blocks to the Building Blocks mod, read its registered blocks,
 * items, armor and materials, and plug parsers into its config reading, all by reflecting on the
 * mod's classes by name. Parsers go into a shared set through registerParser, and parse() then
 * reads each file in BBMMProxy.bbmmfiles once per parser, handing each matching line to that
 * parser. The creative tabs are fetched once, when the class loads, and reused by addItem and
 * addBlock. Reflective failures are caught: the getters then return an empty map and the add
 * methods skip the list updates.
 */
package com.teltavel.bbmm.api;

import com.teltavel.bbmm.BBMMProxy;

import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import unnamed.Block;
import unnamed.ArmorMaterial;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ToolMaterial;

/** Access point to the Building Blocks mod. The mod's classes are reached by reflection, so this class
 * can be used without compiling against them.
 */
public class BuildingBlocksAPI {

	/** The registered parsers, each called by {@link #parse()} for the lines carrying its creation tag.
	 */
	public static Set<IBuildingBlocksParser> parsers = new HashSet<IBuildingBlocksParser>();
	/**
	 * Creation tags of the registered parsers, kept in step with parsers so that a second parser
	 * cannot claim a tag already in use; tags here are compared with exact string equality.
	 */
	private static Set<String> parserTags = new HashSet<String>();
	/**
	 * Both tabs stay null if the lookup in the static block fails, and that null is what addItem
	 * and addBlock then hand to setCreativeTab.
	 */
	private static CreativeTabs blocks;
	private static CreativeTabs items;
	
	static {
		try {
			// The tabs are static fields of BBMMCreativeTab, so get(null) reads them without an
			// instance.
			Class c = Class.forName("com.teltavel.bbmm.BBMMCreativeTab");
			Field f = c.getDeclaredField("tabBlocks");
			blocks = (CreativeTabs)f.get(null);
			Field f1 = c.getDeclaredField("tabItems");
			items = (CreativeTabs)f1.get(null);
		}catch(Exception e) {}
	}
	
	/** Puts an item on the mod's item tab and adds it to the mod's item lists under the given name.
	 * @param item
	 */
	public static void addItem(Item item, String name) {
		// The tab is set before the reflective step, so it is applied even if the list updates
		// below fail.
		item.setCreativeTab(items);
		try {
			Class c = Class.forName("com.teltavel.bbmm.parsers.BBMMItems");
			List<Item> createdItems = (List<Item>)c.getDeclaredField("createdItems").get(null);
			createdItems.add(item);
			// The name goes into the mod's own item map, not the merged copy getRegisteredItems returns.
			HashMap<String, Item> mapped = (HashMap<String, Item>)c.getDeclaredField("mappedItems").get(null);
			mapped.put(name, item);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/** Puts a block on the mod's block tab, registers it and adds it to the mod's block lists under the given name.
	 * @param block
	 */
	public static void addBlock(Block block, String name) {
		block.setCreativeTab(blocks);
		// The block is registered under "BBMM" plus the name, so "marble" becomes "BBMMmarble".
		// This happens before the try, so the block stays registered even if the list updates
		// fail; those failures are printed.
		GameRegistry.registerBlock(block, "BBMM" + name);
		try {
			Class c = Class.forName("com.teltavel.bbmm.parsers.BBMMBlock");
			List<Block> createdBlocks = (List<Block>)c.getDeclaredField("createdBlocks").get(null);
			createdBlocks.add(block);
			HashMap<String, Block> mapped = getRegisteredBlocks();
			mapped.put(name, block);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/** Registers a parser. A parser whose creation tag is already in use is rejected and the error is printed.
	 * @param parser the {@link IBuildingBlocksParser} to add
	 */
	public static void registerParser(IBuildingBlocksParser parser) {
		try {
			registerParserInternal(parser);
		}catch(RepeatedTagException e) {
			e.printStackTrace();
		}
	}
	
	private static void registerParserInternal(IBuildingBlocksParser parser) throws RepeatedTagException {
		// A parser already in the set, as judged by its equals and hashCode, is ignored without
		// error; only a new parser with a tag that is already taken throws.
		if(!parsers.contains(parser)) {
			if(parserTags.contains(parser.getCreationTag())) {
				throw new RepeatedTagException("The creation tag " + parser.getCreationTag() + " was in use when adding " + parser);
			}else {
				parsers.add(parser);
				parserTags.add(parser.getCreationTag());
			}
		}
	}
	
	/** Reads the config files and passes each line to the parser whose creation tag it starts with
	 * <p>see {@link IBuildingBlocksParser}</p>
	 */
	public static void parse() {
		// Files form the outer loop and parsers the inner one, so each file is opened and read in
		// full once per parser, in the set's iteration order rather than in registration order.
		for(File currentFile : BBMMProxy.bbmmfiles) {
			for(IBuildingBlocksParser parser : parsers) {
				try(FileReader fStreamIn = new FileReader(currentFile); Scanner sc = new Scanner(fStreamIn)) {

					// Scanner.hasNext looks for a token, so reading stops once only whitespace is
					// left in the file.
					while (sc.hasNext()) {
						// Only the tag is trimmed and matched ignoring case; the other fields keep
						// their spaces. Example: "block , stone , rock" splits into "block ", "
						// stone ", " rock", matches the tag "block", and the parser gets " stone "
						// and " rock".
						String[] information = sc.nextLine().split(",");
						if (information[0].trim().equalsIgnoreCase(parser.getCreationTag())) {
							System.out.println("Parsing " + parser.getCreationTag());
							ArrayList<String> fields = new ArrayList<String>(Arrays.asList(information));
							System.out.println(fields);
							fields.remove(0);
							parser.doCreationCall(fields.toArray(new String[information.length - 1]));
						}
					}
					sc.close();
					fStreamIn.close();
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/** Retrieve the mod's armor mapped to their name id; empty if it can't be read.
	 */
	public static HashMap<String, Item> getRegisteredArmor() {
		HashMap<String, Item> ret = new HashMap<String, Item>();
		try {
			Class c = Class.forName("com.teltavel.bbmm.parsers.BBMMArmor");
			Field f = c.getDeclaredField("mappedArmor");
			// The mod's own map object is returned, so changes made through it are seen by the
			// mod; the fresh empty map comes back only when the lookup throws.
			ret = (HashMap<String, Item>)f.get(null);
		}catch(Exception e) {}
		return ret;
	}
	
	/** Retrieve the mod's tool materials mapped to their name id; empty if they can't be read.
	 */
	public static HashMap<String, ToolMaterial> getRegisteredToolMaterials() {
		HashMap<String, ToolMaterial> ret = new HashMap<String, ToolMaterial>();
		try {
			Class c = Class.forName("com.teltavel.bbmm.parsers.BBMMMaterials");
			Field f = c.getDeclaredField("toolMaterials");
			ret = (HashMap<String, ToolMaterial>)f.get(null);
		}catch(Exception e) {
			// Failures here are printed, unlike in the armor, block and item getters.
			e.printStackTrace();
		}
		return ret;
	}
	
	/** Retrieve the mod's armor materials mapped to their name id; empty if they can't be read.
	 */
	public static HashMap<String, ArmorMaterial> getRegisteredArmorMaterials() {
		HashMap<String, ArmorMaterial> ret = new HashMap<String, ArmorMaterial>();
		try {
			Class c = Class.forName("com.teltavel.bbmm.parsers.BBMMMaterials");
			Field f = c.getDeclaredField("armorMaterials");
			ret = (HashMap<String, ArmorMaterial>)f.get(null);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/** Retrieve what blocks are in the mod and mapped to their name id
	 * @return
	 */
	public static HashMap<String, Block> getRegisteredBlocks() {
		HashMap<String, Block> ret = new HashMap<String, Block>();
		try {
			Class c = Class.forName("com.teltavel.bbmm.parsers.BBMMBlocks");
			Field f = c.getDeclaredField("mappedBlocks");
			ret = (HashMap<String, Block>)f.get(null);
		}catch(Exception e) {}
		return ret;
	}
	
	/** Retrieve what items, food and tools are in the mod and mapped to their name id
	 * @return
	 */
	public static HashMap<String, Item> getRegisteredItems() {
		HashMap<String, Item> ret = new HashMap<String, Item>();
		try {
			Class c = Class.forName("com.teltavel.bbmm.parsers.BBMMItems");
			Field f = c.getDeclaredField("mappedItems");
			Field f1 = c.getDeclaredField("mappedFood");
			ret.putAll((HashMap<String, Item>)f.get(null));
			// Food and then tools are added on top of a copy of the item map, so a name found in several
			// maps ends with its tool entry, or with its food entry if there is no tool.
			ret.putAll((HashMap<String, Item>)f1.get(null));
			Class c1 = Class.forName("com.teltavel.bbmm.parsers.BBMMTools");
			Field f2 = c1.getDeclaredField("mappedTools");
			ret.putAll((HashMap<String, Item>)f2.get(null));
		}catch(Exception e) {}
		return ret;
	}
}
