/*
 * Collects reward entries for three difficulty tiers and writes each tier to its own text file in
 * the mod directory. Subclasses name the list through getRewardListName, register entries with the
 * add methods, and then call list(), which sorts each tier by name and writes one formatted line
 * per entry. A tier's file is written only when it does not exist yet or when the static
 * reloadDefaults field of the PlunderRummage class reads true. Otherwise an existing file is left
 * untouched.
 */
package com.teltavel.plunderrummage.api;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class RewardLister {
	
	/**
	 * Filled by the public add methods and read only by list(), which sorts each list in place.
	 */
	private final List<Reward> easyRewards = new ArrayList<Reward>();
	private final List<Reward> medRewards = new ArrayList<Reward>();
	private final List<Reward> hardRewards = new ArrayList<Reward>();
	
	/**
	 * Evaluated while the instance is constructed, so the mod directory is read once per instance.
	 */
	private final String dir = PlunderRummageAPI.getModDirectory() + "/";
	
	/**
	 * File names are the list name plus a tier suffix. For example, a list named "ores" writes
	 * ores.easy.txt, ores.med.txt and ores.hard.txt.
	 */
	protected final void list(){
		list(new File(dir + getRewardListName() + ".easy.txt"), easyRewards);
		list(new File(dir + getRewardListName() + ".med.txt"), medRewards);
		list(new File(dir + getRewardListName() + ".hard.txt"), hardRewards);
	}
	
	private void list(File file, List<Reward> list){
		// Sorting by name fixes the line order in the file, whatever order the rewards were added
		// in. A null name would throw out of list(), because the sort runs outside the try blocks.
		Collections.sort(list, new RewardSorter());
		System.out.println("Listing commencing for " + file.getName());
		boolean reloadDefaults = false;
		try{
			// getBoolean(null) works only for a static field. A missing class or field, or a
			// failed access, is swallowed and leaves reloadDefaults false.
			Class<?> clazz = Class.forName("com.teltavel.plunderrummage.PlunderRummage");
			Field f = clazz.getDeclaredField("reloadDefaults");
			reloadDefaults = f.getBoolean(null);
		}catch(Exception e){ }
		
		// createNewFile returns false for an existing file, and the PrintStream then truncates it,
		// so a true reloadDefaults rewrites the whole file.
		if(!file.exists() || reloadDefaults){
			try {
				file.createNewFile();
				PrintStream pw = new PrintStream(file);
				for(Reward reward : list){
					try{
						// A meta of 0 is written in the short form without "&meta", so an entry
						// added with an explicit meta of 0 looks the same as one added without a
						// meta.
						if(reward.meta == 0)
							addReward(pw, reward.name, reward.itemID, reward.min, reward.max, reward.weight);
						else
							addReward(pw, reward.name, reward.itemID, reward.meta, reward.min, reward.max, reward.weight);
					}catch(Exception e){
						// A failure on one entry is reported and skipped, so the rest of the tier
						// is still written.
						System.err.println("Somehow caught a problem during reward listing! " + getRewardListName());
					}
				}
				pw.close();
			} catch (Exception e) {
				// Covers failures to create or open the file. Nothing is written for this tier,
				// but list() still goes on to the remaining tiers.
				System.err.println("Caught exception during reward listing! " + getRewardListName());
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The add methods only buffer entries. Nothing reaches disk until the next list() call.
	 */
	public final void addEasyReward(String name, int id, int min, int max, int weight){
		addReward(name, id, min, max, weight, easyRewards);
	}
	
	public final void addEasyReward(String name, int id, int meta, int min, int max, int weight){
		addReward(name, id, meta, min, max, weight, easyRewards);
	}
	
	public final void addMedReward(String name, int id, int min, int max, int weight){
		addReward(name, id, min, max, weight, medRewards);
	}
	
	public final void addMedReward(String name, int id, int meta, int min, int max, int weight){
		addReward(name, id, meta, min, max, weight, medRewards);
	}
	
	public final void addHardReward(String name, int id, int min, int max, int weight){
		addReward(name, id, min, max, weight, hardRewards);
	}
	
	public final void addHardReward(String name, int id, int meta, int min, int max, int weight){
		addReward(name, id, meta, min, max, weight, hardRewards);
	}
	
	private void addReward(String name, int id, int min, int max, int weight, List<Reward> list){
		list.add(new Reward(name, id, min, max, weight));
	}
	
	private void addReward(String name, int id, int meta, int min, int max, int weight, List<Reward> list){
		list.add(new Reward(name, id, meta, min, max, weight));
	}
	
	private void addReward(PrintStream pw, String name, int id, int min, int max, int weight){
		String line = String.format("%s, id : %d, min : %d, max : %d, weight : %d", name, id, min, max, weight);
		printReward(pw, line);
	}
	
	private void addReward(PrintStream pw, String name, int id, int meta, int min, int max, int weight){
		// For example, name "gem", id 5, meta 2, min 1, max 3 and weight 10 give "gem, id : 5&2,
		// min : 1, max : 3, weight : 10".
		String line = String.format("%s, id : %d&%d, min : %d, max : %d, weight : %d", name, id, meta, min, max, weight);
		printReward(pw, line);
	}
	
	private void printReward(PrintStream pw, String line){
		pw.println(line);
	}
	
	/**
	 * Base name for the three tier files, also shown in the error messages.
	 */
	public abstract String getRewardListName();
	
	/**
	 * One buffered entry. The five-argument constructor gives meta 0, which list() writes in the
	 * short form.
	 */
	private class Reward{
		
		public final String name;
		
		public final int itemID;
		
		public final int min, max, weight;
		
		public int meta = 0;
		
		public Reward(String name, int id, int min, int max, int weight) {
			this(name, id, 0, min, max, weight);
		}
		
		public Reward(String name, int id, int meta, int min, int max, int weight){
			this.name = name;
			this.itemID = id;
			this.meta = meta;
			this.min = min;
			this.max = max;
			this.weight = weight;
		}
		
	}
	
	/**
	 * Uses String.compareTo, so the order is case-sensitive and lexicographic, with uppercase
	 * names before lowercase ones.
	 */
	private class RewardSorter implements Comparator<Reward>{
		@Override
		public int compare(Reward first, Reward second) {
			return first.name.compareTo(second.name);
		}
	}

}
