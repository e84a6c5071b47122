/*
 * Static access point to the Minor Alchemy mod. It calls the mod's CV calculator and summoning
 * table by reflection, holds a set of registered CV listers, and keeps four tables of items barred
 * from repair, smashing, enchanting or copying. Each table maps an item id to a map from damage
 * value to true; the setNo methods fill the tables through setData, and the isNon methods read
 * them through isNoAttribute. A mark at damage 0 covers every damage of that item id, while a mark
 * at any other damage covers only that damage.
 */
package com.teltavel.minoralchemy.api;

import cpw.mods.fml.common.FMLCommonHandler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.ItemStack;
import unnamed.Minecraft;

public class MinorAlchemyAPI {
	/**
	 * These are raw maps keyed by the boxed item id, and their values are maps from boxed damage
	 * to Boolean.
	 */
	private static HashMap nonRepairData = new HashMap();
	private static HashMap nonSmashData = new HashMap();
	private static HashMap nonEnchantData = new HashMap();
	private static HashMap nonCopyData = new HashMap();
	/**
	 * This is a HashSet, so a lister equal to one already present is not added again.
	 */
	public static Set<CVLister> cvListers = new HashSet<CVLister>();
	
	public static void registerCVLister(CVLister lister) {
		cvListers.add(lister);
	}
	
	/**The mod's directory, inside the game directory on the client and the working directory on the server.
	 */
	public static String getModDirectory() {
		switch(FMLCommonHandler.instance().getEffectiveSide()) {
			case CLIENT : return Minecraft.getMinecraft().mcDataDir + "/MinorAlchemy";
			case SERVER : return "./MinorAlchemy";
			default : return "";
		}
	}
	
	/**Adds a summon to the list
	 * @param item ItemStack the conjuration will act on
	 * @param entity Class aka .class type of entity to be summoned
	 */
	public static void addSummoning(ItemStack item,  Class entity){
		try {
			// The method is looked up as a static method taking an ItemStack and a Class and is
			// invoked with a null receiver; any failure is printed and the summon is not added.
			Method add = Class.forName("com.teltavel.minoralchemy.MAContainerConvoker").getDeclaredMethod("addSummoning", ItemStack.class, Class.class);
			add.invoke(null, item, entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**Get the CV of the ItemStack.
	 * @param stack ItemStack
	 * @return int The CV value of the ItemStack, 0 on failure
	 */
	public static int getCV(ItemStack stack){
		try {
			Method getCV = Class.forName("com.teltavel.minoralchemy.MACalculator").getDeclaredMethod("getCV", ItemStack.class);
			// The boxed result is unboxed here; on any failure the error is printed and 0 is
			// returned, so callers cannot tell a failure from a CV of 0.
			return (Integer) getCV.invoke(null, stack);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		
	}
	
	/**Get the CV stack size of the ItemStack.
	 * @param stack ItemStack
	 * @return int The CV stack size of the ItemStack, 0 on failure
	 */
	public static int getCVStackSize(ItemStack stack) {
		try {
			// This follows the same reflective pattern as getCV but calls getCVStackSize.
			Method getCVStackSize = Class.forName("com.teltavel.minoralchemy.MACalculator").getDeclaredMethod("getCVStackSize", ItemStack.class);
			return (Integer) getCVStackSize.invoke(null, stack);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
	
	/**
	 * Marks the item id and damage of the ItemStack as not repairable.
	 * @param stack ItemStack to mark
	 */
	public static void setNoRepair(ItemStack stack){
		setData(stack.itemID, stack.getItemDamage(), nonRepairData);
	}
	
	/**
	 * Marks the item id and damage of the ItemStack as not enchantable.
	 * @param stack ItemStack to mark
	 */
	public static void setNoEnchant(ItemStack stack){
		setData(stack.itemID, stack.getItemDamage(), nonEnchantData);
	}
	
	/**
	 * Marks the item id and damage of the ItemStack as not smashable.
	 * @param stack ItemStack to mark
	 */
	public static void setNoSmash(ItemStack stack){
		setData(stack.itemID, stack.getItemDamage(), nonSmashData);
	}
	
	/**
	 * Marks the item id and damage of the ItemStack as not cloneable.
	 * @param stack ItemStack to mark
	 */
	public static void setNoClone(ItemStack stack){
		setData(stack.itemID, stack.getItemDamage(), nonCopyData);
	}
	
	private static void setData(int id, int damage , HashMap dataMap){
		HashMap damageMap = new HashMap();
		// The item's existing inner map is reused when there is one, so earlier damage marks for
		// that id are kept; only true is ever stored.
		if(dataMap.get(id)!= null) {
			damageMap = (HashMap) dataMap.get(id);
		}
		damageMap.put(damage, true);
		dataMap.put(id, damageMap);
	}
	
	/**
	 * @param ist ItemStack to check
	 * @return Whether or not the item is marked as not repairable.
	 */
	public static boolean isNonRepairable(ItemStack ist) {
		return isNoAttribute(ist, nonRepairData);
	}
	
	/**
	 * @param ist ItemStack to check
	 * @return Whether or not the item is marked as not enchantable.
	 */
	public static boolean isNonEnchantable(ItemStack ist) {
		return isNoAttribute(ist, nonEnchantData);
	}
	
	/**
	 * @param ist ItemStack to check
	 * @return Whether or not the item is marked as not smashable.
	 */
	public static boolean isNonSmashable(ItemStack ist) {
		return isNoAttribute(ist, nonSmashData);
	}
	
	/**
	 * @param ist ItemStack to check
	 * @return Whether or not the item is marked as not cloneable.
	 */
	public static boolean isNonCloneable(ItemStack ist) {
		return isNoAttribute(ist, nonCopyData);
	}
	
	/**
	 * Checks the item id with its damage first, then the item id with damage 0.
	 * @param ist ItemStack to check
	 * @param map HashMap, should be nonRepairData, nonSmashData, nonEnchantData, or nonCopyData
	 * @return Boolean
	 */
	private static boolean isNoAttribute(ItemStack ist, HashMap map) {
		if(ist == null) {
			return false;
		}
		// The exact damage is checked first, then damage 0. Example: with only id 5 damage 0
		// marked, id 5 damage 7 misses the exact check and returns the damage 0 result, true; with
		// only damage 2 marked, damage 7 returns false.
		if(!isNoAttribute(ist.itemID, ist.getItemDamage(), map)) {
			if(isNoAttribute(ist.itemID, map)) {
				return isNoAttribute(ist.itemID, map);
			}else{
				return false;
			}
		}else {
			return isNoAttribute(ist.itemID, ist.getItemDamage(), map);
		}
	}
	
	/**Method for whether or not an attribute exists for damage 0.
	 * @param id Generally the item id.
	 * @param map HashMap, should be nonRepairData, nonSmashData, nonEnchantData, or nonCopyData
	 * @return Boolean
	 */
	private static boolean isNoAttribute(int id, HashMap map) {
		return isNoAttribute(id, 0, map);
	}
	
	private static boolean isNoAttribute(int id, int damage , HashMap taggedMap) {
		// A missing item id entry or a missing damage entry counts as not marked.
		if(taggedMap.get(id)== null) {
			return false;
		}
		if(((HashMap)taggedMap.get(id)).get(damage) == null) {
			return false;
		}
		return (Boolean)((HashMap)taggedMap.get(id)).get(damage);
	}
}
