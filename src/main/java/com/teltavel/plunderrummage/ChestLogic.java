/*
 * Fills loot chests and places them in the world for treasure maps and dungeon rooms. Rewards are
 * kept in three weighted tier lists, and a reward added to a lower tier is copied into the higher
 * tiers with more weight. For a map, generateSearchRegion picks a search point once and calls
 * generateChest. That method offsets a chest position from the point, records it on the map,
 * builds the contents through getReward and passes them to spawnChest. The map-driven methods read
 * and write the map's "mapInfo" tags and act only on the server side.
 */
package com.teltavel.plunderrummage;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.IChestSpawner;
import com.teltavel.plunderrummage.api.ISpecialReward;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.api.dungeons.IDungeonRoom;
import com.teltavel.plunderrummage.chestspawners.ChestSpawnBase;
import com.teltavel.plunderrummage.chestspawners.ChestSpawnDefault;
import com.teltavel.plunderrummage.item.ItemMap;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraftforge.common.ChestGenHooks;

import unnamed.abw;
import unnamed.acq;
import unnamed.ary;
import unnamed.ls;
import unnamed.mi;
import unnamed.mk;
import unnamed.mo;
import unnamed.ye;

public class ChestLogic {
	/**
	 * Hard-tier entries. addMediumReward and addEasyReward also feed this list, so it holds the
	 * rewards of all three tiers.
	 */
	public static List<mk> hardRewards = new ArrayList<mk>();
	public static List<mk> mediumRewards = new ArrayList<mk>();
	public static List<mk> easyRewards = new ArrayList<mk>();

	public static void addHardReward(ye stack, int min, int max, int weight){
		hardRewards.add(new mk(stack, min, max, weight));
	}

	public static void addMediumReward(ye stack, int min, int max, int weight){
		mediumRewards.add(new mk(stack, min, max, weight));
		// The hard copy gets twice the weight, so a medium reward of weight 5 sits at 5 in
		// mediumRewards and at 10 in hardRewards.
		hardRewards.add(new mk(stack, min, max, weight*2));
	}

	public static void addEasyReward(ye stack, int min, int max, int weight){
		easyRewards.add(new mk(stack, min, max, weight));
		mediumRewards.add(new mk(stack, min, max, weight*2));
		// An easy reward of weight 5 is added at 5, 10 and 15 to the easy, medium and hard lists.
		hardRewards.add(new mk(stack, min, max, weight*3));
	}

	/**
	 * Generates {@code rolls} of chest contents in the
	 * chest specified.
	 * @param rand The Random to use
	 * @param chest The chest to fill, nothing happens if null
	 * @param contents The chest contents to place in the chest.
	 * @param rolls How many rolls of chest contents to make.
	 * @param difficulty 0 = easy, 1 = medium, 2 = hard
	 * @return always true
	 */
	public static boolean generateChestContents(Random rand, ary chest,
			mk[] contents, int rolls, int difficulty){
		// A null chest is skipped, yet the result is still true.
		if(chest != null) {

			generateChestContents(rand, contents, chest, rolls, difficulty);
		}
		return true;
	}

	/**
	 * Generates {@code rolls} of chest contents in the
	 * inventory specified.
	 * @param rand The Random to use
	 * @param chestContent The chest contents to place in the inventory.
	 * @param inventory The inventory to fill
	 * @param rolls How many rolls of chest contents to make.
	 * @param difficulty 0 = easy, 1 = medium, 2 = hard
	 */
	private static void generateChestContents(Random rand, mk[] chestContent,
			mo inventory, int rolls, int difficulty) {
		for (int i = 0; i < rolls; i++) {
			// choose which piece of loot to drop, based on its weight
			final mk chosen = (mk)mi.a(rand, chestContent);
			final int count = chosen.c + rand.nextInt(chosen.d - chosen.c + 1);
			// Forge's ChestGenHooks builds the stacks from the chosen entry's chosen.b, with
			// chosen.c and chosen.d as the size bounds.
			final ye[] stacks = ChestGenHooks.generateStacks(rand, chosen.b, chosen.c, chosen.d);
			for (ye item : stacks) if (item!=null) {
				// An item that is itself an ISpecialReward is swapped for its own reward at this
				// difficulty. A modifier registered in PlunderRummageAPI is tried only otherwise,
				// and plain items go in unchanged.
				if(item.b() instanceof ISpecialReward){
					ye reward = ((ISpecialReward)item.b()).getReward(item, difficulty);
					// The slot is drawn from 1 to j_()-1, so slot 0 is never filled here and stays
					// free for the map that getReward puts there. The inventory needs more than
					// one slot, since nextInt(0) throws.
					inventory.a(rand.nextInt(inventory.j_()-1)+1, reward);
				}else if(PlunderRummageAPI.itemHasModifier(item)){
					ye reward = PlunderRummageAPI.getModifier(item).getReward(item, difficulty);
					inventory.a(rand.nextInt(inventory.j_()-1)+1, reward);
				}else{
					inventory.a(rand.nextInt(inventory.j_()-1)+1, item);
				}
			}
		}
	}

	private static mk[] toArray(List list){
		mk[] ret = new mk[list.size()];
		for(int i = 0 ; i < ret.length ; i++){
			ret[i] = (mk) list.get(i);
		}
		return ret;
	}

	/**
	 * Each call seeds a fresh Random, and a level outside the three cases gives null.
	 */
	public static ary getDungeonLoot(IDungeonRoom.EnumDungeonChestLoot level){
		switch(level){
		case EASY:
			return getEasyDungeon(new Random());
		case MEDIUM:
			return getMediumDungeon(new Random());
		case HARD:
			return getHardDungeon(new Random());
		default:
			return null;
		}
	}

	public static ary getEasyDungeon(Random r){
		ary ret = new ary();

		// The roll count comes from ls.a over the easy bounds. Difficulty 0 is passed on to
		// special rewards and modifiers.
		generateChestContents(r, ret, toArray(easyRewards), ls.a(r, PlunderRummage.easyMin,PlunderRummage.easyMax), 0);

		return ret;
	}

	public static ary getMediumDungeon(Random r){
		ary ret = new ary();

		generateChestContents(r, ret, toArray(mediumRewards), ls.a(r, PlunderRummage.medMin,PlunderRummage.medMax), 1);

		return ret;
	}

	public static ary getHardDungeon(Random r){
		ary ret = new ary();

		generateChestContents(r, ret, toArray(hardRewards), ls.a(r, PlunderRummage.hardMin,PlunderRummage.hardMax), 2);

		return ret;
	}

	private static ary getEasyReward(ye stack){
		ary ret = new ary();
		Random r = new Random();

		generateChestContents(r, ret, toArray(easyRewards), ls.a(r, PlunderRummage.easyMin,PlunderRummage.easyMax), 0);

		return ret;
	}

	private static ary getMediumReward(ye stack){
		ary ret = new ary();
		Random r = new Random();

		// Only the last stage of a medium map gets full medium loot; earlier stages get one easy
		// roll beside the next map.
		if(TaggingUtility.getInt(stack, "mapInfo", "stages") == 1){
			generateChestContents(r, ret, toArray(mediumRewards), ls.a(r, PlunderRummage.medMin,PlunderRummage.medMax), 1);
		}else{
			generateChestContents(r, ret, toArray(easyRewards), 1, 0);
		}
		return ret;
	}

	private static ary getHardReward(ye stack){
		ary ret = new ary();

		// Earlier stages of a hard map roll nothing, so their chest holds only the next map.
		if(TaggingUtility.getInt(stack, "mapInfo", "stages") == 1){

			Random r = new Random();
			generateChestContents(r, ret, toArray(hardRewards), ls.a(r, PlunderRummage.hardMin,PlunderRummage.hardMax), 2);

		}

		return ret;
	}

	public static ary getReward(ye stack, int x, int y, int z){
		ary reward = new ary();

		// Difficulty 0 skips the chaining below and gets easy loot whatever its stage count.
		if(TaggingUtility.getInt(stack, "mapInfo", "difficulty") > 0){

			//Add a map if this isn't its last stage
			ye map = null;
			// The next map starts at this chest with one stage fewer and the same difficulty. A
			// 3-stage hard map yields a 2-stage map, that one yields a 1-stage map, and the
			// 1-stage chest gets full hard loot and no map.
			if(TaggingUtility.getInt(stack, "mapInfo", "stages") > 1){
				map = new ye(PlunderRummageProxy.treasureMap);
				String type = PlunderRummageAPI.getRandomMapType(new Random(), TaggingUtility.getInt(stack, "mapInfo", "difficulty"));
				((ItemMap) map.b()).setAttributes(map,
						x,
						y,
						z, 
						TaggingUtility.getInt(stack, "mapInfo", "difficulty"),
						TaggingUtility.getInt(stack, "mapInfo", "stages")-1,
						type);
			}

			//Add other stuff based on the current difficulty
			if(TaggingUtility.getInt(stack, "mapInfo", "difficulty") == 1){
				reward = getMediumReward(stack);
			}else{
				reward = getHardReward(stack);
			}

			if(map != null)
				reward.a(0, map);

		}else{
			reward = getEasyReward(stack);
		}

		return reward;
	}


	/**
	 * Picks the chest's position near the map's search region,
	 * stores it on the map, fills the chest with the map's reward and spawns it.
	 */
	public static void generateChest(ye stack, abw world){
		if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER){
			int difficulty = TaggingUtility.getInt(stack, "mapInfo", "difficulty")+1;

			//Offset the search point by a random distance in a random direction
			int distance = (5*difficulty)+world.s.nextInt(10*difficulty);
			double angle = Math.PI*world.s.nextInt(360)/180;
			int x = (int) (TaggingUtility.getInt(stack, "mapInfo", "xSearch")+distance
					* Math.sin(angle));
			// With d as the stored difficulty plus one, x and z share one distance of 5d plus
			// nextInt(10d) and one whole-degree angle, so the offset lies on one circle. For
			// stored difficulty 1, d is 2 and the distance runs from 10 to 29.
			int z =(int) (TaggingUtility.getInt(stack, "mapInfo", "zSearch")+distance
					* Math.cos(angle));

			System.out.println(String.format("(%d, %d) on " + FMLCommonHandler.instance().getEffectiveSide(), x, z));

			int y = world.i(x, z);

			TaggingUtility.setInt(stack, "mapInfo", "xActual", x);
			TaggingUtility.setInt(stack, "mapInfo", "yActual", y);
			TaggingUtility.setInt(stack, "mapInfo", "zActual", z);

			acq biome = world.a(x, z);

			ary reward = getReward(stack, x, y, z);

			spawnChest(world, biome, x, y, z, reward);

			if(PlunderRummage.cheatMode){
				String article = startsWithVowel(biome.y) ? "an" : "a";
				System.out.println(String.format("Actually spawned chest at %d, %d, %d in %s %s biome", x, y, z, article, biome.y));
			}
		}
	}

	/**
	 * Vowels count in either case, so a name such as "Ocean" gets "an".
	 */
	public static boolean startsWithVowel(String s){
		s = s.toLowerCase();
		return s.startsWith("a") || s.startsWith("e") || s.startsWith("i") || s.startsWith("o") || s.startsWith("u");
	}

	public static void generateSearchRegion(ye stack, abw world){
		if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER && 
				!TaggingUtility.getBoolean(stack, "mapInfo", "generateCoords")){
			// The spread is 50d plus nextInt(101), so an easy map (d 1) moves the point by 50 to
			// 150 in the direction the sine and cosine give.
			int difficulty = TaggingUtility.getInt(stack, "mapInfo", "difficulty")+1;

			//Offset the map's origin by a random distance in a random direction
			int distance = (50*difficulty)+world.s.nextInt(101);
			double angle = Math.PI*world.s.nextInt(360)/180;
			int x = (int) (TaggingUtility.getInt(stack, "mapInfo", "xCoord")+distance
					* Math.sin(angle));
			int z =(int) (TaggingUtility.getInt(stack, "mapInfo", "zCoord")+distance
					* Math.cos(angle));

			int y = world.i(x, z);

			// The flag is set before generateChest, so later calls for the same map make no second
			// chest.
			TaggingUtility.setBoolean(stack, "mapInfo", "generateCoords", true);
			TaggingUtility.setInt(stack, "mapInfo", "xSearch", x);
			TaggingUtility.setInt(stack, "mapInfo", "ySearch", y);
			TaggingUtility.setInt(stack, "mapInfo", "zSearch", z);

			generateChest(stack, world);
		}
	}

	/**
	 * Tries a registered IChestSpawner whose name equals the biome name, then a class named
	 * ChestSpawn plus the biome name with its spaces removed, then ChestSpawnDefault. With worldGen off it goes
	 * straight to the default, and it always returns true.
	 */
	public static boolean spawnChest(abw world, acq biome,
			int posX, int posY, int posZ, ary reward){	
		if(PlunderRummage.worldGen){
			Set<IChestSpawner> spawners = PlunderRummageAPI.getSpawners();

			for(int index = 0 ; index < spawners.size() ; index++){
				try{

					// Spawners are visited in the set's iteration order, and the first with a
					// matching name wins; an exception moves the loop to the next one.
					IChestSpawner spawner = (IChestSpawner) (spawners.toArray()[index]);

					if(!spawner.getName().equals(biome.y)){
						continue;
					}

					System.out.println("Found an IChestSpawner for " + biome.y);
					spawner.generate(world, posX, posY, posZ, reward);

					return true;
				}
				catch(Exception e){
					System.out.println("Could not find an IChestSpawner class for the biome, so checking defaults. . ." + biome.y);
				}
			}

			try{
				// A biome named "Ice Plains" gives
				// com.teltavel.plunderrummage.chestspawners.ChestSpawnIcePlains. The class must extend
				// ChestSpawnBase and have a no-argument constructor, or the default is used.
				String className = "com.teltavel.plunderrummage.chestspawners.ChestSpawn" + biome.y.replace(" ", "");

				Class spawnClass = Class.forName(className);
				((ChestSpawnBase)spawnClass.newInstance()).generate(world, posX, posY, posZ, reward);
				return true;
			}
			catch(Exception e){
				System.out.println("Could not find a ChestSpawn class for the biome, so using default!" + biome.y);
			}
		}
		
		new ChestSpawnDefault().generate(world, posX, posY, posZ, reward);

		return true;
	}
}
