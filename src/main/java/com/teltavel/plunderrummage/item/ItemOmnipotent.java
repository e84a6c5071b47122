/*
 * Builds a tool that counts as effective on the combined block lists of yn.c, ya.c and yy.c, with
 * stats that each stack can override through "itemInfo" tags. getReward creates a stack with one
 * boosted stat and writes the durability, harvest, efficiency, prefix and info tags. The speed,
 * harvest, max damage, name and tooltip methods read those tags, and fall back to the material b
 * when a stored number is 0. Breaking blocks adds the values from blockExp to an "exp" tag, which
 * is paid to the player when the tool breaks.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.ISpecialReward;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraftforge.common.EnumHelper;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;

import unnamed.aau;
import unnamed.abw;
import unnamed.akc;
import unnamed.aqz;
import unnamed.of;
import unnamed.uf;
import unnamed.xj;
import unnamed.ya;
import unnamed.ye;
import unnamed.yn;
import unnamed.yy;

public class ItemOmnipotent extends xj implements ISpecialReward
{
	/**
	 * Static so that it is built before the constructor passes it to super; both speed methods
	 * also scan it.
	 */
	private static aqz effectiveBlocks[] = compileBlocks();
	private HashMap<Integer, Float> blockExp;
	
	public ItemOmnipotent(int id)
	{
		// Forge tool material with harvest level 2, 512 uses, efficiency 4, damage 3 and
		// enchantability 0.
		super(id, 0F, EnumHelper.addToolMaterial("Omnipotent", 2, 512, 4F, 3F, 0), effectiveBlocks);
		
		// Maps a block id to the exp earned per break; getExp returns 0 for any block not listed.
		this.blockExp = new HashMap<Integer, Float>();
		this.blockExp.put(aqz.aB.cF, 130F);
		this.blockExp.put(aqz.y.cF, 5F);
		this.blockExp.put(aqz.N.cF, 25F);
		this.blockExp.put(aqz.bW.cF, 200F);
		this.blockExp.put(aqz.S.cF, 100F);
		this.blockExp.put(aqz.cu.cF, 100F);
		this.blockExp.put(aqz.aS.cF, 50F);
		this.blockExp.put(aqz.aT.cF, 50F);
		this.blockExp.put(aqz.P.cF, 5F);
		this.blockExp.put(aqz.aX.cF, 1F);
		this.blockExp.put(aqz.ad.cF, 5F);
		this.blockExp.put(aqz.ac.cF, 1F);
		this.blockExp.put(aqz.ab.cF, 10F);
		this.blockExp.put(aqz.R.cF, 5F);
		this.blockExp.put(aqz.bv.cF, 2F);
		this.blockExp.put(aqz.bq.cF, 20F);
		
		d("plunderrummage:omnipotence");
	}
	
	private float getExp(int id)
	{
		if (this.blockExp.containsKey(id))
			return this.blockExp.get(id);
		
		return 0F;
	}
	
	// Combines the block lists of the three vanilla tool types
	private static aqz[] compileBlocks()
	{
		// Duplicates across the three lists are kept; they only lengthen the linear scan in a(ye,
		// aqz).
		List<aqz> blocks = new ArrayList<aqz>();
		
		for (aqz block : yn.c)
			blocks.add(block);
		
		for (aqz block : ya.c)
			blocks.add(block);
		
		for (aqz block : yy.c)
			blocks.add(block);
		
		// aqz.ab is added on top of the three lists.
		blocks.add(aqz.ab);
		
		aqz[] ret = new aqz[blocks.size()];
		
		for (int i = 0; i < blocks.size(); ++i)
			ret[i] = blocks.get(i);
		
		return ret;
	}
	
	@Override
	public float a(ye stack, aqz block)
	{
		float eff = TaggingUtility.getFloat(stack, "itemInfo", "efficiency");
		// A stored 0 means no override, so b.b() is used.
		eff = eff != 0 ? eff : b.b();
		
		// Identity scan: any listed block gets the full efficiency, and all others fall through to
		// super.
		for (int i = 0; i < effectiveBlocks.length; ++i)
			if (effectiveBlocks[i] == block)
				return eff;
		
		return super.a(stack, block);
	}
	
	@Override
	public float getStrVsBlock(ye stack, aqz block, int meta)
	{
		float eff = TaggingUtility.getFloat(stack, "itemInfo", "efficiency");
		eff = eff != 0 ? eff : b.b();
		
		// Here Forge decides effectiveness from the stack, block and meta instead of the array.
		if (ForgeHooks.isToolEffective(stack, block, meta))
			return eff;
		
		return super.getStrVsBlock(stack, block, meta);
	}

	@Override
	public String l(ye stack)
	{
		String pref = TaggingUtility.getString(stack, "itemInfo", "prefix");
		
		return pref + "Omnipotence";
	}
	
	@Override
	public int getMaxDamage(ye stack)
	{
		// Same rule: a stored 0 means no override, so b.a() is used.
		return TaggingUtility.getInt(stack, "itemInfo", "durability") != 0 ? TaggingUtility.getInt(stack, "itemInfo", "durability") : b.a();
	}
	
	@Override
	public boolean e(ye stack)
	{
		return false;
	}
	
	@Override
    public boolean canHarvestBlock(aqz block, ye itemStack)
    {
		// Starts from Forge's pickaxe level for metadata 0, then each later line may overwrite it,
		// so the last matching rule wins: material e, f or g needs 0, aqz.au needs 3, the first
		// block list needs 2 and the second list needs 1.
		int req = MinecraftForge.getBlockHarvestLevel(block, 0, "pickaxe");
		req = block.cU == akc.e || block.cU == akc.f || block.cU == akc.g ? 0 : req;
		req = block == aqz.au ? 3 : req;
		req = block == aqz.aC || block == aqz.aB || block == aqz.aS || block == aqz.aT || block == aqz.am || block == aqz.L || block == aqz.ca || block == aqz.bW ? 2 : req;
		req = block == aqz.an || block == aqz.M || block == aqz.T || block == aqz.S ? 1 : req;
		int har = TaggingUtility.getInt(itemStack, "itemInfo", "harvest");
		har = har != 0 ? har : b.d();
		
		// With harvest 2, a block raised to 2 passes, while aqz.au at 3 fails.
		return har >= req;
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void a(ye stack, uf player, List list, boolean advanced)
	{
		// info holds two lines joined by ';', e.g. "Increased Durability;Durability: 2512"; with
		// fewer than two parts, neither line is shown.
		String[] info = TaggingUtility.getString(stack, "itemInfo", "info").split(";");
		
		if (info.length > 1)
		{
			list.add(info[0]);
			list.add(info[1]);
		}
		
		float exp = TaggingUtility.getFloat(stack, "itemInfo", "exp");
		// Exp is a float but is shown truncated, so 12.9 shows as 12.
		list.add("Exp: " + (int)exp);
	}
	
	// Damages the tool, gathers exp for the broken block and pays it out when the tool breaks
	@Override
	public boolean a(ye stack, abw world, int id, int i, int j, int k, of entity)
	{
		// Blocks whose l(world, i, j, k) is 0 cause no damage and earn no exp.
		if (aqz.s[id].l(world, i, j, k) != 0.0D)
		{
			stack.a(1, entity);
			float exp = TaggingUtility.getFloat(stack, "itemInfo", "exp") + this.getExp(id);
			TaggingUtility.setFloat(stack, "itemInfo", "exp", exp);
			
			// Tested after a(1, entity), so this block's exp is already included when s((int)exp)
			// is called; the float is truncated.
			if (stack.b == 0 && entity instanceof uf)
				((uf)entity).s((int)exp);
		}
		
		return true;
	}
	
	// Builds a new tool with one randomly boosted stat
	@Override
	public ye getReward(ye stack, int difficulty)
	{
		ye ret = new ye(this);
		int harvest = b.d();
		float eff = b.b();
		int durability = b.a();
		String name = "";
		String boost = "";
		Random r = new Random();
		// Exactly one of the three branches runs, each with equal chance.
		int stat = r.nextInt(3);
		
		if (stat == 0)
		{
			// Adds 1 to 6; if the base is 2, levels run from 3 to 8, and only the top roll gives
			// "BONUS! ".
			harvest += r.nextInt(6) + 1;
			name = harvest < 5 ? "Piercing " : "Lucky ";
			name = harvest == 8 ? "BONUS! " : name;
			boost = "Increased Harvesting Ability;Harvest Level: " + harvest;
		}
		
		if (stat == 1)
		{
			// Adds 1000 to 4000; on a base of 512 the top roll makes 4512, the only value that
			// gives "IMPOSSIBLE! ".
			durability += 1000 + r.nextInt(3001);
			name = durability <= 2000 ? "Enduring " : "Persistent ";
			name = durability == 4512 ? "IMPOSSIBLE! " : name;
			boost = "Increased Durability;Durability: " + durability;
		}
		
		if (stat == 2)
		{
			// Adds 6 to 26; on a base of 4 the range is 10 to 30, and only 30 earns
			// "GIGADRILLBREAK! ".
			eff += 6F + r.nextInt(21);
			name = eff <= 15F ? "Proficient " : "Ridiculous ";
			name = eff == 30F ? "GIGADRILLBREAK! " : name;
			boost = "Increased Efficiency;Efficiency: " + eff;
		}
		
		// All three stats are written, whether boosted or not.
		TaggingUtility.setInt(ret, "itemInfo", "durability", durability);
		TaggingUtility.setInt(ret, "itemInfo", "harvest", harvest);
		TaggingUtility.setFloat(ret, "itemInfo", "efficiency", eff);
		TaggingUtility.setString(ret, "itemInfo", "prefix", name);
		TaggingUtility.setString(ret, "itemInfo", "info", boost);
		
		// Harvest 5 to 7 adds aau.u at level 1, and harvest 8 adds it at level 2.
		if (harvest >= 5)
		{
			if (harvest == 8)
				ret.a(aau.u, 2);
			else
				ret.a(aau.u, 1);
		}
		
		return ret;
	}
}
